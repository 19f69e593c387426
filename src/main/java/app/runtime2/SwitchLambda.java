package app.runtime2;

import app.compose.ComposeBridge;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.GapComposerKt;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.changelist.ComposerChangeListWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.Operation;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.SemanticsNodeCopy;

/**
 * Two-argument lambda whose kind picks the branch. Every branch returns Unit.INSTANCE.
 */
public final class SwitchLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchLambda(int kind, Object target, Object argument) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    int intValue = ((Number) arg1).intValue();
                    SemanticsNode provider = (SemanticsNode) arg2;
                    AndroidContentCaptureManager owner = (AndroidContentCaptureManager) this.argument;
                    // updateBuffersOnAppeared and boundsUpdateChannel.trySend run only when target's children do not contain provider's id.
                    if (!((SemanticsNodeCopy) this.target).children.contains(provider.getId())) {
                        owner.updateBuffersOnAppeared(intValue, provider);
                        ComposeBridge.sendChannelTrySend(owner.boundsUpdateChannel, result);
                    }
                    break;
                }
            case 1:
                {
                    GapComposer stateHolder = (GapComposer) arg1;
                    int intValue = ((Number) arg2).intValue();
                    // Bit 0 of the flags is passed through. When the low two bits equal 2, the
                    // first argument is false: flags 2 give shouldExecute(false, 0), and flags 3 give shouldExecute(true,
                    // 1). A false result skips to skipToGroupEnd().
                    if (stateHolder.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Boolean value = (Boolean) ((LayoutNodeSubcompositionsState.NodeState) this.target).activeState.getValue();
                        boolean booleanValue = value;
                        Function2 content = (Function2) this.argument;
                        // startReusableGroup is called with the value before changed compares the same value.
                        stateHolder.startReusableGroup(207, value);
                        boolean changed = stateHolder.changed(booleanValue);
                        if (booleanValue) {
                            content.invoke(stateHolder, 0);
                        } else {
                            // groupNodeCount must be 0 here. Otherwise composeImmediateRuntimeError gets the message.
                            if (stateHolder.groupNodeCount != 0) {
                                ComposerKt.composeImmediateRuntimeError("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            // When false: nothing happens while inserting. Otherwise an unchanged
                            // value calls skipReaderToGroupEnd(), and a changed one records a change over the reader's current group
                            // to current end range and calls skipToGroupEnd().
                            if (!stateHolder.getInserting()) {
                                if (!changed) {
                                    stateHolder.skipReaderToGroupEnd();
                                } else {
                                    SlotReader reader = stateHolder.getReader$runtime();
                                    int groupStart = reader.getCurrentGroup();
                                    int groupEnd = reader.getCurrentEnd();
                                    ComposerChangeListWriter changeList = stateHolder.changeListWriter;
                                    changeList.realizeOperationLocation(false);
                                    changeList.changeList.operations.push(Operation.DeactivateCurrentGroup.INSTANCE);
                                    GapComposerKt.removeRange(stateHolder.invalidations, groupStart, groupEnd);
                                    stateHolder.getReader$runtime().skipToGroupEnd();
                                }
                            }
                        }
                        // Clears the reusing and reusingGroup pair once the reader's parent reaches reusingGroup.
                        if (stateHolder.reusing && stateHolder.getReader$runtime().getParent() == stateHolder.reusingGroup) {
                            stateHolder.reusingGroup = -1;
                            stateHolder.reusing = false;
                        }
                        stateHolder.end(false);
                    } else {
                        stateHolder.skipToGroupEnd();
                    }
                    break;
                }
            default:
                {
                    Canvas startHeight = (Canvas) arg1;
                    GraphicsLayer endHeight = (GraphicsLayer) arg2;
                    NodeCoordinator node = (NodeCoordinator) this.target;
                    LayoutNode layoutNode = node.getLayoutNode();
                    // drawBlockCanvas and drawBlockParentLayer are stored before the observer runs argument, and lastLayerDrawingWasSkipped is cleared only
                    // afterwards. If layoutNode.isPlaced() is false, nothing is stored and lastLayerDrawingWasSkipped is set
                    // instead.
                    if (layoutNode.isPlaced()) {
                        node.drawBlockCanvas = startHeight;
                        node.drawBlockParentLayer = endHeight;
                        OwnerSnapshotObserver observer = ((Owner) LayoutNodeKt.requireOwner(layoutNode)).getSnapshotObserver();
                        ReusableGraphicsLayerScope sharedScope = NodeCoordinator.graphicsLayerScope;
                        Function1 predicate = NodeCoordinator.onCommitAffectingLayer;
                        Function0 function0 = (Function0) this.argument;
                        observer.observer.observeReads(node, predicate, function0);
                        node.lastLayerDrawingWasSkipped = false;
                    } else {
                        node.lastLayerDrawingWasSkipped = true;
                    }
                    break;
                }
        }
        return result;
    }
}
