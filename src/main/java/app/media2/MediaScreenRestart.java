/*
 * Rebuilds a composable call when Compose restarts its recompose scope. The runtime calls invoke
 * with a Composer, and the stored kind picks which MediaScreenUi function to re-enter with the
 * arguments captured in args. The saved changed bits are passed on with bit 0 set, so the
 * re-entered composable runs its body instead of skipping. The default branch draws a dialog body
 * itself and is the only one that reads the changed value the runtime passes in.
 */
package app.media2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.download.CacheEntry;
import app.download.PublishedDownloadEntry;
import app.frame.PixelFrameKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambdas of MediaScreenUi's composables (kinds 2-4: showDownloadItem, showEmptyState, showActionSheet, each
 * re-called with the arguments it had; showAboutScreen and showVideoPlayer restart through app.startup.ComposeLambda
 * kinds 6 and 7), and kind 5, the leave-app dialog's content (a PixelFrame around ContentLambda kind 1).
 */
public final class MediaScreenRestart implements Function2 {
    public final int kind;
    public final int changed;
    /**
     * Positional arguments in the order the target takes them, read by index and cast in invoke.
     * Kind 2 needs five entries, and kind 4 and the default branch need two each.
     */
    public final Object[] args;

    public MediaScreenRestart(int kind, int changed, Object... args) {
        this.kind = kind;
        this.changed = changed;
        this.args = args;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing in 1 forces the restarted call to recompose. updateChangedFlags then adjusts the
        // bits saved at the first call so they are valid for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 2:
                MediaScreenUi.showDownloadItem((PublishedDownloadEntry) args[0], (CacheEntry) args[1], (Function0) args[2], (Function0) args[3], (Function0) args[4], composer, flags);
                break;
            case 3:
                MediaScreenUi.showEmptyState(composer, flags);
                break;
            case 4:
                MediaScreenUi.showActionSheet((Function0) args[0], (Function0) args[1], composer, flags);
                break;
            // Every kind other than 2, 3 and 4 comes here, including kind 5.
            default: {
                int changed = (Integer) changedArg;
                // When the low two bits equal 2, nothing changed and nothing is forced, so
                // shouldExecute may let the frame be skipped. skipToGroupEnd then keeps the last
                // output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // rememberComposableLambda keeps one content lambda under a fixed key across
                    // recompositions, so the frame's content is not rebuilt on each pass.
                    PixelFrameKt.PixelFrame(null, 0.0f, (Function3) ComposableLambdaKt.rememberComposableLambda(-1496553426, true, new ContentLambda(1, args[0], args[1]), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
