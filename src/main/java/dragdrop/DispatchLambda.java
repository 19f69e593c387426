/*
 * Provides one Function1 lambda class whose kind, from 0 up, selects among many unrelated
 * callbacks: drag-and-drop session start and end traversals, semantics setters, graphics layer
 * copying and drawing, collection toString helpers, cancellation hooks, alignment line gathering,
 * window inset ruler updates and snapshot signalling. target holds the single captured object, and
 * invoke casts it together with the argument to the types the chosen branch needs. The traversal
 * branches return a TraverseDescendantsAction that steers the caller's walk over descendants. Most
 * other branches return Unit, and predicate branches return a Boolean.
 */
package dragdrop;

import app.compose.ComposeBridge;

import androidx.compose.ui.graphics.drawscope.DrawContext;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;

import androidx.collection.IntSet;
import androidx.collection.MutableObjectList;
import androidx.collection.MutableOrderedScatterSet;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.layout.WindowInsetsRulers_androidKt;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.node.TraversableNodeKt;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat_androidKt;
import androidx.compose.ui.platform.GlobalSnapshotManager;
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import com.google.common.util.concurrent.ListenableFuture;

import f2.v_2;

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScopeKt$asDrawTransform$1;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.collection.ScatterMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;

import androidx.compose.ui.layout.WindowInsetsRulers;
import androidx.compose.ui.layout.WindowInsetsRulersImpl;
import androidx.compose.ui.layout.WindowWindowInsetsAnimationValues;
import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.viewinterop.BringIntoViewNode;

import androidx.compose.ui.node.LookaheadCapablePlaceable.ResettableRulerScope;
import androidx.compose.ui.node.LookaheadCapablePlaceable;

