/*
 * Builds three lookup tables, one per enum, that turn an enum ordinal into the case number a
 * switch uses. Each table is sized to its enum's constant count and filled once, when the class
 * initializes. Any ordinal left unassigned reads 0.
 */
package app.download;

import androidx.work.WorkInfo;

public abstract class StateSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // DownloadStatus follows the same rule as SaveStatus below: ordinal i maps to case i + 1,
        // so ordinal 4 gives 5.
        int[] downloadStatusMap = new int[DownloadStatus.values().length];
        try {
            downloadStatusMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        // Each try guards a single assignment, so a NoSuchFieldError in one entry leaves the
        // others filled.
        try {
            DownloadStatus ready = DownloadStatus.READY;
            downloadStatusMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            DownloadStatus ready = DownloadStatus.READY;
            downloadStatusMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            DownloadStatus ready = DownloadStatus.READY;
            downloadStatusMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            DownloadStatus ready = DownloadStatus.READY;
            downloadStatusMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = downloadStatusMap;
        int[] saveStatusMap = new int[SaveStatus.values().length];
        try {
            saveStatusMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            SaveStatus saved = SaveStatus.SAVED;
            saveStatusMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            SaveStatus saved = SaveStatus.SAVED;
            saveStatusMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            SaveStatus saved = SaveStatus.SAVED;
            saveStatusMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        // The SaveStatus table: ordinal i maps to case i + 1, so ordinal 2 gives 3.
        $EnumSwitchMapping$1 = saveStatusMap;
        // WorkInfo.State does not follow the i + 1 rule. Ordinal 4 maps to 1, ordinals 0 to 3 map
        // to 2 to 5, and ordinal 5 maps to 6, so ordinal 2 gives case 4.
        int[] workStateMap = new int[WorkInfo.State.values().length];
        try {
            workStateMap[4] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
            workStateMap[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
            workStateMap[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
            workStateMap[2] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
            workStateMap[3] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
            workStateMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$2 = workStateMap;
    }
}
