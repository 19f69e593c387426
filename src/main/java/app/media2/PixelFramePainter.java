/*
 * Draws the body of a framed panel as a three-argument composable call, with one of two layouts
 * chosen by the constructor used. Variant 0 stacks a bold accent title, then one of three
 * contents: a video player when a MediaToken is set, otherwise an error message with a retry
 * button, otherwise a fixed progress text. It always ends with a close button. Variant 1 shows a
 * lazy column whose content is a remembered MediaListContent built from two lists, the title and
 * two MutableState values.
 */
package app.media2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.theme.ActionButtonKt;
import app.theme.Palette;


import java.util.List;





public final class PixelFramePainter implements Function3 {
    public final int variant;
    /**
     * The four Object fields hold a String, a MediaToken or a Function0 in variant 0, and a List
     * or a MutableState in variant 1. invoke casts them according to variant, so a branch must
     * only read the fields set by its own constructor.
     */
    public final Object messageOrItems;
    public final Object tokenOrEntries;
    public final String title;
    public final Object firstActionOrState;
    public final Object secondActionOrState;

    public PixelFramePainter(MutableState firstState, MutableState secondState, String title, List items, List entries) {
        this.variant = 1;
        this.messageOrItems = items;
        this.tokenOrEntries = entries;
        this.title = title;
        this.firstActionOrState = firstState;
        this.secondActionOrState = secondState;
    }

    public PixelFramePainter(String title, MediaToken mediaToken, String message, Function0 firstAction, Function0 secondAction) {
        this.variant = 0;
        this.title = title;
        this.tokenOrEntries = mediaToken;
        this.messageOrItems = message;
        this.firstActionOrState = firstAction;
        this.secondActionOrState = secondAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                MediaToken mediaToken = (MediaToken) this.tokenOrEntries;
                String message = (String) this.messageOrItems;
                Function0 firstAction = (Function0) this.firstActionOrState;
                Function0 secondAction = (Function0) this.secondActionOrState;
                ColumnScope frameScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(frameScope, "$this$PixelFrame");
                // The body is skipped only when the flags allow it. With changedFlags 16 (bit 4
                // set, bit 0 clear) the test gives false and the composer may skip to the group
                // end. Any value with bit 0 set, such as 17, or with bit 4 clear gives true.
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // The column spaces its children 10 apart and aligns them to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(10), Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new node is built from factory only when composer.getInserting() is set. The setters
                    // below run on both paths, and endNode() at the end closes the node.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These setters copy the column policy, composition locals, key hash and
                    // modifier computed above into the node. They run whether the node was just
                    // created or reused.
                    ComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeBridge.updaterSet(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
                    ComposeBridge.updaterSet(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    long titleColor = Palette.accent;
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    ComposeBridge.material3Text(this.title, null, titleColor, null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262074);
                    // mediaToken takes priority over message. When both are set, only the player
                    // is shown and no retry button appears. Each branch opens one replace group
                    // with its own key, so switching between the three layouts replaces the
                    // content instead of reusing it.
                    if (mediaToken != null) {
                        composer.startReplaceGroup(1973116652);
                        MediaScreenUi.showVideoPlayer(mediaToken, null, composer, 0);
                        composer.endReplaceGroup();
                    } else if (message != null) {
                        composer.startReplaceGroup(1037145959);
                        ComposeBridge.material3Text(message, null, Palette.error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                        // The retry button runs firstAction and fills the width. It appears only
                        // in the error branch.
                        ActionButtonKt.ActionButton(firstAction, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, MediaAssetValidator.retryButtonContent, composer, 3120, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1973129220);
                        // Shown in the secondary colour while neither a token nor a message is
                        // set.
                        ComposeBridge.material3Text("正在下载并校验影像…", null, Palette.secondary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                        composer.endReplaceGroup();
                    }
                    // The close button runs secondAction and is drawn after whichever branch ran
                    // above.
                    ActionButtonKt.ActionButton(secondAction, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, MediaAssetValidator.closeButtonContent, composer, 3120, 4);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                List items = (List) this.messageOrItems;
                List entries = (List) this.tokenOrEntries;
                MutableState firstState = (MutableState) this.firstActionOrState;
                MutableState secondState = (MutableState) this.secondActionOrState;
                ColumnScope listFrameScope = (ColumnScope) scopeArg;
                Composer listComposer = (Composer) composerArg;
                int listChangedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(listFrameScope, "$this$PixelFrame");
                // Uses the same skip test as variant 0: changed flags of 16 allow skipping.
                if (listComposer.shouldExecute((listChangedFlags & 17) != 16, listChangedFlags & 1)) {
                    Arrangement.HorizontalOrVertical spacing = ComposeBridge.arrangementSpacedBy(8);
                    // The remembered MediaListContent is rebuilt when either list instance or the
                    // title changes, or when rememberedValue returns the empty marker. The
                    // non-short-circuit | makes every changed call run on each pass. firstState
                    // and secondState are not part of this test, so new states alone keep the old
                    // content.
                    boolean listsChanged = listComposer.changedInstance(items) | listComposer.changedInstance(entries);
                    String title = this.title;
                    boolean changed = listsChanged | listComposer.changed(title);
                    Object content = listComposer.rememberedValue();
                    if (changed || content == Composer.Companion.getEmpty()) {
                        content = new MediaListContent(firstState, secondState, title, items, entries);
                        listComposer.updateRememberedValue(content);
                    }
                    // The remembered content serves as the LazyColumn item builder, with items
                    // spaced 8 apart.
                    LazyDslKt.LazyColumn(null, null, null, false, spacing, null, null, false, null, (Function1) content, listComposer, 24576, 495);
                } else {
                    listComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
