/*
 * Replays a NavHost call built from a start destination string and a builder function each time a
 * Composer invokes it. All stored fields are passed through, with null in two argument positions
 * and 0 for the last two ints.
 */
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
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    /**
     * The changed flags captured at construction. invoke uses these on every call instead of any
     * flags the composer passes.
     */
    public final int changed;
    public final Function1 builder;
    public final NavHostController navController;
    public final String startDestination;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Function1 enterTransition;

    /**
     * All ten values are stored exactly as given, with no checks on any of them.
     */
    public ViewerSetup(NavHostController navController, String startDestination, Modifier modifier, Alignment alignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 builder, int changed) {
        this.navController = navController;
        this.startDestination = startDestination;
        this.modifier = modifier;
        this.alignment = alignment;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.builder = builder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 is always set on the stored flags before updateChangedFlags. A stored 6 goes in as 7, and a
        // stored 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The null positions and trailing zeros are fixed here, so only the stored fields differ
        // between instances.
        NavHostKt.NavHost(this.navController, this.startDestination, this.modifier, this.alignment, null, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, null, this.builder, (Composer) composerArg, flags, 0, 0);
        return Unit.INSTANCE;
    }
}
