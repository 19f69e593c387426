package app.update;

import java.util.Set;

public abstract class UpdateManifestKeys {
    /**
     * One key per UpdateManifest field, in constructor order. Any field added to the manifest
     * needs its key here too.
     */
    public static final Set manifestKeys = ma.k_2.o0(new String[]{"packageName", "versionCode", "versionName", "minSdk", "publishedAt", "url", "sha256", "byteSize", "releaseNotesUrl"});
}
