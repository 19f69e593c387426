package dragdrop;

import app.media.p_2;

import ab.l_2;
import ab.m_2;
import ab.r_2;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;

import dragdrop.g_2;

import e1.w_2;

import f2.i_2;
import f2.v_2;
import f2.x_2;

import g1.i0_2;
import g1.j_2;
import g1.l0_2;
import g1.q_2;

import app.multi.h_2;

import app.coroutine.b0;
import app.coroutine.c1_2;
import app.coroutine.v2_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import l.d0_2;
import l.e0_2;
import l.h0_2;

import la.y_2;

import v1.d1_2;
import v1.e1_2;
import v1.g1_2;
import v1.n_2;

import w2.o_2;

import x.k0_2;

import x1.f0_2;
import x1.f1_2;
import x1.j0_2;
import x1.k_2;
import x1.m0_2;
import x1.y1_2;

/**
 * kind picks one of many unrelated bodies. target must hold the type that the chosen case casts it
 * to.
 */
public final class DispatchLambda extends m_2 implements za.c_2 {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    public DispatchLambda(p_2 event, g_2 node, r_2 accepted) {
        super(1);
        this.kind = 0;
        this.target = accepted;
    }

    @Override // za.c_2
    public final Object invoke(Object obj) {
        y_2 unit = y_2.a;
        switch (this.kind) {
            case 0: {
                g_2 node = (g_2) obj;
                // A node entering a session must have p null. A leftover one is passed to u1.a_2.b
                // with this message, and p is cleared anyway.
                if (node.n_3) {
                    if (node.p != null) {
                        u1.a_2.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    node.p = null;
                    r_2 accepted = (r_2) this.target;
                    accepted.a = accepted.a;
                    return y1_2.ContinueTraversal;
                }
                // When n_3 is false, the node's whole subtree is skipped.
                return y1_2.SkipSubtreeAndContinueTraversal;
            }
            case 1: {
                g_2 node = (g_2) obj;
                y1_2 result = y1_2.ContinueTraversal;
                // Drag end. The end event is sent into the child p before p and o are cleared, so
                // nested nodes are reset before their parent.
                if (!node.a_4.n_3) {
                    return y1_2.SkipSubtreeAndContinueTraversal;
                }
                g_2 child = node.p;
                if (child != null) {
                    DispatchLambda endAction = new DispatchLambda(1, (p_2) this.target);
                    if (endAction.invoke(child) == y1_2.ContinueTraversal) {
                        k_2.y(child, endAction);
                    }
                }
                node.p = null;
                node.o = null;
                return result;
            }
            case 2:
                // Only a non-null Throwable cancels the signal; a null completion leaves it
                // untouched.
                if (((Throwable) obj) != null) {
                    ((CancellationSignal) this.target).cancel();
                }
                return unit;
            case 3:
                v_2.c((x_2) obj, ((i_2) this.target).a);
                return unit;
            case 4:
                v_2.a((x_2) obj, (String) this.target);
                return unit;
            case 5:
                ((List) obj).add((Float) ((k0_2) this.target).invoke());
                return Boolean.TRUE;
            case 6: {
                i0_2 graphicsLayerScope = (i0_2) obj;
                l0_2 source = (l0_2) this.target;
                graphicsLayerScope.g(source.o);
                graphicsLayerScope.h(source.p);
                graphicsLayerScope.c(source.q);
                graphicsLayerScope.i(source.r);
                float f10 = source.s;
                // s and y are written directly, and bits 2048 and 524288 are set in a only when
                // the value actually differs.
                if (graphicsLayerScope.h != f10) {
                    graphicsLayerScope.a |= 2048;
                    graphicsLayerScope.h = f10;
                }
                graphicsLayerScope.l(source.t);
                graphicsLayerScope.j(source.u);
                graphicsLayerScope.f(source.v);
                graphicsLayerScope.d(source.w);
                graphicsLayerScope.k(source.x);
                int i = source.y;
                if (graphicsLayerScope.o != i) {
                    graphicsLayerScope.a |= 524288;
                    graphicsLayerScope.o = i;
                }
                return unit;
            }
            case 7: {
                i1.d_2 scope = (i1.d_2) obj;
                j1.b_2 layer = (j1.b_2) this.target;
                j_2 clip = layer.l_3;
                // The clip applies only when n, w and a clip are all present. The finally block
                // runs l() and restores the saved value even if drawing throws.
                if (layer.n && layer.w && clip != null) {
                    h_2 context = scope.V();
                    long saved = context.v();
                    context.p().c();
                    try {
                        ((h_2) ((p_2) context.b).b).p().e(clip);
                        layer.c(scope);
                    } finally {
                        context.p().l();
                        context.M(saved);
                    }
                } else {
                    layer.c(scope);
                }
                return unit;
            }
            case 8:
                // A collection that contains itself prints "(this)" instead of recursing into
                // itself.
                return obj != ((d0_2) this.target) ? String.valueOf(obj) : "(this)";
            case 9:
                return obj != ((e0_2) this.target) ? String.valueOf(obj) : "(this)";
            case 10:
                return obj != ((l.i0_2) this.target) ? String.valueOf(obj) : "(this)";
            case 11:
                return l_2.a(obj, this.target);
            case 12: {
                Throwable th = (Throwable) obj;
                r1.y_2 holder = (r1.y_2) this.target;
                // pending receives th at most once. c is cleared afterwards, so a repeated call
                // finds nothing to complete.
                lb.g_2 pending = holder.c;
                if (pending != null) {
                    pending.d(th);
                }
                holder.c = null;
                return unit;
            }
            case 13:
                ((x1.e0_2) this.target).Y((t2.c_2) obj);
                return unit;
            case 14: {
                f1.c_2 state = (f1.c_2) obj;
                z0.l_2 node = (o_2) this.target;
                // Work is launched only while node.n_3 holds; otherwise the state change is
                // dropped.
                if (node.n_3) {
                    lb.x_2.u(node.n0(), null, null, new r7.b_2(node, state, null, 6), 3);
                }
                return unit;
            }
            case 15: {
                x1.a_2 owner = (x1.a_2) obj;
                f0_2 alignments = (f0_2) this.target;
                // An owner whose j() is Integer.MAX_VALUE contributes nothing. Otherwise its own
                // lines are merged first, then carried up one coordinator at a time until the
                // alignments owner's coordinator is reached. q must not be null on that path.
                if (owner.j() != Integer.MAX_VALUE) {
                    if (owner.b().b) {
                        owner.z();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) owner.b().g.entrySet()) {
                        f0_2.a(alignments, (v1.a_2) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.g());
                    }
                    f1_2 coordinator = owner.g().q;
                    l_2.b(coordinator);
                    while (!coordinator.equals(((x1.a_2) alignments.a).g())) {
                        for (v1.a_2 line : (Set<v1.a_2>) alignments.b(coordinator).keySet()) {
                            f0_2.a(alignments, line, alignments.c(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.q;
                        l_2.b(coordinator);
                    }
                }
                return unit;
            }
            case 16: {
                z0.k_2 properties = (z0.k_2) obj;
                ((k0.e_2) this.target).b(properties);
                return Boolean.TRUE;
            }
            case 17:
                return ((w_2) obj).G0(((e1.c_2) this.target).a);
            case 18: {
                j0_2 scope = (j0_2) obj;
                y1.r_2 view = ((y1.k_2) this.target).p;
                if (view.getInsetsListener().g.g() > 0) {
                    l.w_2 defaults = v1.f1_2.a;
                    scope.a = true;
                    m0_2 measureNode = scope.d;
                    n_2 coordinates = measureNode.l0();
                    // While b equals this constant, b and c are filled from coordinates; otherwise
                    // the earlier values are kept.
                    if (t2.i_2.a(scope.b, 9223372034707292159L)) {
                        scope.b = oc.d_2.L(coordinates.l(0L));
                        scope.c = coordinates.i();
                    }
                    measureNode.n0().F.b();
                    long size = coordinates.i();
                    h0_2 insets = view.getInsetsListener().f;
                    // size packs width in the high 32 bits and height in the low 32. For example,
                    // (100L << 32) | 50 gives width 100 and height 50.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 4294967295L);
                    for (d1_2 type : v1.f1_2.b) {
                        Object found = insets.g(type);
                        l_2.b(found);
                        g1_2 values = (g1_2) found;
                        e1_2 rulers = (e1_2) type;
                        v1.f1_2.a(scope, rulers.c, values.h, width, height);
                        // The f/j and g/k pairs are set only when values.b is true; c and d are
                        // always set.
                        if ((Boolean) values.b.getValue()) {
                            v1.f1_2.a(scope, values.f, values.j, width, height);
                            v1.f1_2.a(scope, values.g, values.k, width, height);
                        }
                        v1.f1_2.a(scope, rulers.d, values.i, width, height);
                    }
                    d0_2 rects = view.getInsetsListener().h;
                    // lines is read by the same index as rects, so it needs at least rects.b
                    // entries.
                    if (rects.i()) {
                        x0.o_2 lines = view.getInsetsListener().i;
                        Object[] content = rects.a;
                        int count = rects.b;
                        for (int index = 0; index < count; index++) {
                            v2_2 state = (c1_2) content[index];
                            v1.l_2 line = (v1.l_2) lines.get(index);
                            Rect rect = (Rect) state.getValue();
                            scope.b(line.b(), rect.left);
                            scope.b(line.d(), rect.top);
                            scope.b(line.c(), rect.right);
                            scope.b(line.a(), rect.bottom);
                        }
                    }
                }
                return unit;
            }
            case 19: {
                f2.p_2 node = (f2.p_2) obj;
                return ((l.k_2) this.target).a(node.f);
            }
            case 20:
                return y1.d0_2.d((f2.p_2) obj, (Resources) this.target);
            case 21: {
                b0 scope = (b0) obj;
                y1.d1_2 view = (y1.d1_2) this.target;
                return new d.c_2(8, view);
            }
            case 22:
                // The flag in y1.f1_2.b is shared by all instances, so h runs only for the first
                // call that flips it.
                if (y1.f1_2.b.compareAndSet(false, true)) {
                    ((nb.e_2) this.target).h(unit);
                }
                return unit;
            case 23: {
                i1.d_2 scope = (i1.d_2) obj;
                y1.g1_2 holder = (y1.g1_2) this.target;
                q_2 canvas = scope.V().p();
                za.e_2 callback = holder.d;
                // Nothing is drawn when no callback is set.
                if (callback != null) {
                    callback.invoke(canvas, (j1.b_2) scope.V().c);
                }
                return unit;
            }
            default: {
                Throwable th = (Throwable) obj;
                ((m9.c_2) this.target).cancel(false);
                return unit;
            }
        }
    }
}
