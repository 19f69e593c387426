/*
 * Immutable value describing one published release: package, version code and name, minimum SDK,
 * publish time, download URL, SHA-256, size in bytes and a release-notes link. Equality, hashing
 * and text cover all nine fields.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateManifest {
    /**
     * A long, so sizes beyond Integer.MAX_VALUE bytes fit.
     */
    public final long byteSize;
    public final int minSdk;
    public final String packageName;
    /**
     * Kept as an unparsed string.
     */
    public final String publishedAt;
    public final String releaseNotesUrl;
    /**
     * Kept as a string; nothing here checks its format or length.
     */
    public final String sha256;
    public final String url;
    public final int versionCode;
    public final String versionName;

    public UpdateManifest(String packageName, int versionCode, String versionName, int minSdk, String publishedAt, String url, String sha256, long byteSize, String releaseNotesUrl) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.minSdk = minSdk;
        this.publishedAt = publishedAt;
        this.url = url;
        this.sha256 = sha256;
        this.byteSize = byteSize;
        this.releaseNotesUrl = releaseNotesUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateManifest)) {
            return false;
        }
        UpdateManifest that = (UpdateManifest) other;
        // Compares every field; strings go through areEqual, so two null values count as equal
        // here.
        if (!Intrinsics.areEqual(this.packageName, that.packageName) || this.versionCode != that.versionCode || !Intrinsics.areEqual(this.versionName, that.versionName) || this.minSdk != that.minSdk || !Intrinsics.areEqual(this.publishedAt, that.publishedAt) || !Intrinsics.areEqual(this.url, that.url) || !Intrinsics.areEqual(this.sha256, that.sha256) || this.byteSize != that.byteSize || !Intrinsics.areEqual(this.releaseNotesUrl, that.releaseNotesUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with the usual multiply-by-31 scheme in constructor order: packageName,
        // versionCode and versionName first.
        int partialHash = (this.versionName.hashCode() + ((Integer.hashCode(this.versionCode) + (this.packageName.hashCode() * 31)) * 31)) * 31;
        // Then continues with minSdk, publishedAt, url, sha256, byteSize and releaseNotesUrl. Each
        // string is dereferenced, so a null field throws NullPointerException even though equals
        // accepts nulls.
        return this.releaseNotesUrl.hashCode() + ((Long.hashCode(this.byteSize) + ((this.sha256.hashCode() + ((this.url.hashCode() + ((this.publishedAt.hashCode() + ((Integer.hashCode(this.minSdk) + partialHash) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Lists all nine fields, including the full URLs and hash.
        return "UpdateManifest(packageName=" + this.packageName + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", minSdk=" + this.minSdk + ", publishedAt=" + this.publishedAt + ", url=" + this.url + ", sha256=" + this.sha256 + ", byteSize=" + this.byteSize + ", releaseNotesUrl=" + this.releaseNotesUrl + ")";
    }
}
