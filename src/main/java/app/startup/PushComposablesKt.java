/*
 * Jetpack Compose pieces for a dark-themed screen: a rounded card shape and colors built once at
 * class load, a theme wrapper, a full-screen section hosting a card, bullet and labeled text rows,
 * and a toggle that can show a dialog. ToggleContent remembers a boolean state and renders its
 * content through Section. When that state is true, it also shows Frame, whose dismiss callback is
 * a remembered StateUpdater built from the state. Each composable opens a restart group and runs
 * or skips its body according to the changed bitmask. When endRestartGroup returns a scope, each
 * one registers a lambda or wrapper object there that calls it again with the same arguments.
 */
package app.startup;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.compose.ComposeBridge;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Only static members live here; being abstract, the class cannot be instantiated directly.
 */
public abstract class PushComposablesKt {
    /**
     * cardShape and the six colors are assigned once in the static block and shared by Section,
     * BulletText, LabeledText and PushTheme; each color is a raw long as returned by
     * ColorKt.Color.
     */
    public static final RoundedCornerShape cardShape;
    public static final long colorSecondary;
    public static final long colorOnSurface;
    public static final long colorPrimary;
    public static final long colorBackground;
    public static final long colorSurface;
    public static final long colorBorder;

    static {
        // One CornerSize object is reused for all four corners, so every corner of cardShape has
        // the same radius.
        CornerSize cornerSize = ComposeBridge.cornerSize(8);
        cardShape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
        // Each literal is read by ColorKt.Color as a 32-bit ARGB value carried in a long.
        colorBackground = ColorKt.Color(4278322452L);
        colorSurface = ColorKt.Color(4278719546L);
        colorBorder = ColorKt.Color(4279728370L);
        colorPrimary = ColorKt.Color(4285393663L);
        colorOnSurface = ColorKt.Color(4283561354L);
        colorSecondary = ColorKt.Color(4294956103L);
    }

