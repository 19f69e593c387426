package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of NavHostKt.NavHost so invoke can repeat the call with the
 * same values. The second invoke argument is ignored.
 */
public final class ViewerSetup implements Function2 {
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final int changed;
    public final Function1 fifthCallback;
    public final NavHostController viewModel;
    public final String channelId;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Function1 firstCallback;

    public ViewerSetup(NavHostController viewModel, String channelId, Modifier modifier, Alignment alignment, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, int changed) {
        this.viewModel = viewModel;
        this.channelId = channelId;
        this.modifier = modifier;
        this.alignment = alignment;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 is always set on the stored flags before updateChangedFlags. A stored 6 goes in as 7, and a
        // stored 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        NavHostKt.NavHost(this.viewModel, this.channelId, this.modifier, this.alignment, null, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, null, this.fifthCallback, (Composer) composerArg, flags, 0, 0);
        return Unit.INSTANCE;
    }
}
