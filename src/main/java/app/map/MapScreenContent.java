/*
 * Builds the map screen's responsive layout as a composable content lambda that works in two
 * stages. Kind 0 fills the available size with a BoxWithConstraints, and that box's content is a
 * remembered copy of this class with kind 1. Kind 1 reads the box constraints and picks one of two
 * arrangements: a row with a fixed-width controls column beside the map surface, or one column
 * with the controls, then the surface, then the status. Both arrangements emit their layout nodes
 * by hand through the Composer, so groups and nodes must open and close in matching order.
 */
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

public final class MapScreenContent implements Function3 {
    /**
     * kind selects the stage: 0 builds the outer box and any other value lays out the content
     * inside it; the outer stage always creates its inner copy with kind 1.
     */
    public final int kind;
    public final MapScreenState state;
    public final GatewayState gatewayState;
    /**
     * onApprovalNumber is only forwarded to showNearbyContent, and onLocate is only forwarded to
     * showMapStatus.
     */
    public final Function1 onApprovalNumber;
    public final Function0 onLocate;
    /**
     * locating is read with getValue during composition, so writing a new value to it recomposes
     * the content that read it.
     */
    public final MutableState locating;

    public MapScreenContent(MapScreenState state, GatewayState gatewayState, Function1 onApprovalNumber, Function0 onLocate,
    		MutableState locating, int kind) {
        this.kind = kind;
        this.state = state;
        this.gatewayState = gatewayState;
        this.onApprovalNumber = onApprovalNumber;
        this.onLocate = onLocate;
        this.locating = locating;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
	    int changed;

	    switch(this.kind) {
	    	case 0:
	    	  // Renders only when composer.shouldExecute accepts the low bits of changed; otherwise
	    	  // composer.skipToGroupEnd() runs instead of the body.
	    	  if(((Composer)composerArg).shouldExecute((((Integer)changedArg).intValue() & 17) != 16, ((Integer)changedArg).intValue() & 1)) {
	    	     // The inner lambda is remembered under key 1798868854 and the box fills the
	    	     // maximum size; the trailing integers are passed as the composer flag arguments
	    	     // of these calls.
	    	     BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1798868854, true, new MapScreenContent(this.state, this.gatewayState, this.onApprovalNumber, this.onLocate,
	    	    		 this.locating, 1), (Composer)composerArg, 54), ((Composer)composerArg), 3078, 6);
	    	  } else {
	    ((Composer)composerArg).skipToGroupEnd();
	    	  }
	    	  // Kind 0 returns here, so the code below runs only for the inner stage.
	    	  return Unit.INSTANCE;
	    	default:
	    BoxWithConstraintsScope scope = (BoxWithConstraintsScope)scopeArg;
	    Composer composer = (Composer)composerArg;
	    changed = ((Integer)changedArg).intValue();
	    // When neither bit 2 nor bit 4 is set, one of them is added from composer.changed(scope) before
	    // the shouldExecute check.
	    if((changed & 6) == 0) {
	       // 4 is recorded when the scope differs from the value remembered at this point of the
	       // composition, and 2 is recorded when it is the same.
	       changed |= composer.changed(scope)? 4: 2;
	    }