    /**
     * The content lambda captures onDismiss and the value read from LocalUriHandler once per composition,
     * so a changed local is picked up only when Frame runs again.
     */
    public static final void Frame(Function0 onDismiss, Composer composer, int changed) {
        // The group key must be the same on every call so the slot table can match this restart
        // group with the endRestartGroup below.
        composer.startRestartGroup(1652763755);
        // The body runs only when shouldExecute accepts bit 0 of changed and whether the low two bits differ
        // from 2; otherwise skipToGroupEnd is called instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // consume reads LocalUriHandler as provided at this point of the tree and hands it to
            // the dialog content.
            UriHandler uriHandler = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
            // rememberComposableLambda keeps one lambda object under its key across recompositions
            // and swaps in the newest ComposeLambda, so Dialog receives the same content reference
            // each time.
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1324659980, true, new ComposeLambda(0, onDismiss, uriHandler), composer, 54), composer, 390, 2);
        } else {
            // When skipped, what the previous run composed, including the dialog, stays as it was.
            composer.skipToGroupEnd();
        }
        // When endRestartGroup() yields a scope, it gets a lambda that calls Frame again with the same onDismiss
        // and the original changed, not a recomputed mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { Frame(onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Two nodes nest here: an outer one using colorBackground and an inner card using colorBorder,
     * colorSurface and cardShape. composableBlock is placed inside the inner one.
     */
    public static final void Section(ComposableLambdaImpl composableBlock, Composer composer, int changed) {
        composer.startRestartGroup(1996239733);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Modifiers apply outside-in: the background is drawn before the status-bar and
            // navigation-bar insets and the 16 padding take effect, so the background color fills
            // the whole screen while the content is kept off the system bars.
            Modifier outerModifier = ComposeBridge.modifierPadding(WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(ComposeBridge.modifierBackground(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), colorBackground, RectangleShapeKt.getRectangleShape()))), 16);
            // The outer Box centers its child and does not pass its own minimum size on to it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key, local map and modifier are read before startReusableNode opens the node, and each goes
            // into its own ComposeUiNode setter.
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, outerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // getInserting picks between creating the node with nodeFactory and useNode; both paths fill the same
            // slots afterwards.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each updaterSet pairs a value with the ComposeUiNode setter that applies it, whether
            // the node was just created or reused.
            ComposeBridge.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeBridge.updaterSet(composer, Integer.valueOf(compositeKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
            ComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Order matters again: width and background first, then a border 4 wide in the same
            // cardShape, then 20 padding, so the card's children sit inside the border.
            Modifier cardModifier = ComposeBridge.modifierPadding(ComposeBridge.modifierBorder(ComposeBridge.modifierBackground(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), colorSurface, cardShape), 4, colorBorder, cardShape), 20);
            // The card lays out as a column with 10 spacing between children, aligned to the start
            // edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(10), Alignment.Companion.getStart(), composer, 6);
            int cardKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedCardModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(composer, cardLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeBridge.updaterSet(composer, Integer.valueOf(cardKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
            ComposeBridge.updaterSet(composer, materializedCardModifier, ComposeUiNode.Companion.getSetModifier());
            // composableBlock runs with ColumnScopeInstance as receiver, so it emits its children
            // straight into the card column.
            composableBlock.invoke(ColumnScopeInstance.INSTANCE, composer, 54);
            // The first endNode closes the card column and the second the outer box, in reverse of
            // the order they were opened; dropping either would leave the node tree unbalanced.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PrivacyComposable is also used by PushTheme; here its last argument is 1 and there
            // it is 0, and in both it receives the original changed value.
            scope.updateScope(new PrivacyComposable(composableBlock, changed, 1));
        }
    }

    public static final void BulletText(String text, Composer composer, int changed) {
        composer.startRestartGroup(716741915);
        // Bit 2 (value 4) marks text as reported by changed, and bit 1 (value 2) marks it as not. The
        // low two bits then decide whether the row body runs.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The row spaces its children 10 apart and aligns them to the top, so the bullet stays
            // beside the first line when the text wraps.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeBridge.arrangementSpacedBy(10), Alignment.Companion.getTop(), composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeBridge.updaterSet(composer, Integer.valueOf(compositeKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
            ComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The bullet glyph is drawn at 12 sp in colorOnSurface ahead of the text.
            ComposeBridge.material3Text("■", null, colorOnSurface, null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) gives the text all the width the bullet leaves over.
            // dirty & 14 forwards only the bits for text; for example changed 0 and a new text
            // give dirty 4, and 4 & 14 = 4.
            ComposeBridge.material3Text(text, new LayoutWeightElement(1.0F, true), ComposeBridge.colorWhite(), null, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(22), 0, false, 0, 0, null, null, composer, (dirty & 14) | 384, 48, 260088);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the text captured here, so a rerun shows the same string
            // until the caller composes again.
            scope.updateScope((c, f) -> { BulletText(text, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void LabeledText(String label, String value, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1630207346);
        // Bits 4 and 5 (mask 48) carry value's status; value is compared only when the caller left
        // both clear, giving 32 if it changed and 16 if not. label is never compared.
        if ((changed & 48) == 0) {
            dirty = changed | (composer.changed(value) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // Example: changed 2 with an unchanged value gives dirty 18, and 18 & 19 = 18, so
        // shouldExecute gets false; changed 0 gives dirty 16, 16 & 19 = 16, and it gets true.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Label and value stack in a column with 4 spacing, aligned to the start; the column
            // node gets a bare Modifier.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(4), Alignment.Companion.getStart(), composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeBridge.updaterSet(composer, Integer.valueOf(compositeKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
            ComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // The label is semibold in colorOnSurface; the value below is white.
            ComposeBridge.material3Text(label, null, colorOnSurface, null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 262074);
            // (dirty >> 3) & 14 moves value's bits from positions 4-6 down to 1-3, the slot Text
            // reads for its first argument; dirty 32 becomes 4.
            ComposeBridge.material3Text(value, null, ComposeBridge.colorWhite(), null, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(21), 0, false, 0, 0, null, null, composer, ((dirty >> 3) & 14) | 384, 48, 260090);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeCallWrapper carries the original changed, not dirty, plus both strings for
            // the rerun.
            scope.updateScope(new ComposeCallWrapper(changed, 0, label, value));
        }
    }

    public static final void ToggleContent(Function0 primaryAction, Function0 secondaryAction, Composer composer, int changed) {
        composer.startRestartGroup(1841962782);
        // changedInstance tests each action for a new instance: primaryAction sets 4 or 2 and
        // secondaryAction 32 or 16. With both unchanged and changed 0, dirty is 18 and 18 & 19 =
        // 18, so shouldExecute gets false.
        int dirty = (composer.changedInstance(primaryAction) ? 4 : 2) | changed | (composer.changedInstance(secondaryAction) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The first composition finds the Empty marker and stores a new boolean state starting
            // at false; later compositions read back that same object, so the toggle survives
            // recomposition.
            Object stateSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (stateSlot == emptySlot) {
                stateSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateSlot);
            }
            MutableState toggleState = (MutableState) stateSlot;
            // Section gets a remembered content lambda built from toggleState and both actions;
            // reading toggleState just below makes this scope recompose when the state changes.
            Section((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1520369436, true, new PixelScreenContent(toggleState, secondaryAction, primaryAction, 0), composer, 54), composer, 6);
            // Each branch opens a group with its own startReplaceGroup key and closes it with endReplaceGroup, so the
            // slot layout stays aligned whichever branch runs.
            if ((Boolean) toggleState.getValue()) {
                composer.startReplaceGroup(1412913429);
                // The StateUpdater is remembered so Frame receives one dismiss function object for
                // as long as this branch stays in the composition.
                Object updaterSlot = composer.rememberedValue();
                if (updaterSlot == emptySlot) {
                    updaterSlot = new StateUpdater(toggleState, 0);
                    composer.updateRememberedValue(updaterSlot);
                }
                // With changed 6, 6 & 3 = 2, so Frame's own check passes false as the first
                // argument to shouldExecute.
                Frame((Function0) updaterSlot, composer, 6);
                composer.endReplaceGroup();
            } else {
                // The false branch opens and closes an empty group under a different key, so
                // switching branches replaces the dialog's slots rather than mismatching them.
                composer.startReplaceGroup(1412989348);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { ToggleContent(primaryAction, secondaryAction, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Wraps composableBlock in MaterialTheme with a dark color scheme built from this class's
     * colors; the block becomes MaterialTheme's content.
     */
    public static final void PushTheme(ComposableLambdaImpl composableBlock, Composer composer, int changed) {
        composer.startRestartGroup(1807915954);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProvidableCompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
            // The colors built at class load replace some of the ColorDarkTokens defaults; colorPrimary is
            // passed in two positions.
            MaterialThemeKt.MaterialTheme(ComposeBridge.darkColorScheme(colorPrimary, colorSecondary, colorBackground, colorSurface), null, null, (Function2) composableBlock, composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun keeps the original changed and the same composableBlock.
            scope.updateScope(new PrivacyComposable(composableBlock, changed, 0));
        }
    }
}
