package app.map;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import app.compose.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Lays out the map screen. Kind 0 wraps a kind-1 copy of itself, and kind 1 picks a wide or narrow
 * arrangement.
 */
public final class MapScreenContent implements Function3 {
    public final int kind;
    public final MapScreenState state;
    public final GatewayState controls;
    public final Function1 surface;
    public final Function0 onAction;
    public final MutableState flagState;

    public MapScreenContent(MapScreenState state, GatewayState controls, Function1 surface, Function0 onAction,
    		MutableState flagState, int kind) {
        this.kind = kind;
        this.state = state;
        this.controls = controls;
        this.surface = surface;
        this.onAction = onAction;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object _this, Object composer, Object changed) {
	    int changed2;

	    switch(this.kind) {
	    	case 0:
	    	  // Renders only when composer.shouldExecute accepts the low bits of changed; otherwise
	    	  // composer.skipToGroupEnd() runs instead of the body.
	    	  if(((Composer)composer).shouldExecute((((Integer)changed).intValue() & 17) != 16, ((Integer)changed).intValue() & 1)) {
	    	     // The nested instance copies every field but fixes kind to 1, so it always takes
	    	     // the layout branch below.
	    	     BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1798868854, true, new MapScreenContent(this.state, this.controls, this.surface, this.onAction,
	    	    		 this.flagState, 1), (Composer)composer, 54), ((Composer)composer), 3078, 6);
	    	  } else {
	    ((Composer)composer).skipToGroupEnd();
	    	  }
	    	  return Unit.INSTANCE;
	    	default:
	    BoxWithConstraintsScope scope = (BoxWithConstraintsScope)_this;
	    Composer composer1 = (Composer)composer;
	    changed2 = ((Integer)changed).intValue();
	    // When neither bit 2 nor bit 4 is set, one of them is added from composer1.changed(scope) before
	    // the shouldExecute check.
	    if((changed2 & 6) == 0) {
	       changed2 |= composer1.changed(scope)? 4: 2;
	    }

