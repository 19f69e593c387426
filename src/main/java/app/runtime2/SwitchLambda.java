package app.runtime2;

import ab.m_2;

import app.runtime2.h_2;

import f2.p_2;

import g1.i0_2;
import g1.q_2;

import app.coroutine.j0_2;
import app.coroutine.r_2;

import la.y_2;

import v1.t_2;

import x1.c1_2;
import x1.e0_2;
import x1.f1_2;
import x1.h0_2;
import x1.o1_2;

import y1.t1;

/**
 * Two-argument lambda whose kind picks the branch. Every branch returns y_2.a.
 */
public final class SwitchLambda extends m_2 implements za.e_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchLambda(int kind, Object target, Object argument) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        y_2 result = y_2.a;
        switch (this.kind) {
            case 0:
                {
                    int intValue = ((Number) arg1).intValue();
                    p_2 provider = (p_2) arg2;
                    h_2 owner = (h_2) this.argument;
                    // owner.l and owner.h.h run only when target's b.b rejects provider.f.
                    if (!((t1) this.target).b.b(provider.f)) {
                        owner.l(intValue, provider);
                        owner.h.h(result);
                    }
                    break;
                }
            case 1:
                {
                    j0_2 stateHolder = (j0_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    // Bit 0 of the flags is passed through. When the low two bits equal 2, the
                    // second argument is false: flags 2 give O(0, false), and flags 3 give O(1,
                    // true). A false result skips to R().
                    if (stateHolder.O(intValue & 1, (intValue & 3) != 2)) {
                        Boolean value = (Boolean) ((t_2) this.target).g.getValue();
                        boolean booleanValue = value;
                        za.e_2 content = (za.e_2) this.argument;
                        // Z is called with the value before g compares the same value.
                        stateHolder.Z(value);
                        boolean changed = stateHolder.g(booleanValue);
                        if (booleanValue) {
                            content.invoke(stateHolder, 0);
                        } else {
                            // l_3 must be 0 here. Otherwise j0.m_2.a gets the message.
                            if (stateHolder.l_3 != 0) {
                                j0.m_2.a("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            // When false: nothing happens if S is set. Otherwise an unchanged
                            // value calls Q(), and a changed one records a change over reader's g
                            // to h range and calls t().
                            if (!stateHolder.S) {
                                if (!changed) {
                                    stateHolder.Q();
                                } else {
                                    m0.g_2 reader = stateHolder.G;
                                    int groupStart = reader.g;
                                    int groupEnd = reader.h;
                                    n0.b_2 changeList = stateHolder.M;
                                    changeList.d(false);
                                    changeList.b.a.e0(n0.i_2.c);
                                    r_2.j(groupStart, groupEnd, stateHolder.s);
                                    stateHolder.G.t();
                                }
                            }
                        }
                        // Clears the y and z pair once G's position i reaches z.
                        if (stateHolder.y && stateHolder.G.i == stateHolder.z) {
                            stateHolder.z = -1;
                            stateHolder.y = false;
                        }
                        stateHolder.p(false);
                    } else {
                        stateHolder.R();
                    }
                    break;
                }
            default:
                {
                    q_2 startHeight = (q_2) arg1;
                    j1.b_2 endHeight = (j1.b_2) arg2;
                    f1_2 node = (f1_2) this.target;
                    e0_2 layoutNode = node.o;
                    // H and G are stored before the observer runs argument, and Q is cleared only
                    // afterwards. If layoutNode.H() is false, nothing is stored and Q is set
                    // instead.
                    if (layoutNode.H()) {
                        node.H = startHeight;
                        node.G = endHeight;
                        o1_2 observer = ((y1.r_2) h0_2.a(layoutNode)).getSnapshotObserver();
                        i0_2 sharedScope = f1_2.S;
                        x1.d_2 predicate = x1.d_2.d;
                        c1_2 function0 = (c1_2) this.argument;
                        observer.a.c(node, predicate, function0);
                        node.Q = false;
                    } else {
                        node.Q = true;
                    }
                    break;
                }
        }
        return result;
    }
}
