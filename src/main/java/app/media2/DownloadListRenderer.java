/*
 * Renders one tab row in a Compose lazy list. The row index selects a tab name from tabNames, and
 * the count shown beside the name is the size of that tab's list. For the "独家下载" tab that list is
 * downloadEntries; for any other tab it is MediaScreenUi.filterByTab over items. Clicking the row
 * writes the tab name into the shared MutableState through a remembered TaskAction of kind 1.
 */
package app.media2;


import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * 标签列表项：显示标签名及其条目数，点击时选中该标签。
 */
public final class DownloadListRenderer implements Function4 {

    /**
     * Indexed by the lazy list index, so the list's item count must not exceed this list's size,
     * or get throws.
     */
    public final ArrayList tabNames;
    public final List items;
    public final List downloadEntries;
    public final MutableState state;

    public DownloadListRenderer(ArrayList tabNames, List items, List downloadEntries, MutableState state) {
        this.tabNames = tabNames;
        this.items = items;
        this.downloadEntries = downloadEntries;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Each argument has a two-bit slot in the changed flags. When neither bit is set, the
        // composer is asked directly: scope records 4 if it changed and 2 if not, and index
        // records 32 or 16 the same way.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // The composer may skip only when the masked flags equal 146: both "unchanged" bits (2 and
        // 16) plus 128 are set and force bit 1 is clear. In every other case the row is
        // recomposed.
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            String tabName = (String) this.tabNames.get(index);
            composer.startReplaceGroup(-1370337707);
            // The "独家下载" tab shows the downloadEntries list as it is. Every other name filters items
            // by tab.
            List tabItems = Intrinsics.areEqual(tabName, "独家下载") ? this.downloadEntries : MediaScreenUi.filterByTab(tabName, this.items);
            // An empty filtered list gives a count of 0, which is still shown.
            int size = tabItems.size();
            boolean changed = composer.changed(tabName);
            Object onClick = composer.rememberedValue();
            // The handler is rebuilt only when tabName changes or nothing has been stored yet,
            // which the Empty marker shows on first composition.
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new TaskAction(1, tabName, this.state);
                composer.updateRememberedValue(onClick);
            }
            MediaScreenUi.showMediaEntry(size, 0, composer, tabName, (Function0) onClick);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
