/*
 * Outcome variant holding a Uri. Equality and hashing follow the Uri, and toString prints
 * Saved(uri=...).
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

public final class Saved implements Outcome {

	public final Uri uri;

	public Saved(Uri uri) {
		this.uri = uri;
	}

	@Override
    public final boolean equals(Object o) {
		return this == o ? true :
			!(o instanceof Saved) ? false :
			Intrinsics.areEqual(uri, ((Saved) o).uri);
	}

	@Override
    public final int hashCode() {
		return uri.hashCode();
	}

	@Override
    public final String toString() {
		return "Saved(uri=" + uri + ")";
	}
}