	    // The first argument to shouldExecute is false only when the bits under mask 19 are
	    // exactly 18, which means bit 2 (scope unchanged) and bit 16 are set and bit 1 is clear.
	    if(composer.shouldExecute((changed & 19) != 18, changed & 1)) {
	       float width = ComposeBridge.boxWithConstraintsMaxWidth(scope);
	       // Example: a maxWidth of 800 with a bounded maxHeight of 400 passes both tests (800 >
	       // 400 and 800 >= 520), so the row is used. A size of 500 by 300 is wider than it is
	       // tall but under 520, so the column is used. With unbounded height the width can never
	       // exceed infinity, so the column is always chosen.
	       Object constraints = ComposeBridge.boxWithConstraintsConstraints(scope);
	       // Without a bounded height in the constraints the height is taken as positive infinity.
	       float availableHeight = ComposeBridge.constraintsHasBoundedHeight(constraints) ? ComposeBridge.boxWithConstraintsMaxHeight(scope) : Float.POSITIVE_INFINITY;
	       // Wide layouts put the controls column beside the map surface
	       if(ComposeBridge.dpCompareTo(width, availableHeight) > 0 && ComposeBridge
	    		   .dpCompareTo(ComposeBridge.boxWithConstraintsMaxWidth(scope), 520) >= 0) {
	          // startReplaceGroup(1795216700) is matched by the closing endReplaceGroup(). Each startReusableNode() below is matched
	          // by one endNode(), so reordering them breaks the nesting.
	          composer.startReplaceGroup(1795216700);
	          Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
	          // The row places its two children 8 apart and aligns them to the top: the controls
	          // column comes first, then the map surface.
	          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeBridge.arrangementSpacedBy(8), Alignment.Companion.getTop(), composer, 6);
	          // The composite key hash, the current composition locals and the materialized
	          // modifier are gathered before the node is started, and the updater calls below then
	          // apply them to that node.
	          int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
	          CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
	          Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
	          Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
	          // Each container follows the same sequence: startReusableNode(), then createNode(nodeFactory) when inserting
	          // or useNode() otherwise, then five node-update calls in this order.
	          composer.startReusableNode();
	          // getInserting is true when this position is composed for the first time, so a new
	          // node is created; on recomposition the existing node is reused and only its
	          // properties are set again.
	          if(composer.getInserting()) {
	             composer.createNode(nodeFactory);
	          } else {
	             composer.useNode();
	          }
	          ComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
	          ComposeBridge.updaterSet(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
	          ComposeBridge.updaterSet(composer, Integer.valueOf(rowKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
	          ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
	          ComposeBridge.updaterSet(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
	          // The controls column is 190 wide and fills the height; fillHeight is used again
	          // below for the map surface.
	          Modifier controlsWidth = ComposeBridge.modifierWidth(Modifier.Companion, 190);
	          Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
	          Modifier controlsModifier = TestTagKt.testTag(controlsWidth.then(fillHeight), "map.controls");

	          // The controls are stacked with spacing 7 and aligned to the start.
	          MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(7), Alignment.Companion.getStart(), composer, 6);
	          int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
	          CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
	          Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, controlsModifier);
	          composer.startReusableNode();
	          if(composer.getInserting()) {
	             composer.createNode(nodeFactory);
	          } else {
	             composer.useNode();
	          }
	          ComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
	          ComposeBridge.updaterSet(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
	          ComposeBridge.updaterSet(composer, Integer.valueOf(columnKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
	          ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
	          ComposeBridge.updaterSet(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
	          // gatewayState.online is read during composition; showAccidentSection receives false
	          // here and true in the narrow arrangement.
	          NearbyMapScreenKt.showMapPreviewHeader((Boolean)this.gatewayState.online.getValue(), composer, 0);
	          NearbyMapScreenKt.showAccidentSection(this.state, false, composer, 56);
	          // In this arrangement the status is the last item of the controls column, after the
	          // header and the accident section.
	          NearbyMapScreenKt.showMapStatus(this.state, (Boolean)this.locating.getValue(), false, this.onLocate,
	       composer, 392);
	          // Closes the controls column, so the surface that follows becomes the row's second
	          // child.
	          composer.endNode();
	          // The constant weight 1.0 passes this check; a weight of zero or less would throw
	          // IllegalArgumentException here.
	          if(!(1.0F > 0.0)) {
	             InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
	          }

	          // Weight 1.0 with fill set to true gives the surface all the row width left after
	          // the controls and the gap; for a maxWidth of 800 that is 800 - 190 - 8 = 602.
	          LayoutWeightElement surfaceWeight = new LayoutWeightElement(1.0F, true);
	          NearbyMapScreenKt.showNearbyContent(this.state, this.gatewayState, this.onApprovalNumber, TestTagKt.testTag(surfaceWeight
	       .then(fillHeight), "map.surface"), composer, 72);
	          composer.endNode();
	          // Closes the startReplaceGroup(1795216700) group.
	          composer.endReplaceGroup();
	       } else {
	          // The narrow arrangement is an outer full-size column that holds the controls
	          // column, then the map surface, then the status.
	          composer.startReplaceGroup(1796503851);
	          Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
	          float spacing = 7;
	          MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
	          int outerKey = Long.hashCode(composer.getCompositeKeyHashCode());
	          CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
	          Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
	          Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
	          composer.startReusableNode();
	          if(composer.getInserting()) {
	             composer.createNode(nodeFactory);
	          } else {
	             composer.useNode();
	          }
	          ComposeBridge.updaterSet(composer, outerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
	          ComposeBridge.updaterSet(composer, outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
	          ComposeBridge.updaterSet(composer, Integer.valueOf(outerKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
	          ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
	          ComposeBridge.updaterSet(composer, outerModifier, ComposeUiNode.Companion.getSetModifier());
	          // The controls column has no size modifier, so it takes only the size its children
	          // need.
	          Modifier controlsModifier = TestTagKt.testTag(Modifier.Companion, "map.controls");
	          MeasurePolicy controlsPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
	          int controlsKey = Long.hashCode(composer.getCompositeKeyHashCode());
	          CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
	          Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(composer, controlsModifier);
	          composer.startReusableNode();
	          if(composer.getInserting()) {
	             composer.createNode(nodeFactory);
	          } else {
	             composer.useNode();
	          }
	          ComposeBridge.updaterSet(composer, controlsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
	          ComposeBridge.updaterSet(composer, controlsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
	          ComposeBridge.updaterSet(composer, Integer.valueOf(controlsKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
	          ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
	          ComposeBridge.updaterSet(composer, controlsMaterialized, ComposeUiNode.Companion.getSetModifier());
	          NearbyMapScreenKt.showMapPreviewHeader((Boolean)this.gatewayState.online.getValue(), composer, 0);
	          NearbyMapScreenKt.showAccidentSection(this.state, true, composer, 56);
	          // Closes the controls column, so the surface and the status below become children of
	          // the outer column.
	          composer.endNode();
	          // Weight 1.0 with fill gives the surface the height left after the controls, the
	          // status and two gaps of 7; fillMaxWidth makes it span the full column width.
	          NearbyMapScreenKt.showNearbyContent(this.state, this.gatewayState, this.onApprovalNumber, TestTagKt.testTag(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)),
	       "map.surface"), composer, 72);
	          // Here the status sits under the surface and receives true as its third argument.
	          NearbyMapScreenKt.showMapStatus(this.state, (Boolean)this.locating.getValue(), true, this.onLocate,
	       composer, 392);
	          composer.endNode();
	          // Closes the startReplaceGroup(1796503851) group.
	          composer.endReplaceGroup();
	       }
	    } else {
	       // Skipping leaves the nodes from the previous composition as they were.
	       composer.skipToGroupEnd();
	    }

              return Unit.INSTANCE;
	    }
    }
}
