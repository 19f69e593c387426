/*
 * One composable Function2 that serves three screens, chosen by which constructor built it. Kind 0
 * wraps a PixelFramePainter for the player dialog in a PixelFrame, and skips when the flags allow.
 * Kind 1 calls MediaScreenUi.showPlayerDialog with the same values, and kind 2 calls
 * MediaScreenUi.showMediaScreen. Both pass fixed flags through updateChangedFlags and do not use
 * the caller's flags. Four shared Object fields carry each kind's arguments, so every cast in
 * invoke depends on the matching constructor's assignments.
 */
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

    public final int kind;
    /**
     * Holds the dialog title for kinds 0 and 1, and the audit number for kind 2.
     */
    public final String titleOrAuditNumber;

    /**
     * These four Object fields change meaning with kind, as their names say. In kind 2 they hold
     * showMediaScreen's assets, items, MediaCache and AssetSyncManager, so the casts in invoke
     * must match the constructor.
     */
    public final Object sourceOrAssets;
    public final Object messageOrItems;
    public final Object onRetryOrCache;
    public final Object onCloseOrController;

    /**
     * Builds kind 0: a PixelFrame whose body draws the player dialog from these values.
     */
    public PlayerContentLambda(String title, MediaToken source, String message, Function0 onRetry, Function0 onClose) {
        this.kind = 0;
        this.titleOrAuditNumber = title;
        this.sourceOrAssets = source;
        this.messageOrItems = message;
        this.onRetryOrCache = onRetry;
        this.onCloseOrController = onClose;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                MediaToken source = (MediaToken) this.sourceOrAssets;
                String message = (String) this.messageOrItems;
                Function0 onRetry = (Function0) this.onRetryOrCache;
                Function0 onClose = (Function0) this.onCloseOrController;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Skipping is allowed only when the masked flags equal 2 with force bit 1 clear.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // rememberComposableLambda keeps one lambda under this fixed key at this call
                    // site and updates its body to the new PixelFramePainter on each pass.
                    PixelFrameKt.PixelFrame(null, 0.0f, (Function3) ComposableLambdaKt.rememberComposableLambda(1930591112, true, new PixelFramePainter(this.titleOrAuditNumber, source, message, onRetry, onClose), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MediaToken source = (MediaToken) this.sourceOrAssets;
                String message = (String) this.messageOrItems;
                Function0 onRetry = (Function0) this.onRetryOrCache;
                Function0 onClose = (Function0) this.onCloseOrController;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The fixed flag value 27649 goes through updateChangedFlags; changedArg itself is
                // not used.
                MediaScreenUi.showPlayerDialog(this.titleOrAuditNumber, source, message, onRetry, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(27649));
                break;
            }
            default: {
                // These casts follow the kind 2 constructor: items sits in messageOrItems and
                // assets in sourceOrAssets.
                List items = (List) this.messageOrItems;
                List assets = (List) this.sourceOrAssets;
                MediaCache mediaCache = (MediaCache) this.onRetryOrCache;
                AssetSyncManager downloadController = (AssetSyncManager) this.onCloseOrController;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The audit number is passed after the controller, matching showMediaScreen's
                // parameter order.
                MediaScreenUi.showMediaScreen(items, assets, mediaCache, downloadController, this.titleOrAuditNumber, composer, RecomposeScopeImplKt.updateChangedFlags(4609));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 1. The changed parameter is accepted but not stored.
     */
    public PlayerContentLambda(String title, MediaToken source, String message, Function0 onRetry, Function0 onClose, int changed) {
        this.kind = 1;
        this.titleOrAuditNumber = title;
        this.sourceOrAssets = source;
        this.messageOrItems = message;
        this.onRetryOrCache = onRetry;
        this.onCloseOrController = onClose;
    }

    /**
     * Builds kind 2. The changed parameter is not stored either.
     */
    public PlayerContentLambda(List items, List assets, MediaCache mediaCache, AssetSyncManager downloadController, String auditNumber, int changed) {
        this.kind = 2;
        this.messageOrItems = items;
        this.sourceOrAssets = assets;
        this.onRetryOrCache = mediaCache;
        this.onCloseOrController = downloadController;
        this.titleOrAuditNumber = auditNumber;
    }
}
