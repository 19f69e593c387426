package app.map;

public abstract class LifecycleEventMap {

    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        // Constants that are missing at runtime are skipped and stay at 0. The others map to 1, 2
        // and 3.
        int[] is = new int[androidx.lifecycle.o_2.values().length];
        try {
            is[androidx.lifecycle.o_2.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[androidx.lifecycle.o_2.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[androidx.lifecycle.o_2.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$o_2 = is;
    }
}
