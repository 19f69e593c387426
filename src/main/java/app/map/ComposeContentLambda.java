/*
 * Recomposition callback for two small screens: kind 0 calls showKeyNotConfigured again and kind 1
 * calls showPrivacyVerifying again, each with the captured modifier and the captured changed
 * flags.
 */
package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * modifier is kept as Object and cast back to Modifier in each branch; a kind other than 0 or
     * 1 makes invoke do nothing and return Unit.
     */
    public ComposeContentLambda(int changed, int kind, Object modifier) {
        this.kind = kind;
        this.modifier = modifier;
        $changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                composer = (Composer) composer;
                ((Integer) changed).intValue();
                // $changed | 1 sets the lowest bit of the captured flags before updateChangedFlags
                // runs; for example, captured flags 6 become 7.
                NearbyMapScreenKt.showKeyNotConfigured(modifier, ((Composer) (composer)), RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                break;
            }

            case 1: {
                Modifier modifier = (Modifier) this.modifier;
                composer = (Composer) composer;
                ((Integer) changed).intValue();
                NearbyMapScreenKt.showPrivacyVerifying(modifier, ((Composer) (composer)), RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final int kind;
    public final Object modifier;
    public final int $changed;
}
