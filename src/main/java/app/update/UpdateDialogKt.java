/*
 * Draws the update prompt as a full-width PixelFrame. Its content lambda captures the manifest and
 * the download callback, and a restart lambda re-runs UpdateDialog on recomposition.
 */
package app.update;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.frame.PixelFrameKt;
import app.startup.ButtonContentLambda;
import app.media2.ContentLambda;
import ui.dialog.UpdateDialogLambda;

public abstract class UpdateDialogKt {
    /**
     * Shared composable label for the download button, built once with key 1644476073.
     */
    public static final ComposableLambdaImpl downloadButtonLabel = new ComposableLambdaImpl(1644476073, false, new ButtonContentLambda(24));

    public static final void UpdateDialog(final UpdateManifest manifest, final Function0 onOpenOfficialDownload, Modifier modifier, Composer composer, final int i) {
        Modifier currentModifier;
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(onOpenOfficialDownload, "onOpenOfficialDownload");
        composer.startRestartGroup(677401466);
        // Packs per-argument change bits: 4 or 2 for the manifest, 32 or 16 for the callback, and
        // 0x180 for the modifier. If both are unchanged and i is 0, this gives 402.
        int changedFlags = (composer.changed(manifest) ? 4 : 2) | i | (composer.changedInstance(onOpenOfficialDownload) ? 32 : 16) | 0x180;
        // 402 & 147 = 146, so the body may be skipped. A changed manifest gives 404, and 404 & 147
        // = 144, which forces the body to run.
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            // The content lambda is remembered under key -1885919507 and receives both the
            // manifest and onOpenOfficialDownload.
            PixelFrameKt.PixelFrame(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, (Function3) ComposableLambdaKt.rememberComposableLambda(-1885919507, true, new ContentLambda(2, manifest, onOpenOfficialDownload), composer, 54), composer, 384, 2);
            // When the body runs, the caller's modifier is not applied, and Modifier.Companion is
            // passed on to the restart lambda.
            currentModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays UpdateDialog with the same manifest, callback, modifier
            // and flags i.
            scope.updateScope(new UpdateDialogLambda(manifest, onOpenOfficialDownload, currentModifier, i, 2));
        }
    }
}
