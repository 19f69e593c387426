package app.media2;

import app.ui.AppColors;
import app.ui.AppWidgets;
import app.coroutine.b2_2;
import app.coroutine.j0_2;
import app.coroutine.p1_2;
import la.y_2;
import status.g0_2;
import u.t0_2;
import za.f;

import java.util.List;
import java.util.Map;

/**
 * PixelFrame 内容：标题、可滚动列表和底部按钮。
 */
public final class PixelFrameContent implements f {

    public final String title;
    public final List labels;
    public final List options;
    public final za.c_2 onChange;
    public final za.c_2 onConfirm;
    public final za.c_2 onCancel;
    public final za.c_2 onSelect;
    public final java.util.Map entries;
    public final Object items;
    public final za.a_2 onDone;

    public PixelFrameContent(String title, java.util.List labels, za.c_2 onChange, List options, java.util.Map entries, za.c_2 onConfirm, za.c_2 onCancel, za.c_2 onSelect, List items, za.a_2 onDone) {
        this.title = title;
        this.labels = labels;
        this.onChange = onChange;
        this.options = options;
        this.entries = entries;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.items = items;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        u.p_2 scope = (u.p_2) scopeArg;
        j0_2 composer = (j0_2) composerArg;
        int changedFlags = (Integer) changedArg;
        ab.l_2.e("$this$PixelFrame", scope);
        // The mask here is 17 (bits 0 and 4). The test is false only when bit 4 is set and bit 0
        // is clear, for example 16; 0 or 17 proceed.
        if (composer.O(changedFlags & 1, (changedFlags & 17) != 16)) {
            u.t_2 measurePolicy = u.s_2.a(u.h_2.g(10), composer, 6);
            int hashCode = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            z0.j_2 modifierCompanion = z0.j_2.a;
            z0.m_2 modifier = z0.i_2.b(composer, modifierCompanion);
            x1.g_2.O.getClass();
            x1.x_2 constructor = x1.f.b;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            j0.r_2.C(composer, measurePolicy, x1.f.e);
            j0.r_2.C(composer, localMap, x1.f.d);
            j0.r_2.C(composer, hashCode, x1.f.f);
            j0.r_2.y(composer, x1.f.g);
            j0.r_2.C(composer, modifier, x1.f.c);
            long titleColor = AppColors.textPrimary;
            l2.k_2 fontWeight = l2.k_2.f;
            g0.j0_2.b(this.title, null, titleColor, 0L, fontWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            z0.m_2 listModifier = t0_2.c(modifierCompanion, 0.0f, 420, 1);
            u.e_2 arrangement = u.h_2.g(6);
            // A bitwise | is used, not ||, so all nine checks always run. onDone is left out
            // because only the button uses it, not the list.
            boolean changed = composer.f(this.title) | composer.h(this.labels) | composer.f(this.onChange) | composer.h(this.options) | composer.h(this.entries) | composer.f(this.onConfirm) | composer.f(this.onCancel) | composer.f(this.onSelect) | composer.h(this.items);
            Object listContent = composer.L();
            // The list content is rebuilt when any input changed or when the stored value is the
            // j0.l_2.a marker; otherwise the cached instance is reused.
            if (changed || listContent == j0.l_2.a) {
                // b2_2 takes the fields in its own order: items is cast to List and placed fourth,
                // before onChange.
                listContent = new b2_2(this.title, this.labels, this.options, (java.util.List) this.items, this.onChange, this.entries, this.onConfirm, this.onCancel, this.onSelect);
                composer.h0(listContent);
            }
            g0_2.e(24582, 494, composer, null, null, arrangement, null, null, null, listModifier, (za.c_2) listContent, false);
            u.w_2 buttonModifier = t0_2.a;
            AppWidgets.primaryButton(this.onDone, buttonModifier, false, MediaScreenLambdas.buttonContent, composer, 3120, 4);
            composer.p(true);
        } else {
            composer.R();
        }
        return y_2.a;
    }
}
