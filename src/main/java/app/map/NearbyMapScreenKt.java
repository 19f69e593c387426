/*
 * Builds the nearby-map screen with Jetpack Compose. showNearbyScreen remembers the screen's state
 * holders, a multiple-permission launcher, two launched effects and a launch action, then hands
 * them to a PixelFrame. showNearbyContent shows a privacy notice until the gateway reports online
 * or a missing key, and otherwise calls showApprovalMap. showApprovalMap hosts one remembered
 * MapView with a drawn star icon and a marker coroutine that restarts when its keys change. The
 * other functions draw the header, the filter check rows tied to ToggleFlagAction indexes, and the
 * two action buttons, each opening a restart group, skipping when no input changed and registering
 * a restart block.
 */
package app.map;

import app.startup.ButtonContentLambda;
import app.startup.ComposeCallWrapper;
import app.startup.ComposeLambda;
import app.startup.StartupCoroutine;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import app.compose.ComposeBridge;
import app.frame.PixelFrameKt;

import java.util.ArrayList;
import java.util.List;

import app.theme.ActionButtonKt;
import app.theme.Palette;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static composables and one shared lambda. Remembered values in each function are read
 * back by position in the composition's slot table, so inserting, removing or reordering any
 * rememberedValue/updateRememberedValue pair or start/end group shifts what later calls read and
 * must be done consistently.
 */
public abstract class NearbyMapScreenKt {
    /**
     * Content for the global action button, built once when the class loads and reused by every
     * showGlobalEntry call; it is passed to ActionButton as a Function3 and marked static there.
     */
    public static final ComposableLambdaImpl showGlobalLabel;

    static {
        // The second argument false creates an untracked composable lambda, so its block is never
        // swapped after construction.
        showGlobalLabel = new ComposableLambdaImpl(195914917, false, new ButtonContentLambda(6));
    }

