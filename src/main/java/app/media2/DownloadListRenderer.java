package app.media2;

import app.coroutine.c1_2;
import app.coroutine.j0_2;
import la.y_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签列表项：显示标签名及其条目数，点击时选中该标签。
 */
public final class DownloadListRenderer implements za.g_2 {

    public final ArrayList names;
    public final List keywords;
    public final List exclusives;
    public final c1_2 state;

    public DownloadListRenderer(ArrayList names, List keywords, List exclusives, c1_2 state) {
        this.names = names;
        this.keywords = keywords;
        this.exclusives = exclusives;
        this.state = state;
    }

    @Override
    public final Object b(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        w.c_2 itemScope = (w.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        j0_2 composer = (j0_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Same flag fill as in ItemListRenderer: scope gives 4 or 2, index gives 32 or 16, and 146
        // under mask 147 skips drawing.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(changedFlags & 1, (changedFlags & 147) != 146)) {
            String str = (String) this.names.get(index);
            composer.X(-1370337707);
            // The "独家下载" tab shows the exclusives list as it is. Every other name filters keywords
            // by tab.
            List tabItems = ab.l_2.a(str, "独家下载") ? this.exclusives : MediaScreenUi.filterByTab(str, this.keywords);
            // The count shown is the size of that list, so it is 0 when nothing matches.
            int size = tabItems.size();
            // The cached handler depends only on the tab name. TaskAction kind 1 writes that name
            // into state.
            boolean changed = composer.f(str);
            Object onClick = composer.L();
            if (changed || onClick == j0.l_2.a) {
                onClick = new TaskAction(1, str, this.state);
                composer.h0(onClick);
            }
            MediaScreenUi.showMediaEntry(size, 0, composer, str, (za.a_2) onClick);
            composer.p(false);
        } else {
            composer.R();
        }
        return y_2.a;
    }
}
