package app.update;

import app.coroutine.j0_2;
import app.coroutine.v1_2;

import u.t0_2;

import app.startup.ButtonContentLambda;
import app.media2.ContentLambda;
import ui.dialog.UpdateDialogLambda;

public abstract class UpdateDialogKt {
    public static final t0.d_2 composableLambda = new t0.d_2(1644476073, false, new ButtonContentLambda(24));

    public static final void UpdateDialog(final UpdateManifest updateManifest, final za.a_2 composableAction, z0.m_2 modifier, j0_2 stateHolder, final int i) {
        z0.m_2 currentModifier;
        ab.l_2.e("manifest", updateManifest);
        ab.l_2.e("onOpenOfficialDownload", composableAction);
        stateHolder.Y(677401466);
        // The manifest adds 4 if changed and 2 if not; the action adds 32 or 16. With both
        // unchanged and i = 0, flags & 147 = 146, so the body is skipped. A changed manifest gives
        // 404 & 147 = 144, which reruns the body.
        int changedFlags = (stateHolder.f(updateManifest) ? 4 : 2) | i | (stateHolder.h(composableAction) ? 32 : 16) | 0x180;
        if (stateHolder.O(changedFlags & 1, (changedFlags & 147) != 146)) {
            a.a_2.b(t0_2.a, 0.0f, t0.i_2.d(-1885919507, new ContentLambda(2, updateManifest, composableAction), stateHolder), stateHolder, 384, 2);
            currentModifier = z0.j_2.a;
        } else {
            stateHolder.R();
            currentModifier = modifier;
        }
        v1_2 endRestartGroup = stateHolder.r();
        // The restart scope recomposes the dialog later with the same arguments.
        if (endRestartGroup != null) {
            endRestartGroup.d = new UpdateDialogLambda(updateManifest, composableAction, currentModifier, i, 2);
        }
    }
}