	    if(composer1.shouldExecute((changed2 & 19) != 18, changed2 & 1)) {
	       float width = ComposeBridge.boxWithConstraintsMaxWidth(scope);
	       Object constraints = ComposeBridge.boxWithConstraintsConstraints(scope);
	       // Without a bounded height in the constraints the height is taken as positive infinity.
	       float availableHeight = ComposeBridge.constraintsHasBoundedHeight(constraints) ? ComposeBridge.boxWithConstraintsMaxHeight(scope) : Float.POSITIVE_INFINITY;
	       // Wide layouts put the controls column beside the map surface
	       if(ComposeBridge.dpCompareTo(width, availableHeight) > 0 && ComposeBridge
	    		   .dpCompareTo(ComposeBridge.boxWithConstraintsMaxWidth(scope), 520) >= 0) {
	          // startReplaceGroup(1795216700) is matched by the closing endReplaceGroup(). Each startReusableNode() below is matched
	          // by one endNode(), so reordering them breaks the nesting.
	          composer1.startReplaceGroup(1795216700);
	          Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
	          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeBridge.arrangementSpacedBy(8), Alignment.Companion.getTop(), composer1, 6);
	          int rowKey = Long.hashCode(composer1.getCompositeKeyHashCode());
	          CompositionLocalMap rowLocals = composer1.getCurrentCompositionLocalMap();
	          Modifier rowModifier = ComposedModifierKt.materializeModifier(composer1, fillSize);
	          Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
	          // Each container follows the same sequence: startReusableNode(), then createNode(nodeFactory) when inserting
	          // or useNode() otherwise, then five node-update calls in this order.
	          composer1.startReusableNode();
	          if(composer1.getInserting()) {
	             composer1.createNode(nodeFactory);
	          } else {
	             composer1.useNode();
	          }
	          ComposeBridge.updaterSet(composer1, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
	          ComposeBridge.updaterSet(composer1, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
	          ComposeBridge.updaterSet(composer1, Integer.valueOf(rowKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
	          ComposeBridge.updaterInit(composer1, ComposeBridge.applyOnDeactivatedNodeAssertion());
	          ComposeBridge.updaterSet(composer1, rowModifier, ComposeUiNode.Companion.getSetModifier());
	          // In the wide layout the controls column has a fixed width of 190 and fills the
	          // height.
	          Modifier controlsWidth = ComposeBridge.modifierWidth(Modifier.Companion, 190);
	          Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
	          Modifier controlsModifier = TestTagKt.testTag(controlsWidth.then(fillHeight), "map.controls");

	          MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(7), Alignment.Companion.getStart(), composer1, 6);
	          int columnKey = Long.hashCode(composer1.getCompositeKeyHashCode());
	          CompositionLocalMap columnLocals = composer1.getCurrentCompositionLocalMap();
	          Modifier columnModifier = ComposedModifierKt.materializeModifier(composer1, controlsModifier);
	          composer1.startReusableNode();
	          if(composer1.getInserting()) {
	             composer1.createNode(nodeFactory);
	          } else {
	             composer1.useNode();
	          }
	          ComposeBridge.updaterSet(composer1, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
	          ComposeBridge.updaterSet(composer1, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
	          ComposeBridge.updaterSet(composer1, Integer.valueOf(columnKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
	          ComposeBridge.updaterInit(composer1, ComposeBridge.applyOnDeactivatedNodeAssertion());
	          ComposeBridge.updaterSet(composer1, columnModifier, ComposeUiNode.Companion.getSetModifier());
	          NearbyMapScreenKt.showMapPreviewHeader((Boolean)this.controls.locating.getValue(), composer1, 0);
	          // Wide layout passes false to both the accident section and the status, and puts the
	          // status inside the controls column.
	          NearbyMapScreenKt.showAccidentSection(this.state, false, composer1, 56);
	          NearbyMapScreenKt.showMapStatus(this.state, (Boolean)this.flagState.getValue(), false, this.onAction,
	       composer1, 392);
	          composer1.endNode();
	          if(!(1.0F > 0.0)) {
	             InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
	          }

	          // The surface takes the remaining row width with weight 1.0.
	          LayoutWeightElement surfaceWeight = new LayoutWeightElement(1.0F, true);
	          NearbyMapScreenKt.showNearbyContent(this.state, this.controls, this.surface, TestTagKt.testTag(surfaceWeight
	       .then(fillHeight), "map.surface"), composer1, 72);
	          composer1.endNode();
	          // Closes the startReplaceGroup(1795216700) group.
	          composer1.endReplaceGroup();
	       } else {
	          // Narrow layout stacks controls, surface and status vertically, 7 apart.
	          composer1.startReplaceGroup(1796503851);
	          Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
	          float spacing = 7;
	          MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(spacing), Alignment.Companion.getStart(), composer1, 6);
	          int outerKey = Long.hashCode(composer1.getCompositeKeyHashCode());
	          CompositionLocalMap outerLocals = composer1.getCurrentCompositionLocalMap();
	          Modifier outerModifier = ComposedModifierKt.materializeModifier(composer1, fillSize);
	          Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
	          composer1.startReusableNode();
	          if(composer1.getInserting()) {
	             composer1.createNode(nodeFactory);
	          } else {
	             composer1.useNode();
	          }
	          ComposeBridge.updaterSet(composer1, outerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
	          ComposeBridge.updaterSet(composer1, outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
	          ComposeBridge.updaterSet(composer1, Integer.valueOf(outerKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
	          ComposeBridge.updaterInit(composer1, ComposeBridge.applyOnDeactivatedNodeAssertion());
	          ComposeBridge.updaterSet(composer1, outerModifier, ComposeUiNode.Companion.getSetModifier());
	          // Both branches use the same "map.controls" and "map.surface" strings.
	          Modifier controlsModifier = TestTagKt.testTag(Modifier.Companion, "map.controls");
	          MeasurePolicy controlsPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(spacing), Alignment.Companion.getStart(), composer1, 6);
	          int controlsKey = Long.hashCode(composer1.getCompositeKeyHashCode());
	          CompositionLocalMap controlsLocals = composer1.getCurrentCompositionLocalMap();
	          Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(composer1, controlsModifier);
	          composer1.startReusableNode();
	          if(composer1.getInserting()) {
	             composer1.createNode(nodeFactory);
	          } else {
	             composer1.useNode();
	          }
	          ComposeBridge.updaterSet(composer1, controlsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
	          ComposeBridge.updaterSet(composer1, controlsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
	          ComposeBridge.updaterSet(composer1, Integer.valueOf(controlsKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
	          ComposeBridge.updaterInit(composer1, ComposeBridge.applyOnDeactivatedNodeAssertion());
	          ComposeBridge.updaterSet(composer1, controlsMaterialized, ComposeUiNode.Companion.getSetModifier());
	          NearbyMapScreenKt.showMapPreviewHeader((Boolean)this.controls.locating.getValue(), composer1, 0);
	          // Narrow layout passes true to both the accident section and the status. The status
	          // comes after the surface, outside the controls column.
	          NearbyMapScreenKt.showAccidentSection(this.state, true, composer1, 56);
	          composer1.endNode();
	          NearbyMapScreenKt.showNearbyContent(this.state, this.controls, this.surface, TestTagKt.testTag(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)),
	       "map.surface"), composer1, 72);
	          NearbyMapScreenKt.showMapStatus(this.state, (Boolean)this.flagState.getValue(), true, this.onAction,
	       composer1, 392);
	          composer1.endNode();
	          // Closes the startReplaceGroup(1796503851) group.
	          composer1.endReplaceGroup();
	       }
	    } else {
	       composer1.skipToGroupEnd();
	    }

              return Unit.INSTANCE;
	    }
    }
}
