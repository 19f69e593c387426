/*
 * The nine UpdateManifest field names, in the same order as its constructor parameters.
 */
package app.update;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class UpdateManifestKeys {
    public static final Set manifestKeys = ArraysKt.toSet(new String[]{"packageName", "versionCode", "versionName", "minSdk", "publishedAt", "url", "sha256", "byteSize", "releaseNotesUrl"});
}
