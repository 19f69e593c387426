/*
 * Lists the four modes accepted as bizMode by sendBizMessage_OpIH0os in UniElsConnectionInterface.
 */
package uniffi.els;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UniBizMode {
    NEED_ANSWER,
    NEED_ACK,
    SEND_ONLY,
    REPLY_ANSWER;

    /**
     * Built once from values(), so getEntries lists the constants in declaration order.
     */
    private static final EnumEntries<UniBizMode> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    /**
     * Holds no state; the marker constructor ignores its argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    public static EnumEntries<UniBizMode> getEntries() {
        return entries;
    }
}
