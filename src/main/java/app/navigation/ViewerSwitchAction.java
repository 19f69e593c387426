package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of NavHostKt.NavHost so invoke can repeat the call. The
 * variant field selects the branch.
 */
public final class ViewerSwitchAction implements Function2 {
    public final int variant;
    public final NavHostController viewModel;
    public final NavGraph channelKey;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final int changed;

    public ViewerSwitchAction(NavHostController viewModel, NavGraph channelKey, Modifier modifier, Alignment alignment, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.channelKey = channelKey;
        this.modifier = modifier;
        this.alignment = alignment;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0, 1 and any other value all make the same call with the same arguments, so the
        // stored variant has no visible effect.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is always set before updateChangedFlags, as in the other branches.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavHostKt.NavHost(this.viewModel, this.channelKey, this.modifier, this.alignment, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, null, composer, flags, 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavHostKt.NavHost(this.viewModel, this.channelKey, this.modifier, this.alignment, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, null, composer2, flags2, 0);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavHostKt.NavHost(this.viewModel, this.channelKey, this.modifier, this.alignment, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, null, composer3, flags3, 0);
                return Unit.INSTANCE;
        }
    }
}
