package app.navigation;

/**
 * Stateless and shared through INSTANCE. e returns the unit value at once and never suspends.
 */
public final class NoOpResultCallback implements ob.i_2 {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    @Override
    public final Object e(Object obj, pa.c_2 continuation) {
        c.a_2 result = (c.a_2) obj;
        return la.y_2.a;
    }
}
