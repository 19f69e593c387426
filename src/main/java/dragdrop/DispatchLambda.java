package dragdrop;

import app.media.p_2;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;

import androidx.collection.IntSet;
import androidx.collection.MutableObjectList;
import androidx.collection.MutableOrderedScatterSet;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.node.TraversableNodeKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import com.google.common.util.concurrent.ListenableFuture;

import f2.v_2;

import g1.i0_2;
import g1.j_2;
import g1.l0_2;

import app.multi.h_2;

import app.coroutine.c1_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import l.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;

import v1.d1_2;
import v1.e1_2;
import v1.g1_2;
import v1.n_2;

import w2.o_2;

import x1.j0_2;
import x1.m0_2;

/**
 * kind picks one of many unrelated bodies. target must hold the type that the chosen case casts it
 * to.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    public DispatchLambda(DragAndDropEvent event, DragAndDropNode node, Ref.BooleanRef accepted) {
        super(1);
        this.kind = 0;
        this.target = accepted;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DragAndDropNode node = (DragAndDropNode) obj;
                // A node entering a session must have thisDragAndDropTarget null. A leftover one is passed to throwIllegalStateException
                // with this message, and thisDragAndDropTarget is cleared anyway.
                if (node.isAttached()) {
                    if (node.thisDragAndDropTarget != null) {
                        InlineClassHelperKt.throwIllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    node.thisDragAndDropTarget = null;
                    Ref.BooleanRef accepted = (Ref.BooleanRef) this.target;
                    accepted.element = accepted.element;
                    return TraverseDescendantsAction.ContinueTraversal;
                }
                // When isAttached() is false, the node's whole subtree is skipped.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }
            case 1: {
                DragAndDropNode node = (DragAndDropNode) obj;
                TraverseDescendantsAction result = TraverseDescendantsAction.ContinueTraversal;
                // Drag end. The end event is sent into the child thisDragAndDropTarget before it and lastChildDragAndDropModifierNode are cleared, so
                // nested nodes are reset before their parent.
                if (!node.getNode().isAttached()) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                }
                DragAndDropNode child = (DragAndDropNode) node.thisDragAndDropTarget;
                if (child != null) {
                    DispatchLambda endAction = new DispatchLambda(1, (DragAndDropEvent) this.target);
                    if (endAction.invoke(child) == TraverseDescendantsAction.ContinueTraversal) {
                        TraversableNodeKt.traverseDescendants(child, endAction);
                    }
                }
                node.thisDragAndDropTarget = null;
                node.lastChildDragAndDropModifierNode = null;
                return result;
            }
            case 2:
                // Only a non-null Throwable cancels the signal; a null completion leaves it
                // untouched.
                if (((Throwable) obj) != null) {
                    ((CancellationSignal) this.target).cancel();
                }
                return unit;
            case 3:
                v_2.c((SemanticsPropertyReceiver) obj, ((Role) this.target).a);
                return unit;
            case 4:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, (String) this.target);
                return unit;
            case 5:
                ((List) obj).add((Float) ((Function0) this.target).invoke());
                return Boolean.TRUE;
            case 6: {
                i0_2 graphicsLayerScope = (i0_2) obj;
                l0_2 source = (l0_2) this.target;
                graphicsLayerScope.g(source.o);
                graphicsLayerScope.h(source.p);
                graphicsLayerScope.c(source.q);
                graphicsLayerScope.i(source.r);
                float f10 = source.s;
                // s and y are written directly, and bits 2048 and 524288 are set in a only when
                // the value actually differs.
                if (graphicsLayerScope.h != f10) {
                    graphicsLayerScope.a |= 2048;
                    graphicsLayerScope.h = f10;
                }
                graphicsLayerScope.l(source.t);
                graphicsLayerScope.j(source.u);
                graphicsLayerScope.f(source.v);
                graphicsLayerScope.d(source.w);
                graphicsLayerScope.k(source.x);
                int i = source.y;
                if (graphicsLayerScope.o != i) {
                    graphicsLayerScope.a |= 524288;
                    graphicsLayerScope.o = i;
                }
                return unit;
            }
            case 7: {
                DrawScope scope = (DrawScope) obj;
                GraphicsLayer layer = (GraphicsLayer) this.target;
                j_2 clip = layer.l_3;
                // The clip applies only when n, w and a clip are all present. The finally block
                // runs l() and restores the saved value even if drawing throws.
                if (layer.n && layer.w && clip != null) {
                    h_2 context = scope.V();
                    long saved = context.v();
                    context.p().c();
                    try {
                        ((h_2) ((p_2) context.b).b).p().e(clip);
                        layer.c(scope);
                    } finally {
                        context.p().l();
                        context.M(saved);
                    }
                } else {
                    layer.c(scope);
                }
                return unit;
            }
            case 8:
                // A collection that contains itself prints "(this)" instead of recursing into
                // itself.
                return obj != ((MutableObjectList) this.target) ? String.valueOf(obj) : "(this)";
            case 9:
                return obj != ((MutableOrderedScatterSet) this.target) ? String.valueOf(obj) : "(this)";
            case 10:
                return obj != ((MutableScatterSet) this.target) ? String.valueOf(obj) : "(this)";
            case 11:
                return Intrinsics.areEqual(obj, this.target);
            case 12: {
                Throwable th = (Throwable) obj;
                r1.y_2 holder = (r1.y_2) this.target;
                // pending receives th at most once. c is cleared afterwards, so a repeated call
                // finds nothing to complete.
                CancellableContinuation pending = holder.c;
                if (pending != null) {
                    pending.cancel(th);
                }
                holder.c = null;
                return unit;
            }
            case 13:
                ((LayoutNode) this.target).setDensity((Density) obj);
                return unit;
            case 14: {
                FocusState state = (FocusState) obj;
                Modifier.Node node = (o_2) this.target;
                // Work is launched only while node.isAttached() holds; otherwise the state change is
                // dropped.
                if (node.isAttached()) {
                    BuildersKt.launch$default(node.getCoroutineScope(), null, null, new r7.b_2(node, state, null, 6), 3, null);
                }
                return unit;
            }
            case 15: {
                AlignmentLinesOwner owner = (AlignmentLinesOwner) obj;
                AlignmentLines alignments = (AlignmentLines) this.target;
                // An owner whose j() is Integer.MAX_VALUE contributes nothing. Otherwise its own
                // lines are merged first, then carried up one coordinator at a time until the
                // alignments owner's coordinator is reached. q must not be null on that path.
                if (owner.j() != Integer.MAX_VALUE) {
                    if (owner.getAlignmentLines().getDirty$ui_release()) {
                        owner.layoutChildren();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) owner.getAlignmentLines().alignmentLineMap.entrySet()) {
                        AlignmentLines.addAlignmentLine(alignments, (AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.getInnerCoordinator());
                    }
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
                Modifier.Element properties = (Modifier.Element) obj;
                ((k0.e_2) this.target).b(properties);
                return Boolean.TRUE;
            }
            case 17:
                return ((FocusTargetNode) obj).G0(((e1.c_2) this.target).a);
            case 18: {
                j0_2 scope = (j0_2) obj;
                androidx.compose.ui.platform.AndroidComposeView view = ((y1.k_2) this.target).p;
                if (view.getInsetsListener().g.g() > 0) {
                    l.w_2 defaults = v1.f1_2.a;
                    scope.a = true;
                    m0_2 measureNode = scope.d;
                    n_2 coordinates = measureNode.l0();
                    // While b equals this constant, b and c are filled from coordinates; otherwise
                    // the earlier values are kept.
                    if (t2.i_2.a(scope.b, 9223372034707292159L)) {
                        scope.b = oc.d_2.L(coordinates.l(0L));
                        scope.c = coordinates.i();
                    }
                    measureNode.n0().F.b();
                    long size = coordinates.i();
                    h0_2 insets = view.getInsetsListener().f;
                    // size packs width in the high 32 bits and height in the low 32. For example,
                    // (100L << 32) | 50 gives width 100 and height 50.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 4294967295L);
                    for (d1_2 type : v1.f1_2.b) {
                        Object found = insets.g(type);
                        Intrinsics.checkNotNull(found);
                        g1_2 values = (g1_2) found;
                        e1_2 rulers = (e1_2) type;
                        v1.f1_2.a(scope, rulers.c, values.h, width, height);
                        // The f/j and g/k pairs are set only when values.b is true; c and d are
                        // always set.
                        if ((Boolean) values.b.getValue()) {
                            v1.f1_2.a(scope, values.f, values.j, width, height);
                            v1.f1_2.a(scope, values.g, values.k, width, height);
                        }
                        v1.f1_2.a(scope, rulers.d, values.i, width, height);
                    }
                    MutableObjectList rects = view.getInsetsListener().h;
                    // lines is read by the same index as rects, so it needs at least rects.b
                    // entries.
                    if (rects.isNotEmpty()) {
                        x0.o_2 lines = view.getInsetsListener().i;
                        Object[] content = rects.content;
                        int count = rects._size;
                        for (int index = 0; index < count; index++) {
                            State state = (c1_2) content[index];
                            v1.l_2 line = (v1.l_2) lines.get(index);
                            Rect rect = (Rect) state.getValue();
                            scope.b(line.b(), rect.left);
                            scope.b(line.d(), rect.top);
                            scope.b(line.c(), rect.right);
                            scope.b(line.a(), rect.bottom);
                        }
                    }
                }
                return unit;
            }
            case 19: {
                SemanticsNode node = (SemanticsNode) obj;
                return ((IntSet) this.target).contains(node.getId());
            }
            case 20:
                return y1.d0_2.d((SemanticsNode) obj, (Resources) this.target);
            case 21: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                y1.d1_2 view = (y1.d1_2) this.target;
                return new d.c_2(8, view);
            }
            case 22:
                // The flag in y1.f1_2.b is shared by all instances, so h runs only for the first
                // call that flips it.
                if (y1.f1_2.b.compareAndSet(false, true)) {
                    ((kotlinx.coroutines.channels.SendChannel) this.target).h(unit);
                }
                return unit;
            case 23: {
                DrawScope scope = (DrawScope) obj;
                y1.g1_2 holder = (y1.g1_2) this.target;
                androidx.compose.ui.graphics.Canvas canvas = scope.getDrawContext().getCanvas();
                Function2 callback = holder.d;
                // Nothing is drawn when no callback is set.
                if (callback != null) {
                    callback.invoke(canvas, (GraphicsLayer) scope.getDrawContext().getGraphicsLayer());
                }
                return unit;
            }
            default: {
                Throwable th = (Throwable) obj;
                ((ListenableFuture) this.target).cancel(false);
                return unit;
            }
        }
    }
}
