package dragdrop;

import app.media.p_2;

import ab.l_2;
import ab.m_2;
import ab.v_2;

import android.graphics.Canvas;
import android.view.View;

import dragdrop.g_2;

import com.google.crypto.tink.shaded.protobuf.r0_2;

import e1.w_2;

import g1.i0_2;
import g1.n0_2;

import app.coroutine.b0;
import app.coroutine.v2_2;

import la.y_2;

import n.a0_2;
import n.m0_2;
import n.q_2;
import n.u0_2;

import s6.u_2;

import w2.i_2;

import x0.o_2;

import x1.e0_2;
import x1.k_2;
import x1.m1_2;
import x1.y1_2;
import x1.z1_2;

import y1.r_2;

public final class ActionLambda extends m_2 implements za.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 1, a focus-search visitor. start is skipped, reaching the root throws, and onFound
     * decides for every other node.
     */
    public ActionLambda(w_2 start, e1.m_2 owner, za.c_2 onFound) {
        super(1);
        this.kind = 1;
        this.first = start;
        this.second = owner;
        this.third = (m_2) onFound;
    }

    public ActionLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // za.c_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                z1_2 traversable = (z1_2) obj;
                g_2 node = (g_2) traversable;
                // A node matches only if dropTargets contains it and G holds for it and the event.
                // The match is stored in first and traversal stops.
                if (((DragAndDropListener) ((r_2) k_2.v((g_2) this.second)).getDragAndDropManager()).dropTargets.contains(node)
                        && u_2.G(node, y9.b_2.z((p_2) this.third))) {
                    ((v_2) this.first).a = traversable;
                    return y1_2.CancelTraversal;
                }
                return y1_2.ContinueTraversal;
            }
            case 1: {
                w_2 node = (w_2) obj;
                boolean found;
                // The start node itself never counts as found, so the search cannot end where it
                // began.
                if (l_2.a(node, (w_2) this.first)) {
                    found = false;
                } else {
                    if (l_2.a(node, ((e1.m_2) this.second).c)) {
                        throw new IllegalStateException("Focus search landed at the root.");
                    }
                    found = (Boolean) ((za.c_2) (m_2) this.third).invoke(node);
                }
                return found;
            }
            case 2: {
                b0 scope = (b0) obj;
                o_2 list = (o_2) this.first;
                q_2 spec = (q_2) this.third;
                return new k6.m_2(list, this.second, spec);
            }
            case 3: {
                i0_2 layerScope = (i0_2) obj;
                v2_2 secondState = (v2_2) this.second;
                v2_2 firstState = (v2_2) this.first;
                // A null state falls back to 1.0, or to n0_2.b for the third. The second state
                // feeds both g and h.
                layerScope.c(firstState != null ? ((Number) firstState.getValue()).floatValue() : 1.0F);
                layerScope.g(secondState != null ? ((Number) secondState.getValue()).floatValue() : 1.0F);
                layerScope.h(secondState != null ? ((Number) secondState.getValue()).floatValue() : 1.0F);
                v2_2 thirdState = (v2_2) this.third;
                layerScope.l(thirdState != null ? ((n0_2) thirdState.getValue()).a : n0_2.b);
                return y_2.a;
            }
            case 4: {
                a0_2 state = (a0_2) obj;
                m0_2 transition = (m0_2) this.third;
                // Ordinal 1 takes first as the origin, and ordinals 0 and 2 fall back to n0_2.b.
                // Any other ordinal throws r0_2.
                int ordinal = state.ordinal();
                n0_2 origin = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new r0_2();
                        }
                        u0_2 current = transition.a;
                    } else {
                        origin = (n0_2) this.first;
                    }
                } else {
                    u0_2 current = transition.a;
                }
                long packed = origin != null ? origin.a : n0_2.b;
                return new n0_2(packed);
            }
            default: {
                i1.d_2 scope = (i1.d_2) obj;
                i_2 holder = (w2.w_2) this.first;
                e0_2 layoutNode = (e0_2) this.second;
                View view = (w2.w_2) this.third;
                g1.q_2 canvasHolder = scope.V().p();
                // Views with visibility GONE (8) are not drawn. holder.y is true only around the
                // draw, and drawing happens only when the owner is an r_2.
                if (holder.getView().getVisibility() != 8) {
                    holder.y = true;
                    m1_2 owner = layoutNode.n;
                    r_2 ownerView = owner instanceof r_2 ? (r_2) owner : null;
                    if (ownerView != null) {
                        Canvas canvas = g1.c_2.a(canvasHolder);
                        ownerView.getAndroidViewsHandler$ui().getClass();
                        view.draw(canvas);
                    }
                    holder.y = false;
                }
                return y_2.a;
            }
        }
    }
}
