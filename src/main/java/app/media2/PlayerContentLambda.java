package app.media2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.download.AssetSyncManager;
import app.frame.PixelFrameKt;

import java.util.List;

/**
 * 媒体页面的可组合 lambda，按 kind 分派。
 */
public final class PlayerContentLambda implements Function2 {

    /**
     * kind picks the branch in invoke and is fixed by the constructor used: 0 for the
     * five-argument one, 1 when a trailing int is passed, 2 for the list-based one.
     */
    public final int kind;
    public final String title;

    /**
     * These four Object fields change meaning with kind. In kind 2, name holds the sections list,
     * source the items, onPlay the model and onClose the AssetSyncManager, so the casts in invoke
     * must match the constructor.
     */
    public final Object source;
    public final Object name;
    public final Object onPlay;
    public final Object onClose;

    public PlayerContentLambda(String title, MediaToken source, String message, Function0 onRetry, Function0 onClose) {
        this.kind = 0;
        this.title = title;
        this.source = source;
        this.name = message;
        this.onPlay = onRetry;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                MediaToken source = (MediaToken) this.source;
                String message = (String) this.name;
                Function0 onRetry = (Function0) this.onPlay;
                Function0 onClose = (Function0) this.onClose;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // This test is false only when the low two bits of changed are exactly 2 (for
                // example 2 or 6). Values 0, 1 and 3 take the PixelFrame path.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PixelFrameKt.PixelFrame(null, 0.0f, (Function3) ComposableLambdaKt.rememberComposableLambda(1930591112, true, new PixelFramePainter(this.title, source, message, onRetry, onClose), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MediaToken source = (MediaToken) this.source;
                String message = (String) this.name;
                Function0 onRetry = (Function0) this.onPlay;
                Function0 onClose = (Function0) this.onClose;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is unboxed above only so that a null or non-Integer fails fast; its
                // value is not used.
                MediaScreenUi.showPlayerDialog(this.title, source, message, onRetry, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(27649));
                break;
            }
            // Any kind other than 0 and 1 ends up here.
            default: {
                List sections = (List) this.name;
                List items = (List) this.source;
                MediaCache model = (MediaCache) this.onPlay;
                AssetSyncManager downloadController = (AssetSyncManager) this.onClose;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in kind 1, the changed flags are checked for type but otherwise ignored.
                MediaScreenUi.showMediaScreen(sections, items, model, downloadController, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(4609));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The int argument only selects this constructor; its value is ignored.
     */
    public PlayerContentLambda(String title, MediaToken source, String message, Function0 onRetry, Function0 onClose, int changed) {
        this.kind = 1;
        this.title = title;
        this.source = source;
        this.name = message;
        this.onPlay = onRetry;
        this.onClose = onClose;
    }

    /**
     * The trailing int is ignored. The fields are filled in a different order from the other
     * constructors.
     */
    public PlayerContentLambda(List sections, List items, MediaCache model, AssetSyncManager downloadController, String title, int changed) {
        this.kind = 2;
        this.name = sections;
        this.source = items;
        this.onPlay = model;
        this.onClose = downloadController;
        this.title = title;
    }
}
