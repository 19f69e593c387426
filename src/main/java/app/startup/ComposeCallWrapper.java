/*
 * Stores the arguments of one composable call so the call can be repeated later given only a
 * Composer. When invoked, kind picks the target composable and first and second become its first
 * two arguments. The change flags passed on come from the changed value stored at construction,
 * not from the Integer given to invoke.
 */
package app.startup;

import app.asset.Asset;
import app.map.MapScreenState;
import app.map.NearbyMapScreenKt;
import app.media2.MediaCache;
import app.preview.AssetPreviewKt;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    /**
     * Selects the call: 0 LabeledText, 1 CompositionLocalProvider with one value, 2
     * CompositionLocalProvider with an array, 3 showGlobalEntry, 4 Transition.animateTo, 5
     * AssetPreview, and any other value invokes a ComposableLambdaImpl.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast its kind applies, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * Changed bitmask captured from the original caller. For kinds 0 to 5, bit 0 is forced on
     * before updateChangedFlags, so a stored 6 goes in as 7 and a stored 7 is unchanged.
     */
    public final int changed;

    public ComposeCallWrapper(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        switch (this.kind) {
            case 0:
                String label = (String) this.first;
                String text = (String) this.second;
                Composer composer0 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Arguments are passed in the callee's own order: label first, then text, then
                // composer and flags.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PushComposablesKt.LabeledText(label, text, composer0, changedFlags);
                return Unit.INSTANCE;
            case 1:
                ProvidedValue value = (ProvidedValue) this.first;
                // The content that runs while value is provided.
                Function2 content = (Function2) this.second;
                Composer composer1 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CompositionLocalKt.CompositionLocalProvider(value, content, composer1, changedFlags);
                return Unit.INSTANCE;
            case 2:
                // All provided values apply together to valuesContent.
                ProvidedValue[] values = (ProvidedValue[]) this.first;
                Function2 valuesContent = (Function2) this.second;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CompositionLocalKt.CompositionLocalProvider(values, valuesContent, composer2, changedFlags);
                return Unit.INSTANCE;
            case 3:
                MapScreenState state = (MapScreenState) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NearbyMapScreenKt.showGlobalEntry(state, modifier, composer3, changedFlags);
                return Unit.INSTANCE;
            case 4:
                Transition transition = (Transition) this.first;
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int transitionFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // second is passed untyped as the transition's target state, because Transition's
                // state type is generic.
                transition.animateTo$animation_core(this.second, composer4, transitionFlags);
                return Unit.INSTANCE;
            case 5:
                Asset asset = (Asset) this.first;
                MediaCache cache = (MediaCache) this.second;
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AssetPreviewKt.AssetPreview(asset, cache, composer5, changedFlags);
                return Unit.INSTANCE;
            default:
                // In the default kind, second is the single argument handed to the lambda ahead of
                // the composer.
                ComposableLambdaImpl composableBlock = (ComposableLambdaImpl) this.first;
                Composer composerDefault = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Unlike the other cases, 1 is ORed after updateChangedFlags here, so bit 0 is set on the result,
                // not on the input.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                composableBlock.invoke(this.second, composerDefault, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
