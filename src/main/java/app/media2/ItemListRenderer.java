/*
 * Renders one row of a lazy list of VideoEntry sections. It looks up the section at the row index
 * and shows its item's title. Clicking calls onPlay with that section through a remembered
 * TaskAction of kind 0. Recomposition is skipped when the composer reports both the scope and the
 * index unchanged, the same flag scheme as the tab rows.
 */
package app.media2;


import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import java.util.List;

/**
 * 列表项：显示分区标题，点击时以该分区调用回调。
 */
public final class ItemListRenderer implements Function4 {

    public final List items;
    public final Function1 onPlay;

    public ItemListRenderer(List items, Function1 onPlay) {
        this.items = items;
        this.onPlay = onPlay;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        // Two bits per argument: scope gets 4 (changed) or 2 (same), and index gets 32 or 16. The
        // composer is asked only when the caller left the slot unset.
        int changedFlags = ((Number) changedArg).intValue();
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // Skipping is allowed only when the masked flags equal 146, meaning both "unchanged" bits
        // are set, bit 128 is set and force bit 1 is clear.
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            // Every element of items must be a VideoEntry, or this cast throws.
            VideoEntry section = (VideoEntry) this.items.get(index);
            composer.startReplaceGroup(-415988784);
            String title = section.item.title;
            Function1 callback = this.onPlay;
            // The bitwise | runs both checks. changedInstance compares the section by
            // identity-based change tracking, not by its contents.
            boolean changed = composer.changed(callback) | composer.changedInstance(section);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                // The handler is rebuilt only when the callback or the section changes. TaskAction
                // kind 0 calls onPlay with this section.
                onClick = new TaskAction(0, callback, section);
                composer.updateRememberedValue(onClick);
            }
            // The title is taken from section.item, so section.item must be non-null.
            MediaScreenUi.showSectionTitle(0, 0, composer, title, (Function0) onClick);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
