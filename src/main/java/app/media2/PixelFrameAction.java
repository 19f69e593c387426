/*
 * A two-argument composable call that forwards a stored label, int value and action to one of two
 * MediaScreenUi functions. The constructor used decides which: the first sets variant 1 and routes
 * to showMediaEntry, and the second sets variant 0 and routes to showSectionTitle. Neither
 * constructor stores its changed argument.
 */
package app.media2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



public final class PixelFrameAction implements Function2 {
    public final int variant;
    public final String label;
    public final int value;
    public final Function0 action;

    public PixelFrameAction(String label, int value, Function0 action, int changed) {
        this.variant = 1;
        this.label = label;
        this.value = value;
        this.action = action;
    }

    public PixelFrameAction(String label, Function0 action, int changed, int value) {
        this.variant = 0;
        this.label = label;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever changed was at construction.
                MediaScreenUi.showSectionTitle(RecomposeScopeImplKt.updateChangedFlags(1), this.value, composer, this.label, this.action);
                return Unit.INSTANCE;
            default:
                Composer entryComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // showMediaEntry takes the value before the flags, while showSectionTitle above
                // takes the flags first. The two argument orders differ and must each be kept.
                MediaScreenUi.showMediaEntry(this.value, flags, entryComposer, this.label, this.action);
                return Unit.INSTANCE;
        }
    }
}
