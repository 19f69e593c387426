package app.platform;

import android.os.Build;
import l7.e_2;
import l7.f;

public final class PlatformStrategyProvider implements StrategyProvider {
    public final e_2 strategy;

    public PlatformStrategyProvider() {
        e_2 selected;
        // API level 34 and above gets f.b, and every lower level gets l7.c_2.f. The choice is made
        // once, in the constructor.
        if (Build.VERSION.SDK_INT >= 34) {
            selected = f.b;
        } else {
            selected = l7.c_2.f;
        }
        this.strategy = selected;
        m7.g0_2.n(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
