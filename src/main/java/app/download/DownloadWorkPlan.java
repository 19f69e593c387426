/*
 * Pairs a unique work name with a one-time WorkManager request under the KEEP policy. Under KEEP,
 * unfinished work already queued under that name stays in place, and the new request is not used
 * instead.
 */
package app.download;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadWorkPlan {

    public final OneTimeWorkRequest request;
    public final String uniqueName;

    public DownloadWorkPlan(
        String uniqueName, OneTimeWorkRequest request
    ) {
        ExistingWorkPolicy workPolicy = ExistingWorkPolicy.KEEP;
        Intrinsics.checkNotNullParameter(
            uniqueName, "uniqueName"
        );
        this.uniqueName = uniqueName;
        this.request = request;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadWorkPlan)) {
            return false;
        }
        DownloadWorkPlan other =
            (DownloadWorkPlan) o;
        // The policy is fixed as KEEP rather than stored, so only name and request can make two
        // plans differ.
        return Intrinsics.areEqual(
            uniqueName, other.uniqueName
        ) &&
        request.equals(
            other.request
        );
    }

    @Override
    public final int hashCode() {
        // The hash folds in KEEP's hash as though the policy were a middle field: (KEEP +
        // 31·name)·31 + request.
        return request.hashCode() +
            ((
            ExistingWorkPolicy.KEEP.hashCode() +
                uniqueName.hashCode() * 31
        ) * 31);
    }

    @Override
    public final String toString() {
        ExistingWorkPolicy workPolicy = ExistingWorkPolicy.KEEP;
        return "DownloadWorkPlan(uniqueName=" +
            uniqueName +
            ", policy=" + workPolicy +
            ", request=" + request + ")";
    }
}
