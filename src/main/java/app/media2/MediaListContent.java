package app.media2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The main frame's LazyColumn content (PixelFramePainter variant 1): the media-center title, the sign-in-free
 * notice, one entry per tab with its count (DownloadListRenderer), the SDK disclosure panel whose button opens
 * the leave-app sheet, and the empty-state line while nothing is published.
 */
public final class MediaListContent implements Function1 {
    public final MutableState selectedTab;
    public final MutableState showSheet;
    public final String auditNumber;
    public final List items;
    public final List downloadEntries;

    public MediaListContent(MutableState selectedTab, MutableState showSheet, String auditNumber, List items, List downloadEntries) {
        this.selectedTab = selectedTab;
        this.showSheet = showSheet;
        this.auditNumber = auditNumber;
        this.items = items;
        this.downloadEntries = downloadEntries;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        scope.item("media.title", null, MediaAssetValidator.mediaTitleItem);
        scope.item("media.notice", null, MediaAssetValidator.noticeItem);
        ArrayList names = new ArrayList(MediaScreenUi.tabTitles);
        scope.items(names.size(), null, index -> null, (Function4) new ComposableLambdaImpl(-1370337708, true, new DownloadListRenderer(names, this.items, this.downloadEntries, this.selectedTab)));
        scope.item("media.about", null, (Function3) new ComposableLambdaImpl(-870338419, true, new MediaItemContent(1, this.auditNumber, this.showSheet)));
        if (this.items.isEmpty()) {
            scope.item("media.empty", null, MediaAssetValidator.mediaEmptyItem);
        }
        return Unit.INSTANCE;
    }
}
