/*
 * Holds the arguments of one UpdateDialog call so the Compose runtime can run that same call again
 * when it recomposes. invoke forwards the stored arguments together with the composer the runtime
 * supplies.
 */
package ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.update.UpdateDialogKt;
import app.update.UpdateManifest;

/**
 * UpdateDialog's restart lambda: recomposes the dialog with the arguments it was last called with. kind is 2, the
 * only kind the tree builds.
 */
public final class UpdateDialogLambda implements Function2<Composer, Integer, Unit> {
    private final UpdateManifest manifest;
    private final Function0 onOpenOfficialDownload;
    private final Modifier modifier;
    /**
     * These are the change flags of the original call. invoke sets bit 0 on them and passes the
     * result through updateChangedFlags before calling UpdateDialog.
     */
    private final int changed;

    public UpdateDialogLambda(UpdateManifest manifest, Function0 onOpenOfficialDownload, Modifier modifier, int changed, int kind) {
        this.manifest = manifest;
        this.onOpenOfficialDownload = onOpenOfficialDownload;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is not read; only the stored manifest, callback, modifier and flags
        // are used.
        UpdateDialogKt.UpdateDialog(manifest, onOpenOfficialDownload, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
