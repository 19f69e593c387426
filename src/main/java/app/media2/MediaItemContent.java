/*
 * One class holds two composable bodies, chosen by kind, so first and second mean different things
 * per kind. For kind 0, first is the row's DownloadRowPresentation. For kind 1, first is the audit
 * text and second is handed to the sheet action. Compose calls invoke with the lazy item scope,
 * the composer and the change flags. The body runs only when the flags require it; otherwise the
 * group is skipped.
 */
package app.media2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.ComposeBridge;
import app.download.DownloadRowPresentation;
import app.theme.Palette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content lambdas of the media screen: kind 0 the label of a download row's action button
 * (DownloadRowPresentation.downloadLabel: 安全下载 / 重试下载), kind 1 the SDK disclosure panel as a list item,
 * its button opening the leave-app sheet.
 */
public final class MediaItemContent implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MediaItemContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Mask 17 keeps bits 0 and 4. Only a value of exactly 16 after masking lets the body be
        // skipped. For example, changed 16 skips, while 17 or 0 runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (this.kind == 0) {
                DownloadRowPresentation presentation = (DownloadRowPresentation) this.first;
                ComposeBridge.material3Text(presentation.downloadLabel, null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262074);
            } else {
                LazyItemScope itemScope = (LazyItemScope) scope;
                // The action is created only on the first composition of this slot and then
                // remembered. Recompositions therefore reuse the same MediaScreenAction (kind 6,
                // bound to second).
                Object onOpen = composer.rememberedValue();
                if (onOpen == Composer.Companion.getEmpty()) {
                    onOpen = new MediaScreenAction(6, this.second, null, null);
                    composer.updateRememberedValue(onOpen);
                }
                MediaScreenUi.showAboutScreen((String) this.first, (Function0) onOpen, composer, 48);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
