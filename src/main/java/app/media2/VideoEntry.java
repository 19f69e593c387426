/*
 * Value pair of a content item and its asset, with equality and hashing over both fields.
 */
package app.media2;

import app.asset.Asset;
import app.asset.ContentItem;

public final class VideoEntry {
    public final ContentItem item;
    public final Asset asset;

    public VideoEntry(ContentItem item, Asset asset) {
        this.item = item;
        this.asset = asset;
    }

    @Override
    public final String toString() {
        return "VideoEntry(item=" + this.item + ", asset=" + this.asset + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * item + asset, so item hash 2 and asset hash 5 give 67;
        // entries equal under equals therefore hash alike.
        return (this.item.hashCode() * 31) + this.asset.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoEntry)) {
            return false;
        }
        VideoEntry videoEntry = (VideoEntry) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.item, videoEntry.item) && kotlin.jvm.internal.Intrinsics.areEqual(this.asset, videoEntry.asset);
    }
}
