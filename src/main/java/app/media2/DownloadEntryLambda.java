package app.media2;

import app.asset.Asset;
import app.asset.ContentItem;
import app.asset.ContentType;
import app.download.PublishedDownloadEntry;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Builds the 独家下载 rows from the manifest: kind 0 keeps the DOWNLOAD items, kind 1 turns one item into a
 * PublishedDownloadEntry per asset it lists that the manifest holds (assets by id).
 */
public final class DownloadEntryLambda implements Function1 {
    public final int kind;
    public final Map assetsById;

    public DownloadEntryLambda(int kind, Map assetsById) {
        this.kind = kind;
        this.assetsById = assetsById;
    }

    @Override
    public Object invoke(Object itemArg) {
        ContentItem item = (ContentItem) itemArg;
        if (this.kind == 0) {
            return item.type == ContentType.DOWNLOAD;
        }
        ArrayList entries = new ArrayList();
        for (Object id : item.assetIds) {
            Asset asset = (Asset) this.assetsById.get(id);
            if (asset != null) {
                entries.add(new PublishedDownloadEntry(item, asset));
            }
        }
        return entries;
    }
}
