/*
 * DownloadRequest variant holding a File. Two instances are equal when their files are equal, and
 * hashCode and toString follow the file.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class Success implements DownloadRequest {

	public final File file;

	public Success(File file) {
		this.file = file;
	}

	@Override
    public final boolean equals(Object o) {
		return this == o ? true :
			!(o instanceof Success) ? false :
			Intrinsics.areEqual(file, ((Success) o).file);
	}

	@Override
    public final int hashCode() {
		return file.hashCode();
	}

	@Override
    public final String toString() {
		return "Success(file=" + file + ")";
	}
}
