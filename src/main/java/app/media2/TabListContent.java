/*
 * Fills the tab dialog's lazy list. invoke receives the LazyListScope and chooses one of three
 * item layouts by comparing title with two literal tab names, counting the list it used. Video and
 * download rows get no keys, and every index maps to a null content type. Generic tab items take
 * their keys and content types from ItemIdMapper modes 0 and 1. Afterwards, a count of zero
 * appends one fixed-keyed empty-state item.
 */
package app.media2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.navigation.SlotContentLambda;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The tab dialog's LazyColumn content (PixelFrameContent): 影像资料 lists the playable videos (a tap plays one),
 * 独家下载 the download rows (SlotContentLambda -> MediaScreenUi.showDownloadItem with the row's CacheEntry and
 * the controller's download/share/saveImage), every other tab its items by title; an empty list shows the
 * empty-state line.
 */
public final class TabListContent implements Function1 {
    public final String title;
    public final List videoEntries;
    public final List downloads;
    public final List tabItems;
    public final Function1 onPlay;
    /**
     * Per-download states, passed unchanged to the download rows' lambda together with the three
     * row actions.
     */
    public final Map states;
    public final Function1 onDownload;
    public final Function1 onShare;
    public final Function1 onSave;

    public TabListContent(String title, List videoEntries, List downloads, List tabItems, Function1 onPlay, Map states, Function1 onDownload, Function1 onShare, Function1 onSave) {
        this.title = title;
        this.videoEntries = videoEntries;
        this.downloads = downloads;
        this.tabItems = tabItems;
        this.onPlay = onPlay;
        this.states = states;
        this.onDownload = onDownload;
        this.onShare = onShare;
        this.onSave = onSave;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        int count;
        // The match is on exact strings, so any other title reads tabItems and ignores
        // videoEntries and downloads.
        if ("影像资料".equals(this.title)) {
            count = this.videoEntries.size();
            scope.items(count, null, index -> null, (Function4) new ComposableLambdaImpl(-415988785, true, new ItemListRenderer(this.videoEntries, this.onPlay)));
        } else if ("独家下载".equals(this.title)) {
            count = this.downloads.size();
            scope.items(count, null, index -> null, (Function4) new ComposableLambdaImpl(2096273016, true, new SlotContentLambda(this.downloads, this.states, this.onDownload, this.onShare, this.onSave, 1)));
        } else {
            count = this.tabItems.size();
            scope.items(count, new ItemIdMapper(this.tabItems, 0), new ItemIdMapper(this.tabItems, 1), (Function4) new ComposableLambdaImpl(-125050229, true, new ContentItemRenderer(this.tabItems)));
        }
        // count is the size of the list that was actually shown. For example, a 独家下载 tab with 0
        // downloads gets the empty row even when tabItems is not empty.
        if (count == 0) {
            // The fixed key stays unique because each invoke adds this item at most once.
            scope.item("tab.empty", null, MediaAssetValidator.tabEmptyItem);
        }
        return Unit.INSTANCE;
    }
}
