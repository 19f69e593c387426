package app.runtime2;

import ab.m_2;

import f2.p_2;
import f2.t_2;
import f2.w_2;

public final class ValueSelector extends m_2 implements za.c_2 {

    /**
     * Shared instance with arity 1.
     */
    public static final ValueSelector INSTANCE = new ValueSelector(1);

    @Override
    public final Object invoke(Object node) {
        f2.m_2 config = ((p_2) node).k();
        w_2 key = t_2.z;
        return config.a.c(key);
    }

    public ValueSelector(int arity) {
        super(arity);
    }
}
