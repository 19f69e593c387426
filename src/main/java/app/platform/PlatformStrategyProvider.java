package app.platform;

import android.os.Build;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.util.DensityCompatHelper;
import androidx.window.layout.util.DensityCompatHelperApi34Impl;
import androidx.window.layout.util.DensityCompatHelperBaseImpl;

import kotlin.collections.CollectionsKt;

public final class PlatformStrategyProvider implements WindowMetricsCalculator {
    public final DensityCompatHelper strategy;

    public PlatformStrategyProvider() {
        DensityCompatHelper selected;
        // API level 34 and above gets the Api34 helper, and every lower level gets the base helper. The choice is made
        // once, in the constructor.
        if (Build.VERSION.SDK_INT >= 34) {
            selected = DensityCompatHelperApi34Impl.INSTANCE;
        } else {
            selected = DensityCompatHelperBaseImpl.INSTANCE;
        }
        this.strategy = selected;
        CollectionsKt.arrayListOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
