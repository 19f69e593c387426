/*
 * Pairs a non-null ContentItem with a non-null Asset as an immutable value. Two entries are equal
 * only when both their item and their asset are equal. The class also exposes the constant
 * VERSION.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import app.asset.Asset;
import app.asset.AssetCompanion;
import app.asset.ContentItem;
import app.asset.ContentItemCompanion;

public final class PublishedDownloadEntry {
    public static final int VERSION;
    public final ContentItem item;
    public final Asset asset;

    static {
        // Touching both Companion objects initializes the Asset and ContentItem classes before
        // VERSION is assigned.
        AssetCompanion assetCompanion = Asset.Companion;
        ContentItemCompanion contentItemCompanion = ContentItem.Companion;
        VERSION = 8;
    }

    public PublishedDownloadEntry(ContentItem item, Asset asset) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(asset, "asset");
        this.item = item;
        this.asset = asset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublishedDownloadEntry)) {
            return false;
        }
        PublishedDownloadEntry publishedDownloadEntry = (PublishedDownloadEntry) obj;
        return Intrinsics.areEqual(this.item, publishedDownloadEntry.item) && Intrinsics.areEqual(this.asset, publishedDownloadEntry.asset);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * item.hashCode() + asset.hashCode(), which is consistent with equals
        // comparing the same two fields.
        return this.asset.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PublishedDownloadEntry(item=" + this.item + ", asset=" + this.asset + ")";
    }
}
