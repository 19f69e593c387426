/*
 * Replays a NavHost call built from an already constructed NavGraph each time a Composer invokes
 * it. The call passes the stored controller, modifier, alignment and four transition functions.
 * All three variant branches make the same call with the same arguments, so the stored variant
 * does not change what is drawn.
 */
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
    public final NavHostController navController;
    public final NavGraph graph;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    /**
     * The changed flags captured at construction. Every branch uses these in place of the
     * composer's own flags.
     */
    public final int changed;

    /**
     * Unlike ViewerSetup, this takes no builder or start destination: the graph arrives
     * ready-made. variant is the last constructor argument.
     */
    public ViewerSwitchAction(NavHostController navController, NavGraph graph, Modifier modifier, Alignment alignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, int changed, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.graph = graph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer0 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is always set before updateChangedFlags, as in the other branches.
                int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // null fills the one NavHost argument not captured here, and the final 0 is fixed,
                // as in the other two branches.
                NavHostKt.NavHost(this.navController, this.graph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, null, composer0, flags0, 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavHostKt.NavHost(this.navController, this.graph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, null, composer1, flags1, 0);
                return Unit.INSTANCE;
            // The default branch covers every variant other than 0 and 1, so any stored int is
            // accepted.
            default:
                Composer composerDefault = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flagsDefault = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavHostKt.NavHost(this.navController, this.graph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, null, composerDefault, flagsDefault, 0);
                return Unit.INSTANCE;
        }
    }
}
