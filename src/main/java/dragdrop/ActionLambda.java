/*
 * Provides one Function1 lambda class whose kind picks among drag-and-drop hit testing, a focus
 * search predicate, an animation dispose handle, graphics layer setup, transform origin choice and
 * embedded view drawing. first, second and third hold each branch's captured values, cast to the
 * types that branch expects. The three-argument constructor always makes a kind 1 focus predicate,
 * and other kinds come from the general constructor. Any kind outside 0 to 4 draws a hosted view.
 */
package dragdrop;

import android.graphics.Canvas;
import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.TransitionData;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import androidx.compose.ui.graphics.TransformOrigin;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import s6.u_2;

public final class ActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * onFound is stored as third and later invoked on every node except the start node.
     */
    public ActionLambda(FocusTargetNode start, FocusOwnerImpl owner, Function1 onFound) {
        super(1);
        this.kind = 1;
        this.first = start;
        this.second = owner;
        this.third = (Lambda) onFound;
    }

    /**
     * The caller must store objects whose types match the branch that kind selects in invoke, or
     * that branch throws ClassCastException.
     */
    public ActionLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                TraversableNode traversable = (TraversableNode) argument;
                DragAndDropNode node = (DragAndDropNode) traversable;
                // A node matches only if it is registered in the owner's DragAndDropListener
                // dropTargets and the call u_2.G on it with the event's position in root returns
                // true.
                if (((DragAndDropListener) ((AndroidComposeView) DelegatableNodeKt.requireOwner((DragAndDropNode) this.second)).getDragAndDropManager()).dropTargets.contains(node)
                        && u_2.G(node, DragAndDrop_androidKt.getPositionInRoot((DragAndDropEvent) this.third))) {
                    ((Ref.ObjectRef) this.first).element = traversable;
                    return TraverseDescendantsAction.CancelTraversal;
                }
                return TraverseDescendantsAction.ContinueTraversal;
            }
            case 1: {
                FocusTargetNode node = (FocusTargetNode) argument;
                boolean found;
                // The start node is never accepted and gets false without calling onFound.
                // Reaching the root node throws before onFound runs.
                if (Intrinsics.areEqual(node, (FocusTargetNode) this.first)) {
                    found = false;
                } else {
                    if (Intrinsics.areEqual(node, ((FocusOwnerImpl) this.second).getRootFocusNode$ui_release())) {
                        throw new IllegalStateException("Focus search landed at the root.");
                    }
                    // onFound must return a Boolean, or the cast throws.
                    found = (Boolean) ((Function1) (Lambda) this.third).invoke(node);
                }
                return found;
            }
            case 2: {
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                SnapshotStateList currentlyVisible = (SnapshotStateList) this.first;
                AnimatedContentTransitionScopeImpl rootScope = (AnimatedContentTransitionScopeImpl) this.third;
                // The returned object is the dispose handle for the effect, built from the
                // visible-content list, second and the root transition scope.
                return new androidx.compose.animation.AnimatedContentKt$AnimatedContent$6$1$5$1$1$invoke$$inlined$onDispose$1(currentlyVisible, this.second, rootScope);
            }
            case 3: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) argument;
                // Each state is read each time the lambda runs, so the layer follows their current
                // values.
                State scaleState = (State) this.second;
                State alphaState = (State) this.first;
                // A null state falls back to 1.0, or to n0_2.b for the third. The second state
                // feeds both scaleX and scaleY.
                layerScope.setAlpha(alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0F);
                layerScope.setScaleX(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                layerScope.setScaleY(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                State originState = (State) this.third;
                layerScope.l(originState != null ? ((TransformOrigin) originState.getValue()).packedValue : TransformOrigin.Center);
                return Unit.INSTANCE;
            }
            case 4: {
                EnterExitState state = (EnterExitState) argument;
                ExitTransition transition = (ExitTransition) this.third;
                // Ordinal 1 takes first as the origin, and ordinals 0 and 2 fall back to n0_2.b.
                // Any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = state.ordinal();
                TransformOrigin origin = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        TransitionData current = transition.getData$animation();
                    } else {
                        origin = (TransformOrigin) this.first;
                    }
                } else {
                    TransitionData current = transition.getData$animation();
                }
                // Worked example: ordinal 1 with first set to an origin returns that origin's
                // packed value. Ordinal 0 or 2, or ordinal 1 with first null, gives
                // TransformOrigin.Center.
                long packed = origin != null ? origin.packedValue : TransformOrigin.Center;
                return new TransformOrigin(packed);
            }
            default: {
                DrawScope scope = (DrawScope) argument;
                AndroidViewHolder holder = (ViewFactoryHolder) this.first;
                LayoutNode layoutNode = (LayoutNode) this.second;
                // The same ViewFactoryHolder appears as first and third. first is used for
                // visibility and the isDrawing flag, and third is the view that is drawn.
                View view = (ViewFactoryHolder) this.third;
                androidx.compose.ui.graphics.Canvas canvas = scope.getDrawContext().getCanvas();
                // Views with visibility GONE (8) are not drawn. holder.isDrawing is true only around the
                // draw, and drawing happens only when the owner is an AndroidComposeView.
                if (holder.getView().getVisibility() != 8) {
                    holder.isDrawing = true;
                    Owner owner = layoutNode.getOwner$ui_release();
                    AndroidComposeView ownerView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                    if (ownerView != null) {
                        Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(canvas);
                        // getClass throws NullPointerException if the owner view has no Android
                        // views handler, before anything is drawn.
                        ownerView.getAndroidViewsHandler$ui().getClass();
                        // Draws into the platform canvas behind the Compose canvas, so the view's
                        // output lands in the current draw pass.
                        view.draw(nativeCanvas);
                    }
                    holder.isDrawing = false;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