public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Only values 0 to 23 have their own branch. Any other value falls to the default branch,
     * which cancels a future.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores only accepted as target, with kind 0. event and node are not kept.
     */
    public DispatchLambda(DragAndDropEvent event, DragAndDropNode node, Ref.BooleanRef accepted) {
        super(1);
        this.kind = 0;
        this.target = accepted;
    }

    @Override // Function1
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DragAndDropNode node = (DragAndDropNode) argument;
                // A node entering a session must have thisDragAndDropTarget null. A leftover one is passed to throwIllegalStateException
                // with this message, and thisDragAndDropTarget is cleared anyway.
                if (node.isAttached()) {
                    if (node.thisDragAndDropTarget != null) {
                        InlineClassHelperKt.throwIllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    node.thisDragAndDropTarget = null;
                    // accepted is the shared result flag for the whole start traversal.
                    Ref.BooleanRef accepted = (Ref.BooleanRef) this.target;
                    accepted.element = accepted.element;
                    return TraverseDescendantsAction.ContinueTraversal;
                }
                // When isAttached() is false, the node's whole subtree is skipped.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }
            case 1: {
                DragAndDropNode node = (DragAndDropNode) argument;
                TraverseDescendantsAction result = TraverseDescendantsAction.ContinueTraversal;
                // Drag end. The end event is sent into the child thisDragAndDropTarget before it and lastChildDragAndDropModifierNode are cleared, so
                // nested nodes are reset before their parent.
                if (!node.getNode().isAttached()) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                }
                DragAndDropNode child = (DragAndDropNode) node.thisDragAndDropTarget;
                if (child != null) {
                    // The child gets a fresh kind 1 lambda whose target is the event, so the same
                    // reset logic runs on the child's subtree.
                    DispatchLambda endAction = new DispatchLambda(1, (DragAndDropEvent) this.target);
                    // The child's descendants are walked only when the child itself is attached,
                    // since a detached child makes this branch return
                    // SkipSubtreeAndContinueTraversal.
                    if (endAction.invoke(child) == TraverseDescendantsAction.ContinueTraversal) {
                        TraversableNodeKt.traverseDescendants(child, endAction);
                    }
                }
                node.thisDragAndDropTarget = null;
                node.lastChildDragAndDropModifierNode = null;
                // An attached node always lets traversal continue into its own descendants.
                return result;
            }
            case 2:
                // A null argument means normal completion and leaves the CancellationSignal
                // untouched. Only a non-null Throwable cancels it.
                if (((Throwable) argument) != null) {
                    ((CancellationSignal) this.target).cancel();
                }
                return unit;
            case 3:
                // target must be a Role. Its value is passed on with the receiver.
                v_2.c((SemanticsPropertyReceiver) argument, ((Role) this.target).value);
                return unit;
            case 4:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) argument, (String) this.target);
                return unit;
            case 5:
                ((List) argument).add((Float) ((Function0) this.target).invoke());
                return Boolean.TRUE;
            case 6: {
                ReusableGraphicsLayerScope graphicsLayerScope = (ReusableGraphicsLayerScope) argument;
                SimpleGraphicsLayerModifier source = (SimpleGraphicsLayerModifier) this.target;
                // These setters take the source values as they are. Only cameraDistance and
                // blendMode are assigned by hand below.
                graphicsLayerScope.setScaleX(source.scaleX);
                graphicsLayerScope.setScaleY(source.scaleY);
                graphicsLayerScope.setAlpha(source.alpha);
                graphicsLayerScope.setShadowElevation(source.shadowElevation);
                float cameraDistance = source.cameraDistance;
                // The field and its bit in mutatedFields change only when the value differs. For
                // example, 8 against an existing 8 sets no bit.
                if (graphicsLayerScope.cameraDistance != cameraDistance) {
                    graphicsLayerScope.mutatedFields |= 2048;
                    graphicsLayerScope.cameraDistance = cameraDistance;
                }
                graphicsLayerScope.l(source.transformOrigin);
                graphicsLayerScope.setShape(source.shape);
                graphicsLayerScope.setClip(source.clip);
                graphicsLayerScope.d(source.ambientShadowColor);
                graphicsLayerScope.k(source.spotShadowColor);
                int blendMode = source.blendMode;
                // Same rule as cameraDistance. An unchanged blend mode leaves mutatedFields as it
                // was.
                if (graphicsLayerScope.blendMode != blendMode) {
                    graphicsLayerScope.mutatedFields |= 524288;
                    graphicsLayerScope.blendMode = blendMode;
                }
                return unit;
            }
            case 7: {
                DrawScope scope = (DrawScope) argument;
                GraphicsLayer layer = (GraphicsLayer) this.target;
                Path clip = layer.outlinePath;
                // The path clip applies only when all three hold. Otherwise the layer draws with
                // no extra clip.
                if (layer.usePathForClip && layer.clip && clip != null) {
                    DrawContext context = scope.getDrawContext();
                    // Both the canvas state and the value from context.v() are saved, and the
                    // finally block restores them. Without it, a throwing draw would leave the
                    // clip on the shared canvas.
                    long saved = context.v();
                    context.getCanvas().save();
                    try {
                        ((DrawContext) ((CanvasDrawScopeKt$asDrawTransform$1) context.transform).$this_asDrawTransform).getCanvas().e(clip);
                        layer.drawWithChildTracking(scope);
                    } finally {
                        context.getCanvas().restore();
                        context.M(saved);
                    }
                } else {
                    layer.drawWithChildTracking(scope);
                }
                return unit;
            }
            case 8:
                // An element that is the list itself prints as "(this)". Calling String.valueOf on
                // it would call the list's own toString again and never end.
                return argument != ((MutableObjectList) this.target) ? String.valueOf(argument) : "(this)";
            case 9:
                // Same self-reference guard as kind 8, for an ordered scatter set.
                return argument != ((MutableOrderedScatterSet) this.target) ? String.valueOf(argument) : "(this)";
            case 10:
                // Same self-reference guard, for a scatter set.
                return argument != ((MutableScatterSet) this.target) ? String.valueOf(argument) : "(this)";
            case 11:
                // A null-safe equality test against target, so a null argument matches a null
                // target.
                return Intrinsics.areEqual(argument, this.target);
            case 12: {
                Throwable th = (Throwable) argument;
                SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine holder = (SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine) this.target;
                // A waiting continuation, if there is one, is cancelled with the same throwable.
                // It is then cleared so it cannot be resumed or cancelled again through this
                // holder.
                CancellableContinuation pending = holder.pointerAwaiter;
                if (pending != null) {
                    pending.cancel(th);
                }
                holder.pointerAwaiter = null;
                return unit;
            }
            case 13:
                ((LayoutNode) this.target).setDensity((Density) argument);
                return unit;
            case 14: {
                androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) argument;
                BringIntoViewNode node = (BringIntoViewNode) this.target;
                // Work is launched only while node.isAttached() holds; otherwise the request is
                // dropped.
                if (node.isAttached()) {
                    BuildersKt.launch$default(node.getCoroutineScope(), null, null, new androidx.compose.ui.viewinterop.BringIntoViewNode$requester$1$1(node, rect, null), 3, null);
                }
                return unit;
            }
            case 15: {
                AlignmentLinesOwner owner = (AlignmentLinesOwner) argument;
                AlignmentLines alignments = (AlignmentLines) this.target;
                // Owners whose place order is Integer.MAX_VALUE contribute nothing.
                if (owner.getPlaceOrder() != Integer.MAX_VALUE) {
                    // Dirty lines are laid out again first, so the map read below is current.
                    if (owner.getAlignmentLines().getDirty$ui_release()) {
                        owner.layoutChildren();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) owner.getAlignmentLines().alignmentLineMap.entrySet()) {
                        AlignmentLines.addAlignmentLine(alignments, (AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.getInnerCoordinator());
                    }
                    // From the wrapper of the owner's inner coordinator, the loop climbs wrappedBy
                    // until it reaches the inner coordinator of the alignments' owner, adding each
                    // coordinator's lines at their positions. checkNotNull throws if the chain
                    // ends before reaching it.
                    NodeCoordinator coordinator = owner.getInnerCoordinator().getWrappedBy$ui_release();
                    Intrinsics.checkNotNull(coordinator);
                    while (!coordinator.equals(((AlignmentLinesOwner) alignments.getAlignmentLinesOwner()).getInnerCoordinator())) {
                        for (AlignmentLine line : (Set<AlignmentLine>) alignments.getAlignmentLinesMap(coordinator).keySet()) {
                            AlignmentLines.addAlignmentLine(alignments, line, alignments.getPositionFor(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.getWrappedBy$ui_release();
                        Intrinsics.checkNotNull(coordinator);
                    }
                }
                return unit;
            }
            case 16: {
                Modifier.Element element = (Modifier.Element) argument;
                ((androidx.compose.runtime.collection.MutableVector) this.target).add(element);
                return Boolean.TRUE;
            }
            case 17:
                // target must be a FocusDirection. Its value is passed to G0 on the node, and that
                // result is returned.
                return ((FocusTargetNode) argument).G0(((FocusDirection) this.target).value);
            case 18: {
                ResettableRulerScope scope = (ResettableRulerScope) argument;
                androidx.compose.ui.platform.AndroidComposeView view = ((androidx.compose.ui.platform.AndroidComposeView.RootModifierNode) this.target).this$0;
                // Nothing is provided until the insets listener's generation is above 0.
                if (view.getInsetsListener().generation.getIntValue() > 0) {
                    androidx.collection.IntObjectMap defaults = WindowInsetsRulers_androidKt.WindowInsetsTypeMap;
                    scope.coordinatesAccessed = true;
                    LookaheadCapablePlaceable measureNode = scope.this$0;
                    LayoutCoordinates coordinates = measureNode.getCoordinates();
                    // Position and size are filled from the coordinates only when t2.i_2.a reports
                    // a match against that constant.
                    if (t2.i_2.a(scope.positionOnScreen, 9223372034707292159L)) {
                        scope.positionOnScreen = oc.d_2.L(coordinates.l(0L));
                        scope.size = coordinates.i();
                    }
                    measureNode.getLayoutNode().layoutDelegate.onCoordinatesUsed();
                    long size = coordinates.i();
                    ScatterMap insets = view.getInsetsListener().insetsValues;
                    // size packs width in the high 32 bits and height in the low 32. For example,
                    // width 100 and height 50 are read from (100 << 32) | 50.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 4294967295L);
                    for (WindowInsetsRulers type : WindowInsetsRulers_androidKt.AnimatableInsetsRulers) {
                        // Every animatable ruler type must have an entry in insetsValues, or
                        // checkNotNull throws.
                        Object found = insets.get(type);
                        Intrinsics.checkNotNull(found);
                        WindowWindowInsetsAnimationValues values = (WindowWindowInsetsAnimationValues) found;
                        WindowInsetsRulersImpl rulers = (WindowInsetsRulersImpl) type;
                        v1.f1_2.a(scope, rulers.current, values.current, width, height);
                        // Source and target inset values are provided only while an animation
                        // runs. Current and maximum are provided on every pass.
                        if ((Boolean) values.isAnimating$delegate.getValue()) {
                            v1.f1_2.a(scope, values.source, values.sourceValueInsets, width, height);
                            v1.f1_2.a(scope, values.target, values.targetValueInsets, width, height);
                        }
                        v1.f1_2.a(scope, rulers.maximum, values.maximum, width, height);
                    }
                    MutableObjectList rects = view.getInsetsListener().displayCutouts;
                    if (rects.isNotEmpty()) {
                        SnapshotStateList lines = view.getInsetsListener().displayCutoutRulers;
                        Object[] content = rects.content;
                        int count = rects._size;
                        for (int index = 0; index < count; index++) {
                            // The cutout rect at each index is paired with the ruler at the same
                            // index, so displayCutoutRulers must hold at least as many entries as
                            // displayCutouts.
                            State state = (MutableState) content[index];
                            RectRulers line = (RectRulers) lines.get(index);
                            Rect rect = (Rect) state.getValue();
                            scope.provides(line.getLeft(), rect.left);
                            scope.provides(line.getTop(), rect.top);
                            scope.provides(line.getRight(), rect.right);
                            scope.provides(line.getBottom(), rect.bottom);
                        }
                    }
                }
                return unit;
            }
            case 19: {
                SemanticsNode node = (SemanticsNode) argument;
                // Tests membership by semantics node id, not by node identity.
                return ((IntSet) this.target).contains(node.getId());
            }
            case 20:
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.isScreenReaderFocusable((SemanticsNode) argument, (Resources) this.target);
            case 21: {
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                androidx.compose.ui.platform.DisposableSaveableStateRegistry registry = (androidx.compose.ui.platform.DisposableSaveableStateRegistry) this.target;
                // The returned object is the dispose handle for the effect, built around the
                // registry.
                return new androidx.compose.ui.platform.ComposeViewContext$ProvideCompositionLocals$1$1$invoke$$inlined$onDispose$1(registry);
            }
            case 22:
                // compareAndSet lets only the call that flips sent from false to true send. Calls
                // while sent stays true send nothing.
                if (GlobalSnapshotManager.sent.compareAndSet(false, true)) {
                    ComposeBridge.sendChannelTrySend((kotlinx.coroutines.channels.SendChannel) this.target, unit);
                }
                return unit;
            case 23: {
                DrawScope scope = (DrawScope) argument;
                GraphicsLayerOwnerLayer ownerLayer = (GraphicsLayerOwnerLayer) this.target;
                androidx.compose.ui.graphics.Canvas canvas = scope.getDrawContext().getCanvas();
                Function2 drawBlock = ownerLayer.drawBlock;
                // A layer with no draw block draws nothing. A block that exists gets the canvas
                // and the current graphics layer.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, (GraphicsLayer) scope.getDrawContext().getGraphicsLayer());
                }
                return unit;
            }
            default: {
                Throwable cause = (Throwable) argument;
                ((ListenableFuture) this.target).cancel(false);
                return unit;
            }
        }
    }
}
