/*
 * Wraps a download entry and a callback as a zero-argument action that passes the entry's asset to
 * the callback.
 */
package app.media2;

import app.asset.Asset;
import app.download.PublishedDownloadEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 以条目的 asset 调用回调。
 */
public final class EventAction implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final PublishedDownloadEntry entry;

    /**
     * The kind comes last here, but it is the first field.
     */
    public EventAction(Function1 callback, PublishedDownloadEntry entry, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        // All three branches do the same thing. Each reads entry.asset when invoked, not when
        // built, passes it to callback and returns Unit, so kind does not change the result.
        switch (this.kind) {
            case 0: {
                Asset asset = this.entry.asset;
                this.callback.invoke(asset);
                return Unit.INSTANCE;
            }
            case 1: {
                Asset asset = this.entry.asset;
                this.callback.invoke(asset);
                return Unit.INSTANCE;
            }
            default: {
                Asset asset = this.entry.asset;
                this.callback.invoke(asset);
                return Unit.INSTANCE;
            }
        }
    }
}
