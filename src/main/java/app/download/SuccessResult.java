/*
 * Holds a non-null File, checked in the constructor, as the successful DownloadResult variant, and
 * toString prints it as Success(file=...).
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class SuccessResult implements DownloadResult {
    public final File file;

    public SuccessResult(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        // Results are equal when their files compare equal through Intrinsics.areEqual. hashCode uses the
        // same file.
        return Intrinsics.areEqual(this.file, ((SuccessResult) obj).file);
    }

    @Override
    public final int hashCode() {
        // Delegates to File.hashCode, which agrees with the File.equals that areEqual reaches.
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(file=" + this.file + ")";
    }
}
