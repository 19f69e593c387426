package app.startup;

import app.coroutine.c1_2;
import app.coroutine.j0_2;
import app.coroutine.p1_2;
import app.coroutine.v1_2;
import app.coroutine.w2_2;

import status.g0_2;

import u.p0_2;
import u.q0_2;
import u.t0_2;

import y1.b1_2;
import y1.l0_2;

public abstract class PushComposablesKt {
    public static final z.c_2 cardShape;
    public static final long colorError;
    public static final long colorOnSurface;
    public static final long colorOutline;
    public static final long colorPrimary;
    public static final long colorSecondary;
    public static final long colorSurface;

    static {
        // One size object is shared by all four corners, so every corner of cardShape always
        // matches.
        z.d_2 cornerSize = new z.d_2(8);
        cardShape = new z.c_2(cornerSize, cornerSize, cornerSize, cornerSize);
        colorPrimary = g1.y_2.c(4278322452L);
        colorSecondary = g1.y_2.c(4278719546L);
        colorSurface = g1.y_2.c(4279728370L);
        colorOutline = g1.y_2.c(4285393663L);
        colorOnSurface = g1.y_2.c(4283561354L);
        colorError = g1.y_2.c(4294956103L);
    }

    /**
     * The content lambda captures onDismiss and the value read from b1_2.s once per composition,
     * so a changed local is picked up only when Frame runs again.
     */
    public static final void Frame(za.a_2 onDismiss, j0_2 composer, int changed) {
        composer.Y(1652763755);
        // The body runs only when O accepts bit 0 of changed and whether the low two bits differ
        // from 2; otherwise R is called instead.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            l0_2 localValue = (l0_2) composer.j(b1_2.s);
            g0_2.c(onDismiss, null, t0.i_2.d(-1324659980, new ComposeLambda(0, onDismiss, localValue), composer), composer, 390, 2);
        } else {
            composer.R();
        }
        // When r() yields a scope, it gets a lambda that calls Frame again with the same onDismiss
        // and the original changed, not a recomputed mask.
        v1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChannelRegistry(changed, 0, onDismiss);
        }
    }

    /**
     * Two nodes nest here: an outer one using colorPrimary and an inner card using colorSecondary,
     * colorSurface and cardShape. composableBlock is placed inside the inner one.
     */
    public static final void Section(t0.d_2 composableBlock, j0_2 composer, int changed) {
        composer.Y(1996239733);
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            z0.m_2 outerModifier = u.f0_2.j(u.f0_2.g(u.f0_2.m(q.n_2.c(t0_2.c, colorPrimary, g1.y_2.b))), 16);
            v1.e0_2 boxPolicy = u.l_2.d(z0.a_2.e, false);
            // The key, local map and modifier are read before a0 opens the node, and each goes
            // into its own x1.f slot.
            int compositeKey = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            z0.m_2 materializedModifier = z0.i_2.b(composer, outerModifier);
            x1.g_2.O.getClass();
            x1.x_2 nodeFactory = x1.f.b;
            composer.a0();
            // S picks between creating the node with nodeFactory and k0; both paths fill the same
            // slots afterwards.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            j0.r_2.C(composer, boxPolicy, x1.f.e);
            j0.r_2.C(composer, localMap, x1.f.d);
            j0.r_2.C(composer, Integer.valueOf(compositeKey), x1.f.f);
            j0.r_2.y(composer, x1.f.g);
            j0.r_2.C(composer, materializedModifier, x1.f.c);
            z0.m_2 cardModifier = u.f0_2.j(q.n_2.d(q.n_2.c(t0_2.a, colorSecondary, cardShape), 4, colorSurface, cardShape), 20);
            u.t_2 columnPolicy = u.s_2.a(u.h_2.g(10), composer, 6);
            // The inner card takes a fresh key and local map because it is opened while the outer
            // node is still open.
            int cardKey = Long.hashCode(composer.T);
            p1_2 cardLocalMap = composer.l();
            z0.m_2 materializedCardModifier = z0.i_2.b(composer, cardModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            j0.r_2.C(composer, columnPolicy, x1.f.e);
            j0.r_2.C(composer, cardLocalMap, x1.f.d);
            j0.r_2.C(composer, Integer.valueOf(cardKey), x1.f.f);
            j0.r_2.y(composer, x1.f.g);
            j0.r_2.C(composer, materializedCardModifier, x1.f.c);
            composableBlock.invoke(u.u_2.a, composer, 54);
            // These two calls close the inner card and then the outer node. Dropping either one
            // leaves a node open.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        v1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PrivacyComposable(composableBlock, changed, 1);
        }
    }

    public static final void BulletText(String text, j0_2 composer, int changed) {
        composer.Y(716741915);
        // Bit 2 (value 4) marks text as reported by f, and bit 1 (value 2) marks it as not. The
        // low two bits then decide whether the row body runs.
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            u.w_2 rowModifier = t0_2.a;
            q0_2 rowPolicy = p0_2.a(u.h_2.g(10), z0.a_2.j, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            z0.m_2 materializedModifier = z0.i_2.b(composer, rowModifier);
            x1.g_2.O.getClass();
            x1.x_2 nodeFactory = x1.f.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            j0.r_2.C(composer, rowPolicy, x1.f.e);
            j0.r_2.C(composer, localMap, x1.f.d);
            j0.r_2.C(composer, Integer.valueOf(compositeKey), x1.f.f);
            j0.r_2.y(composer, x1.f.g);
            j0.r_2.C(composer, materializedModifier, x1.f.c);
            g0.j0_2.b("■", null, colorOnSurface, y9.b_2.C(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // A weight of 1.0F always passes this check, so the text always gets the weighted slot
            // after the bullet.
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            g0.j0_2.b(text, new u.c0_2(1.0F, true), g1.s_2.c, 0L, null, null, 0L, y9.b_2.C(22), 0, false, 0, 0, null, composer, (dirty & 14) | 384, 48, 260088);
            composer.p(true);
        } else {
            composer.R();
        }
        v1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new BulletTextUpdater(text, changed, 0);
        }
    }

    public static final void LabeledText(String label, String value, j0_2 composer, int changed) {
        int dirty;
        composer.Y(-1630207346);
        // Only value's bit pair (16 or 32) is derived here, and only when the caller left bits 4–5
        // clear. label never adds bits to dirty.
        if ((changed & 48) == 0) {
            dirty = changed | (composer.f(value) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // Mask 19 covers bits 0, 1 and 4. For example, dirty 18 skips the body and dirty 32 runs
        // it.
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            u.t_2 columnPolicy = u.s_2.a(u.h_2.g(4), composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            z0.m_2 materializedModifier = z0.i_2.b(composer, z0.j_2.a);
            x1.g_2.O.getClass();
            x1.x_2 nodeFactory = x1.f.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            j0.r_2.C(composer, columnPolicy, x1.f.e);
            j0.r_2.C(composer, localMap, x1.f.d);
            j0.r_2.C(composer, Integer.valueOf(compositeKey), x1.f.f);
            j0.r_2.y(composer, x1.f.g);
            j0.r_2.C(composer, materializedModifier, x1.f.c);
            l2.k_2 fontWeight = l2.k_2.e;
            g0.j0_2.b(label, null, colorOnSurface, 0L, fontWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
            // Shifting right by 3 moves value's bits 4–5 into bits 1–2: dirty 32 >> 3 = 4, and 4 &
            // 14 = 4.
            g0.j0_2.b(value, null, g1.s_2.c, 0L, null, null, 0L, y9.b_2.C(21), 0, false, 0, 0, null, composer, ((dirty >> 3) & 14) | 384, 48, 260090);
            composer.p(true);
        } else {
            composer.R();
        }
        v1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabeledTextUpdater(changed, 0, label, value);
        }
    }

    public static final void ToggleContent(za.a_2 primaryAction, za.a_2 secondaryAction, j0_2 composer, int changed) {
        composer.Y(1841962782);
        // primaryAction contributes 4 or 2 and secondaryAction contributes 32 or 16, so each
        // action has its own bit pair.
        int dirty = (composer.h(primaryAction) ? 4 : 2) | changed | (composer.h(secondaryAction) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            Object stateSlot = composer.L();
            j0.e_2 emptySlot = j0.l_2.a;
            // The state starts as false and is created only while the slot is still empty. Later
            // passes reuse it, so the toggle survives recomposition.
            if (stateSlot == emptySlot) {
                stateSlot = j0.r_2.v(Boolean.FALSE);
                composer.h0(stateSlot);
            }
            c1_2 toggleState = (c1_2) stateSlot;
            Section(t0.i_2.d(-1520369436, new ToggleLambda(toggleState, secondaryAction, primaryAction, 0), composer), composer, 6);
            // Each branch opens a group with its own X key and closes it with p(false), so the
            // slot layout stays aligned whichever branch runs.
            if ((Boolean) toggleState.getValue()) {
                composer.X(1412913429);
                Object updaterSlot = composer.L();
                // The updater is cached like toggleState, so Frame receives the same instance on
                // every pass while the toggle stays on.
                if (updaterSlot == emptySlot) {
                    updaterSlot = new StateUpdater(toggleState, 0);
                    composer.h0(updaterSlot);
                }
                Frame((za.a_2) updaterSlot, composer, 6);
                composer.p(false);
            } else {
                composer.X(1412989348);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        v1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleContentUpdater(primaryAction, secondaryAction, changed, 0);
        }
    }

    public static final void PushTheme(t0.d_2 composableBlock, j0_2 composer, int changed) {
        composer.Y(1807915954);
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            w2_2 themeLocal = g0.j_2.a;
            // The colors built at class load replace some of the i0.c_2 defaults; colorOutline is
            // passed in two positions.
            g0.t_2.b(new g0.i_2(colorOutline, i0.c_2.i, i0.c_2.y, i0.c_2.j, i0.c_2.d, colorError, i0.c_2.m, i0.c_2.C, i0.c_2.n, i0.c_2.N, i0.c_2.s, i0.c_2.O, i0.c_2.t, colorPrimary, i0.c_2.f, colorSecondary, i0.c_2.q, i0.c_2.M, i0.c_2.r, colorOutline, i0.c_2.e, i0.c_2.c, i0.c_2.a, i0.c_2.g, i0.c_2.b, i0.c_2.h, i0.c_2.w, i0.c_2.x, i0.c_2.B, i0.c_2.F, i0.c_2.L, i0.c_2.G, i0.c_2.H, i0.c_2.I, i0.c_2.J, i0.c_2.K, i0.c_2.z, i0.c_2.A, i0.c_2.k, i0.c_2.l, i0.c_2.D, i0.c_2.E, i0.c_2.o, i0.c_2.p, i0.c_2.P, i0.c_2.Q, i0.c_2.u, i0.c_2.v), null, null, composableBlock, composer, 3072);
        } else {
            composer.R();
        }
        v1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PrivacyComposable(composableBlock, changed, 0);
        }
    }
}
