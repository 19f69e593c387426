package app.media2;

import app.asset.Asset;
import app.download.PublishedDownloadEntry;
import la.y_2;

/**
 * 以条目的 asset 调用回调。
 */
public final class EventAction implements za.a_2 {

    /**
     * kind is stored, but all three branches behave the same and pass the entry's asset to the
     * callback.
     */
    public final int kind;
    public final za.c_2 callback;
    public final PublishedDownloadEntry state;

    public EventAction(za.c_2 callback, PublishedDownloadEntry entry, int i) {
        this.kind = i;
        this.callback = callback;
        this.state = entry;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // The asset is read when the action is invoked, not when it is constructed.
                Asset asset = this.state.asset;
                this.callback.invoke(asset);
                return y_2.a;
            }
            case 1: {
                Asset asset = this.state.asset;
                this.callback.invoke(asset);
                return y_2.a;
            }
            default: {
                Asset asset = this.state.asset;
                this.callback.invoke(asset);
                return y_2.a;
            }
        }
    }
}
