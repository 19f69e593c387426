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
                    int id = ((Number) arg1).intValue();
                    SemanticsNode node = (SemanticsNode) arg2;
                    AndroidContentCaptureManager manager = (AndroidContentCaptureManager) this.argument;
                    // updateBuffersOnAppeared and boundsUpdateChannel.trySend run only when target's children do not contain node's id.
                    if (!((SemanticsNodeCopy) this.target).children.contains(node.getId())) {
                        manager.updateBuffersOnAppeared(id, node);
                        ComposeBridge.sendChannelTrySend(manager.boundsUpdateChannel, result);
                    }
                    break;
                }
            case 1:
                {
                    GapComposer composer = (GapComposer) arg1;
                    int changed = ((Number) arg2).intValue();
                    // Bit 0 of the flags is passed through. When the low two bits equal 2, the
                    // first argument is false: flags 2 give shouldExecute(false, 0), and flags 3 give shouldExecute(true,
                    // 1). A false result skips to skipToGroupEnd().
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Boolean active = (Boolean) ((LayoutNodeSubcompositionsState.NodeState) this.target).activeState.getValue();
                        boolean isActive = active;
                        Function2 content = (Function2) this.argument;
                        // startReusableGroup is called with the value before changed() compares the same value.
                        composer.startReusableGroup(207, active);
                        boolean activeChanged = composer.changed(isActive);
                        if (isActive) {
                            content.invoke(composer, 0);
                        } else {
                            // groupNodeCount must be 0 here. Otherwise composeImmediateRuntimeError gets the message.
                            if (composer.groupNodeCount != 0) {
                                ComposerKt.composeImmediateRuntimeError("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            // When false: nothing happens while inserting. Otherwise an unchanged
                            // value calls skipReaderToGroupEnd(), and a changed one records a change over the reader's current group
                            // to current end range and calls skipToGroupEnd().
                            if (!composer.getInserting()) {
                                if (!activeChanged) {
                                    composer.skipReaderToGroupEnd();
                                } else {
                                    SlotReader reader = composer.getReader$runtime();
                                    int groupStart = reader.getCurrentGroup();
                                    int groupEnd = reader.getCurrentEnd();
                                    ComposerChangeListWriter changeList = composer.changeListWriter;
                                    changeList.realizeOperationLocation(false);
                                    changeList.changeList.operations.push(Operation.DeactivateCurrentGroup.INSTANCE);
                                    GapComposerKt.removeRange(composer.invalidations, groupStart, groupEnd);
                                    composer.getReader$runtime().skipToGroupEnd();
                                }
                            }
                        }
                        // Clears the reusing and reusingGroup pair once the reader's parent reaches reusingGroup.
                        if (composer.reusing && composer.getReader$runtime().getParent() == composer.reusingGroup) {
                            composer.reusingGroup = -1;
                            composer.reusing = false;
                        }
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            default:
                {
                    Canvas canvas = (Canvas) arg1;
                    GraphicsLayer parentLayer = (GraphicsLayer) arg2;
                    NodeCoordinator node = (NodeCoordinator) this.target;
                    LayoutNode layoutNode = node.getLayoutNode();
                    // drawBlockCanvas and drawBlockParentLayer are stored before the observer runs drawBlock, and lastLayerDrawingWasSkipped is cleared only
                    // afterwards. If layoutNode.isPlaced() is false, nothing is stored and lastLayerDrawingWasSkipped is set
                    // instead.
                    if (layoutNode.isPlaced()) {
                        node.drawBlockCanvas = canvas;
                        node.drawBlockParentLayer = parentLayer;
                        OwnerSnapshotObserver observer = ((Owner) LayoutNodeKt.requireOwner(layoutNode)).getSnapshotObserver();
                        ReusableGraphicsLayerScope sharedScope = NodeCoordinator.graphicsLayerScope;
                        Function1 onCommitAffectingLayer = NodeCoordinator.onCommitAffectingLayer;
                        Function0 drawBlock = (Function0) this.argument;
                        observer.observer.observeReads(node, onCommitAffectingLayer, drawBlock);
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
