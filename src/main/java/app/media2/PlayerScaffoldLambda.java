/*
 * A composable Function2 with two kinds chosen by constructor, both carrying the same tab-list
 * inputs: title, items, video entries, downloads, download states, four item callbacks and a back
 * action. Kind 0 wraps a PixelFrameContent in a PixelFrame and lets the composer skip when the
 * flags allow. Kind 1 calls MediaScreenUi.showTabbedContent directly with fixed flags passed
 * through updateChangedFlags. The two constructors take the same values in different orders,
 * matching PixelFrameContent and showTabbedContent respectively.
 */
package app.media2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.frame.PixelFrameKt;

import java.util.List;
import java.util.Map;

/**
 * 带 PixelFrame 外框的标签页内容 lambda。
 */
public final class PlayerScaffoldLambda implements Function2 {

    public final int kind;
    public final String label;

    /**
     * Typed as Object, but both constructors take a List, so the casts in invoke hold.
     */
    public final Object items;
    public final List videoEntries;
    public final List downloads;
    public final java.util.Map downloadStates;
    public final Function1 onPlay;
    public final Function1 onDownload;
    public final Function1 onShare;
    public final Function1 onSaveImage;
    public final Function0 onBack;

    /**
     * Builds kind 0; its parameter order matches PixelFrameContent's constructor.
     */
    public PlayerScaffoldLambda(String label, List videoEntries, Function1 onPlay, List downloads, java.util.Map downloadStates, Function1 onDownload, Function1 onShare, Function1 onSaveImage, List items, Function0 onBack) {
        this.kind = 0;
        this.label = label;
        this.videoEntries = videoEntries;
        this.onPlay = onPlay;
        this.downloads = downloads;
        this.downloadStates = downloadStates;
        this.onDownload = onDownload;
        this.onShare = onShare;
        this.onSaveImage = onSaveImage;
        this.items = items;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Skipping is allowed only when the masked flags equal 2 with force bit 1 clear.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // PixelFrameContent takes the callbacks under the same names, in the same order.
                    PixelFrameKt.PixelFrame(null, 0.0f, (Function3) ComposableLambdaKt.rememberComposableLambda(-1734302992, true, new PixelFrameContent(this.label, this.videoEntries, this.onPlay, this.downloads, this.downloadStates, this.onDownload, this.onShare, this.onSaveImage, (List) this.items, this.onBack), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Arguments follow showTabbedContent's order. The fixed value 905969665 is passed
                // through updateChangedFlags.
                MediaScreenUi.showTabbedContent(this.label, (List) this.items, this.videoEntries, this.downloads, this.downloadStates, this.onPlay, this.onDownload, this.onShare, this.onSaveImage, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(905969665));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 1. The changed parameter is not stored.
     */
    public PlayerScaffoldLambda(String label, List items, List videoEntries, List downloads, java.util.Map downloadStates, Function1 onPlay, Function1 onDownload, Function1 onShare, Function1 onSaveImage, Function0 onBack, int changed) {
        this.kind = 1;
        this.label = label;
        this.items = items;
        this.videoEntries = videoEntries;
        this.downloads = downloads;
        this.downloadStates = downloadStates;
        this.onPlay = onPlay;
        this.onDownload = onDownload;
        this.onShare = onShare;
        this.onSaveImage = onSaveImage;
        this.onBack = onBack;
    }
}
