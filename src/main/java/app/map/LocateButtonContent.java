/*
 * Draws a single text label in the primary palette color with medium font weight. It is a
 * Function3 content lambda whose first argument is a row scope, and the locating flag given at
 * construction decides which of two fixed labels appears.
 */
package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.ComposeBridge;
import app.theme.Palette;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LocateButtonContent implements Function3 {
    public final boolean locating;

    public LocateButtonContent(boolean locating) {
        this.locating = locating;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        int changed = ((Integer)changedArg).intValue();
        // Draws the label only when composer.shouldExecute accepts the changed bits; otherwise skipToGroupEnd()
        // runs.
        if(((Composer)composerArg).shouldExecute((changed & 17) != 16, changed & 1)) {
           // When locating is true the first literal is shown, and when it is false the second
           // literal is shown.
           ComposeBridge.material3Text((String)(this.locating ? "定位中…" : "回到附近"), null, Palette.primary, null, 0L, null, FontWeight.Companion.getMedium(), null,
        0L, null, null, 0L, 0, false, 0, 0, null, null, ((Composer)composerArg), 1572864, 0, 262074);
        } else {
           ((Composer)composerArg).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
