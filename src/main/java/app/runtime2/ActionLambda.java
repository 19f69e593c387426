package app.runtime2;

import ab.m_2;

import app.runtime2.h_2;

import f2.n_2;
import f2.p_2;

import app.coroutine.c1_2;
import app.coroutine.j0_2;
import app.coroutine.l_2;
import app.coroutine.r_2;

import la.y_2;

import status.g0_2;

import n.a0_2;
import n.m0_2;

import y1.x0_2;

import z0.k_2;

/**
 * Two-argument lambda whose kind picks the branch. The constructor taking content keeps only
 * content and kind.
 */
public final class ActionLambda extends m_2 implements za.e_2 {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                {
                    int intValue = ((Number) arg1).intValue();
                    p_2 provider = (p_2) arg2;
                    ((h_2) this.target).l(intValue, provider);
                    return y_2.a;
                }
            case 1:
                {
                    a0_2 fromState = (a0_2) arg1;
                    a0_2 pool = (a0_2) arg2;
                    a0_2 poolExit = a0_2.PostExit;
                    m0_2 animator = (m0_2) this.target;
                    // True only when both states are PostExit and animator.a.b is false.
                    return fromState == poolExit && pool == poolExit && !animator.a.b;
                }
            case 2:
                {
                    j0_2 stateHolder = (j0_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    // Bit 0 is passed through, and flags whose low two bits equal 2 pass false. If
                    // O returns false, R() is called instead.
                    if (stateHolder.O(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = stateHolder.L();
                        // The value is created once when the slot holds l_2.a. It is stored with
                        // h0 so later calls reuse it.
                        if (remembered == l_2.a) {
                            remembered = x2.d_2.a;
                            stateHolder.h0(remembered);
                        }
                        za.c_2 callback = (za.c_2) remembered;
                        g0_2.i(n_2.a(z0.j_2.a, callback), (za.e_2) ((c1_2) this.target).getValue(), stateHolder, 0);
                    } else {
                        stateHolder.R();
                    }
                    return y_2.a;
                }
            case 3:
                {
                    j0_2 stateHolder2 = (j0_2) arg1;
                    ((Number) arg2).intValue();
                    ((x2.m_2) this.target).a(stateHolder2, r_2.D(1));
                    return y_2.a;
                }
            case 4:
                {
                    j0_2 stateHolder3 = (j0_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    if (stateHolder3.O(intValue & 1, (intValue & 3) != 2)) {
                        ((y1.a_2) this.target).a(stateHolder3, 0);
                    } else {
                        stateHolder3.R();
                    }
                    return y_2.a;
                }
            case 5:
                {
                    j0_2 stateHolder4 = (j0_2) arg1;
                    ((Number) arg2).intValue();
                    ((x0_2) this.target).a(stateHolder4, r_2.D(1));
                    return y_2.a;
                }
            default:
                {
                    z0.m_2 accumulated = (z0.m_2) arg1;
                    z0.m_2 element = (k_2) arg2;
                    j0_2 parentScope = (j0_2) this.target;
                    // Composed elements are materialized against the current composer first
                    if (element instanceof z0.g_2) {
                        za.f factory = ((z0.g_2) element).a;
                        ab.y_2.b(3, factory);
                        Integer composableMeasure = 0;
                        element = z0.i_2.a(parentScope, (z0.m_2) factory.invoke(z0.j_2.a, parentScope, composableMeasure));
                    }
                    // Elements that are not z0.g_2 are passed to d unchanged.
                    return accumulated.d(element);
                }
        }
    }

    public ActionLambda(y1.a_2 content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.target = content;
    }
}
