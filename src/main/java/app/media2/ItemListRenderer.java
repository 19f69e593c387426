package app.media2;

import app.coroutine.j0_2;
import la.y_2;

import java.util.List;

/**
 * 列表项：显示分区标题，点击时以该分区调用回调。
 */
public final class ItemListRenderer implements za.g_2 {

    public final List items;
    public final za.c_2 labelOf;

    public ItemListRenderer(List list, za.c_2 labelOf) {
        this.items = list;
        this.labelOf = labelOf;
    }

    @Override
    public final Object b(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        w.c_2 itemScope = (w.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        j0_2 composer = (j0_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // If neither bit 1 nor bit 2 is set, set 4 when the scope changed and 2 otherwise. The
        // index is handled the same way with 48, giving 32 or 16.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }
        // 147 is 128+16+2+1. The test is false only when the masked flags equal 146, which means
        // bit 0 is clear and bits 1, 4 and 7 are set.
        if (composer.O(changedFlags & 1, (changedFlags & 147) != 146)) {
            ContentSection section = (ContentSection) this.items.get(index);
            composer.X(-415988784);
            String str = section.header.title;
            za.c_2 callback = this.labelOf;
            boolean changed = composer.f(callback) | composer.h(section);
            Object onClick = composer.L();
            if (changed || onClick == j0.l_2.a) {
                // The handler is rebuilt only when the callback or the section changes. TaskAction
                // kind 0 calls labelOf with this section.
                onClick = new TaskAction(0, callback, section);
                composer.h0(onClick);
            }
            MediaScreenUi.showSectionTitle(0, 0, composer, str, (za.a_2) onClick);
            composer.p(false);
        } else {
            composer.R();
        }
        return y_2.a;
    }
}
