/*
 * Composes the inside of a PixelFrame as one column: a bold title in the accent colour, a
 * height-limited LazyColumn, and a full-width back button. The column's layout node is built by
 * hand. It is started with startReusableNode, then created or reused, its measure policy, locals,
 * key hash and modifier are set, and endNode closes it after the children. The list body is a
 * TabListContent built from this object's fields and remembered until one of those inputs changes.
 */
package app.media2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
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
import java.util.Map;

/**
 * PixelFrame 内容：标题、可滚动列表和底部按钮。
 */
public final class PixelFrameContent implements Function3 {

    public final String title;
    public final List videoEntries;
    public final List downloads;
    public final Function1 onPlay;
    public final Function1 onDownload;
    public final Function1 onShare;
    public final Function1 onSaveImage;
    public final java.util.Map downloadStates;
    /**
     * Typed as Object but always passed in as a List by the constructor, so the cast when building
     * TabListContent holds.
     */
    public final Object items;
    public final Function0 onBack;

    public PixelFrameContent(String title, java.util.List videoEntries, Function1 onPlay, List downloads, java.util.Map downloadStates, Function1 onDownload, Function1 onShare, Function1 onSaveImage, List items, Function0 onBack) {
        this.title = title;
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
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The scope must be non-null.
        Intrinsics.checkNotNullParameter(scope, "$this$PixelFrame");
        // Skipping is allowed only when the masked flags equal exactly 16 with force bit 1 clear;
        // any other value recomposes the column.
        if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            // Children are spaced 10 apart and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(10), Alignment.Companion.getStart(), composer, 6);
            // The 64-bit composite key hash is folded to an int, which is what setCompositeKeyHash
            // takes.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while the composer is inserting. On later passes
            // the existing node is reused. This block must be balanced by endNode after the
            // children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // updaterSet writes a value into the node only when it differs from the last one
            // written. The order runs from measure policy through locals, key hash and the
            // deactivation hook to the modifier.
            ComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeBridge.updaterSet(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
            ComposeBridge.updaterSet(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            long titleColor = Palette.accent;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The title uses Palette.accent and bold weight, with default values for the remaining
            // text parameters.
            ComposeBridge.material3Text(this.title, null, titleColor, null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262074);
            // The list's height is bounded to the range 0 to 420, so long lists scroll inside the
            // frame instead of growing it.
            Modifier listModifier = ComposeBridge.modifierHeightIn(modifierCompanion, 0.0f, 420, 1);
            // List items are spaced 6 apart.
            Arrangement.HorizontalOrVertical arrangement = ComposeBridge.arrangementSpacedBy(6);
            // A bitwise | is used, not ||, so all nine checks always run. onBack is left out
            // because only the button uses it, not the list.
            boolean changed = composer.changed(this.title) | composer.changedInstance(this.videoEntries) | composer.changed(this.onPlay) | composer.changedInstance(this.downloads) | composer.changedInstance(this.downloadStates) | composer.changed(this.onDownload) | composer.changed(this.onShare) | composer.changed(this.onSaveImage) | composer.changedInstance(this.items);
            Object listContent = composer.rememberedValue();
            // The list content is rebuilt when any input changed or when the stored value is the
            // Composer.Companion.getEmpty() marker; otherwise the cached instance is reused.
            if (changed || listContent == Composer.Companion.getEmpty()) {
                // TabListContent takes the fields in its own order: items is cast to List and placed fourth,
                // before onPlay.
                listContent = new TabListContent(this.title, this.videoEntries, this.downloads, (java.util.List) this.items, this.onPlay, this.downloadStates, this.onDownload, this.onShare, this.onSaveImage);
                composer.updateRememberedValue(listContent);
            }
            // listContent is the builder that fills the LazyColumn's items each time the list is
            // laid out.
            LazyDslKt.LazyColumn(listModifier, null, null, false, arrangement, null, null, false, null, (Function1) listContent, composer, 24582, 494);
            Modifier buttonModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The button fills the frame's width, calls onBack when pressed and draws
            // MediaAssetValidator.backButtonContent as its label.
            ActionButtonKt.ActionButton(this.onBack, buttonModifier, false, MediaAssetValidator.backButtonContent, composer, 3120, 4);
            // Closes the node opened by startReusableNode above. Without it the composer's group
            // structure would be unbalanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
