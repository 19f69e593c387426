package app.media2;

import androidx.compose.runtime.Composer;

import app.asset.ContentItem;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A tab's item row (help, events): its title line, not clickable (showSectionTitle with onClick left out). */
public final class ContentItemRenderer implements Function4 {
    public final List items;

    public ContentItemRenderer(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        ContentItem item = (ContentItem) this.items.get(index);
        MediaScreenUi.showSectionTitle(0, 2, composer, item.title, null);
        return Unit.INSTANCE;
    }
}
