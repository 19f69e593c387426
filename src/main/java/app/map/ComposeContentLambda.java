package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public ComposeContentLambda(int i, int j, Object obj) {
        this.j = j;
        owner = obj;
        $changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (j) {
            case 0: {
                Modifier modifier = (Modifier) owner;
                obj = (Composer) obj;
                ((Integer) obj1).intValue();
                // OR-ing with 1 sets the lowest bit of the value passed on.
                NearbyMapScreenKt.showKeyNotConfigured(modifier, ((Composer) (obj)), RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                break;
            }

            case 1: {
                Modifier modifier = (Modifier) owner;
                obj = (Composer) obj;
                ((Integer) obj1).intValue();
                NearbyMapScreenKt.showPrivacyVerifying(modifier, ((Composer) (obj)), RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final int j;
    public final Object owner;
    public final int $changed;
}