    /**
     * Hosts the map for the given marker list and viewport, or the key-not-configured panel
     * instead. Parameter change bits sit in 3-bit slots starting at bit 1: list, viewport,
     * onApprovalNumber, modifier. Bit 0 of changed forces the body to run.
     */
    public static final void showApprovalMap(ArrayList list, MapViewport viewport, Function1 onApprovalNumber, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onApprovalNumber, "onApprovalNumber");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(652427664);
        // Per slot, 4 means changed and 2 means unchanged. With all four unchanged and changed
        // equal to 0, dirty is 2|16|128|1024 = 1170; a new viewport puts 32 in place of 16, giving
        // 1186.
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(viewport) ? 32 : 16) | (composer.changedInstance(onApprovalNumber) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 and the low bit of each slot; only when the result equals
        // 1170 (every slot unchanged, no forced run) is the body skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Without an AMap key the map SDK is not initialized.
            if (StringsKt.isBlank("YOUR_MAP_API_KEY")) {
                // Every startReplaceGroup(...) here is closed by endReplaceGroup() on the same path, including before this
                // early return; keep them paired.
                composer.startReplaceGroup(1745710260);
                // Shifts the modifier slot (bits 10-12) down to the first slot of
                // showKeyNotConfigured; an unchanged modifier, 1024, becomes 2.
                showKeyNotConfigured(modifier, composer, dirty >> 9 & 0xe);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // The early return installs its own ApprovalMapRecomposeLambda with the original
                    // arguments; it passes 0 where the end of the method passes 1.
                    scope.updateScope(new ApprovalMapRecomposeLambda(list, viewport, onApprovalNumber, modifier, changed, 0));
                }
                return;
            }
            // An empty replace group on the map path still gives this branch its own group key, so
            // switching between the two branches is seen as a structural change.
            composer.startReplaceGroup(1745769842);
            composer.endReplaceGroup();
            // Both composition locals are read on every run; a new context or lifecycle owner
            // reaches the remembered blocks below through their change checks.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            // Remembered with no keys, so the icon is built once for this call site and kept for
            // the life of the composition.
            Object cachedIcon = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedIcon == empty) {
                // Marker icon: a yellow five-pointed star with a black outline.
                Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Path path = new Path();
                // Ten vertices alternate between outer and inner radius, 36 degrees apart, giving
                // five points.
                for (int point = 0; point < 10; point++) {
                    // Even indexes are the tips, odd ones the inner corners.
                    float radius = point % 2 == 0 ? 21.0F : 9.0F;
                    // Starts at -90 degrees, straight up in screen coordinates. Point 0: x = 24, y
                    // = 24 - 21 = 3. Point 1 at -54 degrees, radius 9: x is about 29.29, y is
                    // about 16.72.
                    double angle = point * 3.141592653589793 / 5 + -1.5707963267948966;
                    double cos = Math.cos(angle);
                    double radiusValue = radius;
                    float x = (float) (cos * radiusValue) + 24.0F;
                    float y = (float) (Math.sin(angle) * radiusValue) + 24.0F;
                    // The first vertex opens the subpath; every later one is joined with a
                    // straight segment.
                    if (point == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                // Closing joins the last inner corner back to the top tip so the stroke has no
                // gap.
                path.close();
                Paint strokePaint = new Paint();
                strokePaint.setColor(Color.BLACK);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(6.0F);
                strokePaint.setStrokeJoin(Paint.Join.MITER);
                strokePaint.setAntiAlias(false);
                // The stroke is drawn before the fill, so the fill covers the stroke's inner half
                // and only about 3 pixels of black remain outside the yellow shape.
                canvas.drawPath(path, strokePaint);
                Paint fillPaint = new Paint();
                fillPaint.setColor(Color.rgb(255, 221, 0));
                fillPaint.setStyle(Paint.Style.FILL);
                // Anti-aliasing is off for both paints, so edges are drawn with hard, unblended
                // pixels.
                fillPaint.setAntiAlias(false);
                canvas.drawPath(path, fillPaint);
                // The descriptor wraps the finished bitmap; it is stored so later runs skip the
                // drawing.
                cachedIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
                composer.updateRememberedValue(cachedIcon);
            }
            BitmapDescriptor bitmapDescriptor = (BitmapDescriptor) cachedIcon;
            boolean contextChanged = composer.changed(context);
            Object cachedView = composer.rememberedValue();
            // A new MapView is created on first run and whenever the local context is reported
            // changed; otherwise the remembered view is reused.
            if (contextChanged || cachedView == empty) {
                MapView newView = new MapView(context);
                cachedView = newView;
                // onCreate is called at once with no saved state, before the view is handed to the
                // lifecycle effect or AndroidView.
                newView.onCreate(null);
                composer.updateRememberedValue(cachedView);
            }
            MapView mapView = (MapView) cachedView;
            // The lifecycle effect block is rebuilt when the view, the lifecycle or the icon
            // instance changes.
            boolean lifecycleKeysChanged = composer.changedInstance(mapView) | composer.changedInstance(lifecycle) | composer.changedInstance(bitmapDescriptor);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleKeysChanged || lifecycleEffect == empty) {
                lifecycleEffect = new MapEffectLambda(lifecycle, mapView, bitmapDescriptor, 0);
                composer.updateRememberedValue(lifecycleEffect);
            }
            // Keyed on the same three values, so the effect is disposed and run again only when
            // one of them changes.
            EffectsKt.DisposableEffect(mapView, lifecycle, bitmapDescriptor, (Function1) lifecycleEffect, composer, 0);
            // These four keys decide when the marker coroutine restarts.
            Object[] markerKeys = {mapView, list, viewport, bitmapDescriptor};
            // The rebuild test also covers onApprovalNumber through its dirty slot; a new callback
            // alone replaces the remembered block but, since it is not among the effect's keys,
            // does not restart the running coroutine.
            boolean markerKeysChanged = composer.changedInstance(mapView) | ((dirty & 0xe) == 4) | composer.changedInstance(bitmapDescriptor) | ((dirty & 0x70) == 32) | ((dirty & 0x380) == 256);
            Object markerEffect = composer.rememberedValue();
            if (markerKeysChanged || markerEffect == empty) {
                markerEffect = new MarkerUpdateCoroutine(mapView, list, viewport, onApprovalNumber, bitmapDescriptor, null);
                composer.updateRememberedValue(markerEffect);
            }
            // Compose cancels and relaunches the coroutine whenever any key in the array differs
            // from the previous run.
            EffectsKt.LaunchedEffect(markerKeys, (Function2) markerEffect, composer, 0);
            boolean viewChanged = composer.changedInstance(mapView);
            Object cachedFactory = composer.rememberedValue();
            // The factory wraps the remembered view and is rebuilt only when that instance
            // changes.
            if (viewChanged || cachedFactory == empty) {
                cachedFactory = new MapViewFactory(mapView);
                composer.updateRememberedValue(cachedFactory);
            }
            Function1 viewFactory = (Function1) cachedFactory;
            long background = Palette.background;
            Shape shape = RectangleShapeKt.getRectangleShape();
            // The map sits on the palette background with a 2-unit accent border around the
            // caller's modifier.
            AndroidView_androidKt.AndroidView(viewFactory, ComposeBridge.modifierBorder(ComposeBridge.modifierBackground(modifier, background, shape), 2, Palette.accent, shape), null, composer, 0, 4);
        } else {
            // Every input was unchanged and nothing forced a run, so the previous output is kept
            // as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block captures the original arguments and the caller's changed value, not
        // dirty, so a later recomposition re-checks each parameter itself.
        scope.updateScope(new ApprovalMapRecomposeLambda(list, viewport, onApprovalNumber, modifier, changed, 1));
    }

    /**
     * Draws one clickable filter row: a filled or empty box glyph, then the label. Slots: label,
     * checked, accentColor, modifier, onClick. The label is never compared here; its slot bits
     * come only from changed.
     */
    public static final void showCheckableItem(String label, boolean checked, long accentColor, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1134094202);
        // checked and accentColor are always compared, so a new color or toggled state always
        // re-runs the body.
        int dirty = (composer.changed(checked) ? 32 : 16) | changed | (composer.changed(accentColor) ? 256 : 128);
        // The modifier is compared only when the caller left its slot empty; callers that pass
        // 0xC00 vouch for it themselves.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        // With a caller value of 3078 and everything else unchanged, dirty is 0x2C96, which masks
        // to 0x2492 = 9362 and skips. If the caller leaves the label slot at zero, bit 1 is never
        // set and the body runs on every pass.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long itemBackground = Palette.itemBackground;
            Shape shape = RectangleShapeKt.getRectangleShape();
            // The chain applies the background, a 1-unit border in the accent color when checked
            // or the inactive color otherwise, a click handler with role 0, a minimum height of
            // 48, then padding of 6 and 7.
            Modifier itemModifier = ComposeBridge.modifierPaddingSymmetric(ComposeBridge.modifierDefaultMinSize(ComposeBridge.modifierClickable(ComposeBridge.modifierBorder(ComposeBridge.modifierBackground(modifier, itemBackground, shape), 1, checked ? accentColor : Palette.inactiveBorder, shape), false, null,
                    ComposeBridge.semanticsRole(0), null, onClick, 11), Float.NaN, 48), 6, 7);
            // Items in the row are spaced by 5 and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeBridge.arrangementSpacedBy(5), Alignment.Companion.getCenterVertically(), composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When inserting, a new layout node is created; otherwise the existing one is reused.
            // The setters below then write the measure policy, locals, key hash and modifier onto
            // it, and endNode must close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeBridge.updaterSet(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
            ComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The glyph follows checked; dirty & 0x380 forwards the accent color's change bits to
            // the text, which uses the same color.
            ComposeBridge.material3Text(checked ? "\u25a0" : "\u25a1", null, accentColor, null, TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0x380 | 0x6000, 0, 262122);
            // The label is drawn in monospace with the primary text color, whatever the checked
            // state.
            ComposeBridge.material3Text(label, null, Palette.textPrimary, null, TextUnitKt.getSp(10), null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24582, 24576,
                    245610);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original arguments and changed value.
            scope.updateScope(new LabelRender(label, checked, accentColor, modifier, onClick, changed));
        }
    }

    /**
     * Three filter rows stacked. Each row's ToggleFlagAction (indexes 0, 1, 2) is rebuilt only
     * when mapScreenState is reported changed.
     */
    public static final void showAccidentStatus(MapScreenState mapScreenState, Composer composer, int changed) {
        // Draws the three filter rows in a column. Its only tracked input is mapScreenState, in
        // slot 1.
        composer.startRestartGroup(510864259);
        int dirty = (composer.changedInstance(mapScreenState) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean confirmedVisible = mapScreenState.isConfirmedVisible();
            long confirmedColor = Palette.positive;
            Modifier baseModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // stateBits equal to 4 means the caller or the check above saw a different state
            // instance.
            int stateBits = dirty & 0xe;
            // Each remembered action is rebuilt when the state is reported changed. The extra
            // changedInstance call per row also records the instance in that row's own slot, which
            // keeps the slot sequence fixed across runs.
            boolean confirmedKeyChanged = stateBits == 4 || composer.changedInstance(mapScreenState);
            Object confirmedAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (confirmedKeyChanged || confirmedAction == empty) {
                // Index 0 is tied to the first row; showAccidentSection's row layout uses 3 to 5
                // for the same three rows.
                confirmedAction = new ToggleFlagAction(mapScreenState, 0);
                composer.updateRememberedValue(confirmedAction);
            }
            // 3078 marks both the label slot and the modifier slot as static; the shared
            // full-width modifier never changes, so showCheckableItem skips comparing it.
            showCheckableItem("\u6545\u4e8b\u5df2\u786e\u8ba4", confirmedVisible, confirmedColor, baseModifier, (Function0) confirmedAction, composer, 3078);
            boolean rumorVisible = mapScreenState.isRumoredVisible();
            long rumorColor = Palette.warning;
            boolean rumorKeyChanged = stateBits == 4 || composer.changedInstance(mapScreenState);
            Object rumorAction = composer.rememberedValue();
            if (rumorKeyChanged || rumorAction == empty) {
                rumorAction = new ToggleFlagAction(mapScreenState, 1);
                composer.updateRememberedValue(rumorAction);
            }
            // Same pattern as the row above, with the warning color and index 1.
            showCheckableItem("\u6545\u4e8b\u4f20\u95fb", rumorVisible, rumorColor, baseModifier, (Function0) rumorAction, composer, 3078);
            boolean eventVisible = mapScreenState.isEventVisible();
            long eventColor = Palette.secondary;
            boolean eventKeyChanged = stateBits == 4 || composer.changedInstance(mapScreenState);
            Object eventAction = composer.rememberedValue();
            if (eventKeyChanged || eventAction == empty) {
                eventAction = new ToggleFlagAction(mapScreenState, 2);
                composer.updateRememberedValue(eventAction);
            }
            // Third row with the secondary color and index 2.
            showCheckableItem("\u6545\u4e8b\u4e8b\u4ef6", eventVisible, eventColor, baseModifier, (Function0) eventAction, composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures changed and the state.
            scope.updateScope(new AccidentStatusRestart(changed, mapScreenState));
        }
    }

    /**
     * Shows the global action button, wired to the state's showGlobal method through a function
     * reference. Slots: mapScreenState, modifier.
     */
    public static final void showGlobalEntry(MapScreenState mapScreenState, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1425328057);
        int dirty = (composer.changedInstance(mapScreenState) ? 4 : 2) | changed;
        // The modifier is compared only when the caller left slot 1 empty; the column call in
        // showMapStatus fills it.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A new state instance rebuilds the reference so the button calls the current state.
            boolean stateChanged = (dirty & 0xe) == 4 || composer.changedInstance(mapScreenState);
            Object showGlobal = composer.rememberedValue();
            if (stateChanged || showGlobal == Composer.Companion.getEmpty()) {
                // The reference binds the given state instance as the receiver, so calling it runs
                // showGlobal on that instance.
                showGlobal = new ShowGlobalReference(0, mapScreenState, MapScreenState.class, "showGlobal", "showGlobal()V", 0);
                composer.updateRememberedValue(showGlobal);
            }
            // dirty & 0x70 forwards the modifier's change bits to the button, and 0xC00 marks the
            // shared label lambda as static.
            ActionButtonKt.ActionButton((Function0) (FunctionReferenceImpl) showGlobal, modifier, false, (Function3) showGlobalLabel, composer, dirty & 0x70 | 0xc00, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed value, the state and the modifier; the
            // 3 is passed as given.
            scope.updateScope(new ComposeCallWrapper(changed, 3, mapScreenState, modifier));
        }
    }

    /**
     * Lays out the global and nearby buttons side by side or stacked, then an optional status
     * line. Slots: state, nearbyActive, horizontal, onNearbyClick. horizontal is never compared
     * here; its bits come only from changed.
     */
    public static final void showMapStatus(MapScreenState mapScreenState, boolean nearbyActive, boolean horizontal, Function0 onNearbyClick, Composer composer, int changed) {
        composer.startRestartGroup(2099074730);
        // horizontal's slot (bit 7) is set only by the caller, so if it arrives empty the body
        // runs on every pass.
        int dirty = changed | (composer.changedInstance(mapScreenState) ? 4 : 2) | (composer.changed(nearbyActive) ? 32 : 16) | (composer.changedInstance(onNearbyClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The two layouts use distinct replace-group keys, so switching orientation discards
            // one subtree and builds the other.
            if (horizontal) {
                composer.startReplaceGroup(-1188399001);
                Modifier baseModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // A full-width row with items spaced 7 apart and aligned to the top.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeBridge.arrangementSpacedBy(7), Alignment.Companion.getTop(), composer, 6);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeBridge.updaterSet(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
                ComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // The row passes a fresh weight(1f) modifier with an empty modifier slot, so showGlobalEntry
                // checks it itself; the column below passes the fixed baseModifier with that slot
                // pre-filled (0x30), which skips the check.
                showGlobalEntry(mapScreenState, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, dirty & 0xe | 8);
                // Shifts nearbyActive from bits 4-6 to the toggle's first slot and onNearbyClick
                // from bits 10-12 to its second. A changed callback, 0x800, becomes 0x20. The
                // modifier slot stays empty, so the toggle compares the fresh weight modifier
                // itself.
                showNearbyToggle(nearbyActive, onNearbyClick, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, dirty >> 6 & 0x70 | dirty >> 3 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1188121954);
                Modifier baseModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // Same spacing as the row, but stacked and aligned to the start.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(7), Alignment.Companion.getStart(), composer, 6);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeBridge.updaterSet(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
                ComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                showGlobalEntry(mapScreenState, baseModifier, composer, dirty & 0xe | 0x38);
                // 0x180 marks the toggle's modifier slot static because baseModifier is rebuilt
                // from the same constant each run.
                showNearbyToggle(nearbyActive, onNearbyClick, baseModifier, composer, dirty >> 6 & 0x70 | (dirty >> 3 & 0xe | 0x180));
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Reading the state's value here subscribes this scope, so a new message re-runs
            // showMapStatus.
            String statusMessage = (String) mapScreenState.locationError.getValue();
            // A null message draws nothing but still emits its start/end group pair; the two branch numbers
            // differ by one and must stay distinct.
            if (statusMessage == null) {
                composer.startReplaceGroup(-1187817752);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1187817751);
                // The message uses the secondary color at 11 sp with a 16 sp line height.
                ComposeBridge.material3Text(statusMessage, null, Palette.secondary, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, TextUnitKt.getSp(16), 0, false, 0, 0, null, null, composer,
                        24576, 48, 260074);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all four arguments and the original changed value.
            scope.updateScope(new MapSurfaceRenderAction(mapScreenState, nearbyActive, horizontal, onNearbyClick, changed));
        }
    }

    /**
     * Chooses between the privacy notice and the map. Slots: state, gatewayState,
     * onApprovalNumber, modifier.
     */
    public static final void showNearbyContent(MapScreenState mapScreenState, GatewayState gatewayState, Function1 onApprovalNumber, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(2072047967);
        int dirty = (composer.changedInstance(mapScreenState) ? 4 : 2) | changed | (composer.changedInstance(gatewayState) ? 32 : 16) | (composer.changedInstance(onApprovalNumber) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The privacy notice replaces the map until either online or keyMissing is true.
            if (!(Boolean) gatewayState.online.getValue() && !(Boolean) gatewayState.keyMissing.getValue()) {
                composer.startReplaceGroup(1111421908);
                // Moves the modifier slot from bits 10-12 to the notice's first slot.
                showPrivacyVerifying(modifier, composer, dirty >> 9 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1111220377);
                // 0x1f80 keeps bits 7-12: onApprovalNumber and modifier already sit where
                // showApprovalMap expects the callback and modifier. The list and viewport slots
                // are left zero, so showApprovalMap checks them itself.
                showApprovalMap(mapScreenState.filteredMarkers(), (MapViewport) mapScreenState.viewport.getValue(), onApprovalNumber, modifier, composer, dirty & 0x1f80);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the four arguments and the original changed value.
            scope.updateScope(new ContentRenderAction(mapScreenState, gatewayState, onApprovalNumber, modifier, changed));
        }
    }

    /**
     * The row layout inlines the three filter rows with ToggleFlagAction indexes 3-5; the column
     * layout delegates to showAccidentStatus, which uses 0-2.
     */
    public static final void showAccidentSection(MapScreenState mapScreenState, boolean horizontal, Composer composer, int changed) {
        // Draws the same three filter rows as showAccidentStatus, in a row or a column. Slots:
        // state, horizontal.
        composer.startRestartGroup(472114388);
        int dirty = (composer.changedInstance(mapScreenState) ? 4 : 2) | changed;
        // The mask 0x13 tests the state slot and the low bit of horizontal's slot; horizontal is
        // never compared, so its bits come only from changed.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier baseModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Separate replace-group keys keep the two orientations apart, so a switch rebuilds
            // the filter rows.
            if (horizontal) {
                composer.startReplaceGroup(-1258008567);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeBridge.arrangementSpacedBy(5), Alignment.Companion.getTop(), composer, 6);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeBridge.updaterSet(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
                ComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                boolean confirmedVisible = mapScreenState.isConfirmedVisible();
                long confirmedColor = Palette.positive;
                // Each row gets a fresh weight(1f) modifier so the three rows share the width
                // equally.
                Modifier confirmedModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                // The same test appears for each row, so all three actions follow one state
                // instance.
                int stateBits = dirty & 0xe;
                boolean confirmedKeyChanged = stateBits == 4 || composer.changedInstance(mapScreenState);
                Object confirmedAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (confirmedKeyChanged || confirmedAction == empty) {
                    // Indexes 3 to 5 are used here, where showAccidentStatus uses 0 to 2.
                    confirmedAction = new ToggleFlagAction(mapScreenState, 3);
                    composer.updateRememberedValue(confirmedAction);
                }
                // Only 6 is passed, leaving the modifier slot empty, so showCheckableItem checks
                // the fresh weight(1f) modifier.
                showCheckableItem("\u6545\u4e8b\u5df2\u786e\u8ba4", confirmedVisible, confirmedColor, confirmedModifier, (Function0) confirmedAction, composer, 6);
                boolean rumorVisible = mapScreenState.isRumoredVisible();
                long rumorColor = Palette.warning;
                Modifier rumorModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                boolean rumorKeyChanged = stateBits == 4 || composer.changedInstance(mapScreenState);
                Object rumorAction = composer.rememberedValue();
                if (rumorKeyChanged || rumorAction == empty) {
                    rumorAction = new ToggleFlagAction(mapScreenState, 4);
                    composer.updateRememberedValue(rumorAction);
                }
                // Second row, warning color, index 4.
                showCheckableItem("\u6545\u4e8b\u4f20\u95fb", rumorVisible, rumorColor, rumorModifier, (Function0) rumorAction, composer, 6);
                boolean eventVisible = mapScreenState.isEventVisible();
                long eventColor = Palette.secondary;
                Modifier eventModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                boolean eventKeyChanged = stateBits == 4 || composer.changedInstance(mapScreenState);
                Object eventAction = composer.rememberedValue();
                if (eventKeyChanged || eventAction == empty) {
                    eventAction = new ToggleFlagAction(mapScreenState, 5);
                    composer.updateRememberedValue(eventAction);
                }
                // Third row, secondary color, index 5.
                showCheckableItem("\u6545\u4e8b\u4e8b\u4ef6", eventVisible, eventColor, eventModifier, (Function0) eventAction, composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1257102158);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(5), Alignment.Companion.getStart(), composer, 6);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeBridge.updaterSet(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
                ComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // Forwards the state's change bits and adds 8 in the same slot, which
                // showAccidentStatus receives as its changed value.
                showAccidentStatus(mapScreenState, composer, dirty & 0xe | 8);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the state, horizontal and the original changed value.
            scope.updateScope(new OverlayRenderAction(mapScreenState, horizontal, changed));
        }
    }

    /**
     * Draws the title on the left and an online or preview marker on the right of a full-width
     * row; online is the only input.
     */
    public static final void showMapPreviewHeader(boolean online, Composer composer, int changed) {
        composer.startRestartGroup(1313004903);
        int dirty = changed | (composer.changed(online) ? 4 : 2);
        // Skips only when online is reported unchanged and no run is forced.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier baseModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // SpaceBetween pushes the two texts to opposite ends; both are centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeBridge.updaterSet(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
            ComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long titleColor = Palette.accent;
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            FontFamily fontFamily = FontFamily.Companion.getMonospace();
            // The title uses the accent color in semibold monospace at the default size.
            ComposeBridge.material3Text("\u865a\u6784\u6545\u4e8b\u5730\u56fe", null, titleColor, null, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1572870, 0, 261946);
            // The marker text and its color both follow online: the positive color when true, the
            // secondary color when false.
            ComposeBridge.material3Text(online ? "\u9ad8\u5fb7\u5728\u7ebf" : "\u5b89\u5168\u9884\u89c8", null, online ? Palette.positive : Palette.secondary, null,
                    TextUnitKt.getSp(10), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps changed and online; the 0 is passed as given.
            scope.updateScope(new ControlSwitchAction(changed, 0, online));
        }
    }

    /**
     * Shows a single line of notice text in a bordered, padded row over the caller's modifier.
     */
    public static final void showPrivacyVerifying(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1671522549);
        int dirty = changed;
        // The modifier is compared only when the caller left slot 0 empty.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long background = Palette.background;
            Shape shape = RectangleShapeKt.getRectangleShape();
            // Background, then a 2-unit accent border, then 12 of padding inside it.
            Modifier boxModifier = ComposeBridge.modifierPadding(ComposeBridge.modifierBorder(ComposeBridge.modifierBackground(modifier, background, shape), 2, Palette.accent, shape), 12);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Row content starts at the left and is centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeBridge.updaterSet(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
            ComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Monospace secondary-colored text at 11 sp.
            ComposeBridge.material3Text("\u6b63\u5728\u6838\u9a8c\u5730\u56fe\u9690\u79c1\u6388\u6743\u2026", null, Palette.secondary, null,
                    TextUnitKt.getSp(11), null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261994);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Shares its restart class with showKeyNotConfigured, passing 1 where that function
            // passes 0.
            scope.updateScope(new ComposeContentLambda(changed, 1, modifier));
        }
    }

    /**
     * Fills the given space with a bordered box whose centered text has two lines.
     */
    public static final void showKeyNotConfigured(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2119239354);
        int dirty = changed;
        // The modifier is compared only when the caller left slot 0 empty; showApprovalMap
        // forwards its own modifier bits here.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // fillMaxSize is added after the caller's modifier, so the caller's constraints apply
            // first.
            Modifier filledModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            long background = Palette.background;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier boxModifier = ComposeBridge.modifierBorder(ComposeBridge.modifierBackground(filledModifier, background, shape), 2, Palette.accent, shape);
            // The box centers its single child; false means content is not given the parent's
            // minimum constraints.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeBridge.updaterSet(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
            ComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The text has 12 of padding, a 12 sp size and a 19 sp line height; the newline splits
            // it into two lines.
            ComposeBridge.material3Text("\u9ad8\u5fb7\u6b63\u5f0f Key \u672a\u914d\u7f6e\n\u5f53\u524d\u4e0d\u4f1a\u521d\u59cb\u5316\u5730\u56fe SDK",
                    ComposeBridge.modifierPadding(Modifier.Companion, 12), Palette.secondary, null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, TextUnitKt.getSp(19), 0, false, 0, 0, null, null,
                    composer, 24630, 48, 260072);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps changed and the modifier, with 0 to tell it apart from
            // showPrivacyVerifying's use of the same class.
            scope.updateScope(new ComposeContentLambda(changed, 0, modifier));
        }
    }

    /**
     * Shows the nearby action button tagged "map.nearby". Slots: nearbyActive, onClick, modifier.
     */
    public static final void showNearbyToggle(boolean nearbyActive, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1081456938);
        int dirty = changed;
        // Each of the three parameters is compared only when its slot in changed is empty, so
        // caller-supplied bits are trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(nearbyActive) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The mask 0x93 tests the three slots' low bits and bit 0; 146 means all three are
        // unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The third argument is the negation of nearbyActive. The tracked content lambda is
            // remembered under a fixed key, and its block is replaced each run, so the current
            // nearbyActive reaches it. dirty >> 3 & 0xE moves onClick's bits to the button's first
            // slot.
            ActionButtonKt.ActionButton(onClick, TestTagKt.testTag(modifier, "map.nearby"), !nearbyActive, (Function3) ComposableLambdaKt.rememberComposableLambda(22826504, true, new LocateButtonContent(nearbyActive), composer, 54), composer,
                    dirty >> 3 & 0xe | 0xc00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all three arguments and the original changed value.
            scope.updateScope(new MapControlsRender(nearbyActive, onClick, modifier, changed));
        }
    }

    /**
     * Entry point for the screen. Builds and remembers the state objects, wires the permission
     * launcher and effects, then renders everything inside a full-size PixelFrame tagged
     * "screen.tracker". Slots: list, onApprovalNumber.
     */
    public static final void showNearbyScreen(List list, Function1 onApprovalNumber, Composer composer, int changed) {
        composer.startRestartGroup(-1210717907);
        int dirty = (composer.changed(list) ? 4 : 2) | changed | (composer.changedInstance(onApprovalNumber) ? 32 : 16);
        // Skips only when both the list and the callback are unchanged and no run is forced.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(localContext);
            // The state is rebuilt only when the list is reported changed; callback changes leave
            // it alone.
            boolean listChanged = (dirty & 0xe) == 4;
            Object cachedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (listChanged || cachedState == empty) {
                // A new list replaces the whole state object, so any state it held for the
                // previous list is dropped.
                cachedState = new MapScreenState(list);
                composer.updateRememberedValue(cachedState);
            }
            MapScreenState mapScreenState = (MapScreenState) cachedState;
            // The application context is read again here, so the gate follows it rather than the
            // activity-level context.
            Context applicationContext = ((Context) composer.consume(localContext)).getApplicationContext();
            boolean appContextChanged = composer.changed(applicationContext);
            Object cachedGate = composer.rememberedValue();
            if (appContextChanged || cachedGate == empty) {
                Intrinsics.checkNotNull(applicationContext);
                // checkNotNull makes a null application context fail here instead of inside the
                // gate.
                cachedGate = new MapFeatureGate(applicationContext);
                composer.updateRememberedValue(cachedGate);
            }
            MapFeatureGate mapFeatureGate = (MapFeatureGate) cachedGate;
            boolean gateChanged = composer.changed(mapFeatureGate);
            Object cachedGatewayState = composer.rememberedValue();
            if (gateChanged || cachedGatewayState == empty) {
                // The gateway state is rebuilt whenever the gate instance changes, which in turn
                // follows the application context.
                cachedGatewayState = new GatewayState(mapFeatureGate);
                composer.updateRememberedValue(cachedGatewayState);
            }
            GatewayState gatewayState = (GatewayState) cachedGatewayState;
            Context initializerContext = ((Context) composer.consume(localContext)).getApplicationContext();
            boolean initializerContextChanged = composer.changed(initializerContext);
            Object cachedInitializer = composer.rememberedValue();
            if (initializerContextChanged || cachedInitializer == empty) {
                Intrinsics.checkNotNull(initializerContext);
                // A separate initializer is remembered per application context, checked in its own
                // slot.
                cachedInitializer = new MapPrivacyInitializer(initializerContext);
                composer.updateRememberedValue(cachedInitializer);
            }
            MapPrivacyInitializer mapPrivacyInitializer = (MapPrivacyInitializer) cachedInitializer;
            // An empty key array means the saveable value is never reset by key changes.
            Object[] saveableKeys = new Object[0];
            Object cachedCounterFactory = composer.rememberedValue();
            if (cachedCounterFactory == empty) {
                cachedCounterFactory = new RequestCounterFactory();
                composer.updateRememberedValue(cachedCounterFactory);
            }
            // rememberSaveable restores the counter from saved instance state when it exists, and
            // only otherwise calls the factory, which is itself remembered once.
            MutableIntState requestCounter = (MutableIntState) RememberSaveableKt.rememberSaveable(saveableKeys, (Function0) cachedCounterFactory, composer, 0);
            Object cachedFlag = composer.rememberedValue();
            if (cachedFlag == empty) {
                // Starts false and is plain remembered state, so unlike the counter it is not
                // restored from saved state.
                cachedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFlag);
            }
            MutableState initializedFlag = (MutableState) cachedFlag;
            // The result contract asks for several permissions at once and returns their grant
            // results as a map.
            ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
            boolean resultKeysChanged = composer.changed(requestCounter) | composer.changedInstance(mapScreenState);
            Object cachedResult = composer.rememberedValue();
            if (resultKeysChanged || cachedResult == empty) {
                // The result callback is rebuilt when the counter holder or the state instance
                // changes, so it always refers to the current pair.
                cachedResult = new LocationPermissionResult(mapScreenState, requestCounter);
                composer.updateRememberedValue(cachedResult);
            }
            // The launcher registers with the activity result registry and stays registered for
            // the life of this composition.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) cachedResult, composer, 0);
            boolean gatewayKeysChanged = composer.changedInstance(gatewayState) | composer.changedInstance(mapScreenState);
            Object gatewayEffect = composer.rememberedValue();
            if (gatewayKeysChanged || gatewayEffect == empty) {
                // The gateway coroutine is remembered against both the gateway and the screen
                // state.
                gatewayEffect = new StartupCoroutine(gatewayState, mapScreenState, null, 2);
                composer.updateRememberedValue(gatewayEffect);
            }
            // Keyed only on gatewayState, so a new screen state rebuilds the block but does not
            // restart the running effect.
            EffectsKt.LaunchedEffect(gatewayState, (Function2) gatewayEffect, composer, 0);
            // Reading the counter's value here subscribes this scope, so each change re-runs the
            // function and updates the key below.
            Integer requestCount = requestCounter.getIntValue();
            boolean privacyKeysChanged = composer.changed(requestCounter) | composer.changedInstance(mapPrivacyInitializer) | composer.changedInstance(mapScreenState);
            Object privacyEffect = composer.rememberedValue();
            if (privacyKeysChanged || privacyEffect == empty) {
                // The privacy effect receives the initializer, state, counter and initialized
                // flag, and is rebuilt when any of the first three changes.
                privacyEffect = new LocationRequestEffect(mapPrivacyInitializer, mapScreenState, requestCounter, initializedFlag, null);
                composer.updateRememberedValue(privacyEffect);
            }
            // Keyed on the counter's current value and the initializer, so every change to the
            // counter cancels the running coroutine and starts a new one.
            EffectsKt.LaunchedEffect(requestCount, mapPrivacyInitializer, (Function2) privacyEffect, composer, 0);
            boolean launchKeysChanged = composer.changedInstance(context) | composer.changed(requestCounter) | composer.changedInstance(launcher);
            Object cachedLaunch = composer.rememberedValue();
            if (launchKeysChanged || cachedLaunch == empty) {
                // The launch action bundles the activity-level context, the launcher and the
                // counter, and is rebuilt when any of them changes.
                cachedLaunch = new LocateAction(context, launcher, requestCounter);
                composer.updateRememberedValue(cachedLaunch);
            }
            Function0 launchRequest = (Function0) cachedLaunch;
            // PixelFrame gets the second argument 8 and a tracked content lambda remembered under
            // a fixed key; its block is replaced each run with the current state, gateway,
            // callback, launch action and flag.
            PixelFrameKt.PixelFrame(TestTagKt.testTag(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), "screen.tracker"), 8, (Function3) ComposableLambdaKt.rememberComposableLambda(-329299808, true, new MapScreenContent(mapScreenState, gatewayState, onApprovalNumber, launchRequest, initializedFlag, 0), composer, 54),
                    composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the list, the callback and the original changed value; the 3
            // is passed as given.
            scope.updateScope(new ComposeLambda(changed, 3, list, onApprovalNumber));
        }
    }
}
