/*
 * Wraps a non-null DownloadError as the failing DownloadResult variant.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements DownloadResult {
    public final DownloadError error;

    public FailureResult(DownloadError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares errors by reference, so two results are equal only when they hold the very same
        // error object. hashCode agrees, because equal references give equal hashes.
        return this == obj || ((obj instanceof FailureResult) && this.error == ((FailureResult) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
