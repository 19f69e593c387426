/*
 * Holds one composable lambda and, when invoked with a Composer, passes it to PushTheme, Section
 * or LazySaveableStateHolderProvider according to kind. The change flags are the same fixed value
 * on every call.
 */
package app.startup;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 wraps content in PushTheme, 1 in Section, and any other value in LazySaveableStateHolderProvider.
 */
public final class PrivacyComposable implements Function2 {
    public final int kind;
    /**
     * For any kind other than 0 and 1 this is cast to Function3, so it must then take three
     * parameters.
     */
    public final ComposableLambdaImpl content;

    public PrivacyComposable(ComposableLambdaImpl content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read; the flags come only from the constant below.
        Composer composer = (Composer) composerArg;
        // Fixed flags updateChangedFlags(7) are passed on every call, whatever the changed value given at
        // construction.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        switch (this.kind) {
            case 0:
                PushComposablesKt.PushTheme(this.content, composer, changedFlags);
                break;
            case 1:
                PushComposablesKt.Section(this.content, composer, changedFlags);
                break;
            default:
                LazySaveableStateHolderKt.LazySaveableStateHolderProvider((kotlin.jvm.functions.Function3) this.content, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
