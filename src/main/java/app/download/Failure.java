/*
 * DownloadRequest variant that carries a non-null reason string. Two failures are equal exactly
 * when their reasons are equal, and toString prints Failure(reason=...).
 */
package app.download;

import app.runtime.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Failure
    implements DownloadRequest {

    public final String reason;

    public Failure(String reason) {
        Intrinsics.checkNotNullParameter(
            reason, "reason"
        );
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure)) {
            return false;
        }
        Failure that = (Failure) o;
        return Intrinsics.areEqual(reason,
            that.reason
        );
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.buildThree(
            "Failure(reason=", reason, ")"
        ).toString();
    }
}
