/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. The constructor captures
 * an integer selector and two objects, and invoke casts them, plus its own argument, to the types
 * the chosen branch expects. Branches cover Room inserts, back-handler registration, asset-file
 * matching, snapshot-flow bookkeeping, recomposer shutdown, navigation options, permission
 * results, Compose effects and drawing, gesture checks, coroutine cleanup, push registration and
 * layout placement. Branch 15 creates a branch-14 instance of this same class, so those two work
 * as a pair. Pairing a kind with captures of other types fails with ClassCastException when the
 * cast runs.
 */
package app.content;

import app.download.AssetFileStore;
import app.download.DownloadArtifactGroup;
import app.map.MapScreenState;
import app.media2.VideoEntry;

import callbacks.OnBackPressedCallbackInfo;
import androidx.activity.compose.internal.BackHandlerCompat;

import cn.weldarix.android.WeldaRixApplication;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.constraints.ConstraintsState;

import app.compose.ComposeBridge;
import app.connection.ConnectionTask;
import androidx.compose.runtime.MultiSubscriptionSnapshotFlowManager;
import androidx.compose.animation.core.SeekableTransitionState;
import app.navigation.EmptyLifecycleCallback;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.channels.SendChannel;

import androidx.compose.foundation.GestureConnection;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputChange;

import push.CloudPushServiceImpl;
import pushsdk.PushCallback;

import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.DragEvent;

/** Single-argument lambda bodies, selected by {@code kind}. */
public final class ContentLambda implements Function1 {
    /**
     * Values 0 to 28 have their own case. Any other value falls through to the placement branch at
     * the end of invoke.
     */
    public final int kind;
    /**
     * The meaning and type of first and second change with kind. Branches 5 and 6 accept null in
     * second, and branch 14 compares first only by identity.
     */
    public final Object first;
    public final Object second;

    public ContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument is whatever the branch expects, such as a connection, effect scope, file,
     * throwable or map. The result is Unit, null, a Boolean, a DisposableEffectResult or a dispose
     * handle, depending on kind.
     */
    @Override
    public final Object invoke(Object obj) {
        // Only branches 21 and 22 write flag. It starts false on every call, so their result
        // depends only on holder and the current match.
        boolean flag = false;
        // Stays null unless branch 2 finds an eligible file, so null is that branch's result for a
        // skipped file.
        DownloadArtifactGroup artifact = null;
        switch (kind) {
            // Inserts the captured revision row through the DAO's revision adapter, using the
            // connection the caller supplies. The connection is null-checked first.
            case 0: {
                ContentDao_Impl dao = (ContentDao_Impl) first;
                ManifestRevision record = (ManifestRevision) second;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                dao.revisionAdapter.insert(connection, record);
                return Unit.INSTANCE;
            }
            // Prefers the navigation-event dispatcher at default priority. Only when it is null is
            // the callback wrapped in an OnBackPressedCallbackInfo and an event handler; that
            // handler is recorded on the callback and added to the activity dispatcher. Having
            // neither dispatcher throws IllegalStateException. The returned dispose object is
            // built from the same owner and state, and state must be a
            // ComposePredictiveBackHandler for that cast to succeed.
            case 1: {
                androidx.activity.compose.internal.BackHandlerDispatcherCompat owner = (androidx.activity.compose.internal.BackHandlerDispatcherCompat) first;
                BackHandlerCompat state = (BackHandlerCompat) second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                androidx.navigationevent.NavigationEventDispatcher dispatcher = owner.navigationEventDispatcher;
                if (dispatcher != null) {
                    dispatcher.addHandler(state.navigationEventHandler, androidx.navigationevent.NavigationEventDispatcher.PRIORITY_DEFAULT);
                } else {
                    OnBackPressedDispatcher provider = owner.onBackPressedDispatcher;
                    if (provider == null) {
                        throw new IllegalStateException("Unreachable");
                    }
                    OnBackPressedCallback callback = state.onBackPressedCallback;
                    Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
                    OnBackPressedCallbackInfo info = new OnBackPressedCallbackInfo(callback, null);
                    OnBackPressedCallback.OnBackPressedEventHandler registration = new OnBackPressedCallback.OnBackPressedEventHandler(callback, info);
                    callback.eventHandlers.add(registration);
                    provider.getEventDispatcher$activity().addHandler(registration);
                }
                return new androidx.activity.compose.PredictiveBackHandlerKt$PredictiveBackHandler$lambda$5$0$$inlined$onDispose$1(owner, (androidx.activity.compose.ComposePredictiveBackHandler) state);
            }
            // Returns null when the file name does not match NAME_PATTERN in full, or when its
            // group-1 value is already in names. A file whose group 1 is listed is skipped even if
            // everything else matches. The destination is group 1 placed under store.directory, so
            // the result points into the store's directory whatever folder the scanned file came
            // from.
            case 2: {
                Set names = (Set) first;
                AssetFileStore store = (AssetFileStore) second;
                File file = (File) obj;
                Regex pattern = AssetFileStore.NAME_PATTERN;
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                MatchResult match = pattern.matchEntire(name);
                // group 1 is the file name, group 3 its fingerprint
                if (match != null && !names.contains(((List) match.getGroupValues()).get(1))) {
                    String fingerprint = (String) ((List) match.getGroupValues()).get(3);
                    File directory = store.directory;
                    String destinationName = (String) ((List) match.getGroupValues()).get(1);
                    File destination = new File(directory, destinationName);
                    artifact = new DownloadArtifactGroup(destination, fingerprint);
                }
                return artifact;
            }
            // When obj is one of the changed keys, every subscriber recorded for it in
            // subscriptions is added to toNotify. A key outside the set, or one with no map entry,
            // adds nothing.
            case 3: {
                Set keys = (Set) first;
                MultiSubscriptionSnapshotFlowManager manager = (MultiSubscriptionSnapshotFlowManager) second;
                if (keys.contains(obj)) {
                    MutableScatterMap map = manager.subscriptions;
                    MutableScatterSet sink = manager.toNotify;
                    Object other = map.get(obj);
                    if (other != null) {
                        // A map value is either a single entry or a MutableScatterSet holding several.
                        // Both paths hand each one to sink.add.
                        if (other instanceof MutableScatterSet) {
                            MutableScatterSet group = (MutableScatterSet) other;
                            Object[] entries = group.elements;
                            long[] control = group.metadata;
                            // last is the index of the final control word the walk visits. With
                            // fewer than two words, nothing is read.
                            int last = control.length - 2;
                            if (last >= 0) {
                                int index = 0;
                                // walk the control words, visiting only occupied slots
                                while (true) {
                                    long word = control[index];
                                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                        // count is 8 for every word before the last and 7 for the
                                        // last one. When index < last, ~(index - last) is
                                        // non-negative and its top bit is 0. When index == last,
                                        // ~0 is -1 and shifts down to 1. For last = 3, the walk
                                        // checks 8, 8, 8 and then 7 slots.
                                        int count = 8 - (~(index - last) >>> 31);
                                        for (int bit = 0; bit < count; bit++) {
                                            // Only a byte below 128 marks a slot to visit. Its
                                            // element sits at index*8+bit, so word 2, bit 5 reads
                                            // entries[21]. After each byte the word shifts right
                                            // by 8, bringing the next byte into the low bits.
                                            if ((255 & word) < 128L) {
                                                sink.add((SendChannel) entries[(index << 3) + bit]);
                                            }
                                            word >>= 8;
                                        }
                                        // Only the final word has count 7, so this break ends the
                                        // walk after it. The index == last test below ends the
                                        // walk when the final word fails the mask test.
                                        if (count != 8) break;
                                    }
                                    if (index == last) break;
                                    index++;
                                }
                            }
                        } else {
                            sink.add((SendChannel) other);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Queues an Add change that pairs obj with the captured channel on pendingChanges
            // instead of editing subscriptions here.
            case 4: {
                MultiSubscriptionSnapshotFlowManager owner = (MultiSubscriptionSnapshotFlowManager) first;
                SendChannel handler = (SendChannel) second;
                owner.pendingChanges.add(new MultiSubscriptionSnapshotFlowManager.Add(obj, handler));
                return Unit.INSTANCE;
            }
            case 5: {
                ControlledComposition owner = (ControlledComposition) first;
                MutableScatterSet callback = (MutableScatterSet) second;
                // owner.recordWriteOf always runs, and before the callback, which is optional.
                owner.recordWriteOf(obj);
                if (callback != null) callback.add(obj);
                return Unit.INSTANCE;
            }
            case 6: {
                Recomposer owner = (Recomposer) first;
                Throwable error = (Throwable) second;
                Throwable other = (Throwable) obj;
                // owner.closeCause and the switch to ShutDown are both written under owner.stateLock.
                // getClass throws if owner._state is null.
                synchronized (owner.stateLock) {
                    // The close cause is error with other attached as suppressed, unless other is
                    // null or a CancellationException. With error null, the cause is null whatever
                    // other is. For example, error=IOException and other=IllegalStateException
                    // give an IOException cause carrying one suppressed exception.
                    if (error != null) {
                        if (other != null) {
                            if (other instanceof CancellationException) other = null;
                            if (other != null) ExceptionsKt.addSuppressed(error, other);
                        }
                    } else error = null;
                    owner.closeCause = error;
                    MutableStateFlow stateFlow = owner._state;
                    Recomposer.State shutDown = Recomposer.State.ShutDown;
                    stateFlow.getClass();
                    stateFlow.setValue(shutDown);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                NavDestination owner = (NavDestination) first;
                NavController holder = (NavController) second;
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navOptions");
                // Every navigation built here uses enter and exit animations of 0. When owner is a
                // NavGraph, its hierarchy is scanned for the current destination's parent, and the
                // current destination is re-read on each step. A match leaves popUpTo unset;
                // otherwise the stack pops to the start destination of the controller's graph with
                // its state saved. A destination that is not a NavGraph gets only the animation
                // settings.
                options.anim(builder -> {
                    builder.setEnter(0);
                    builder.setExit(0);
                    return Unit.INSTANCE;
                });
                if (owner instanceof NavGraph) {
                    NavDestination.Companion marker = NavDestination.Companion;
                    Iterator iterator = NavDestination.Companion.getHierarchy(owner).iterator();
                    NavDestination item;
                    NavDestination current;
                    do {
                        if (!iterator.hasNext()) {
                            // Reached only when no element matched.
                            options.popUpTo(NavGraph.Companion.findStartDestination(holder.getGraph()).getId(), popUpTo -> {
                                popUpTo.setSaveState(true);
                                return Unit.INSTANCE;
                            });
                            break;
                        }
                        item = (NavDestination) iterator.next();
                        current = holder.getCurrentDestination();
                    } while (!Intrinsics.areEqual(item, current != null ? current.getParent() : null));
                }
                return Unit.INSTANCE;
            }
            // Results map each permission name to a Boolean, and a key that is missing or maps to
            // anything but TRUE counts as denied. If both fine and coarse are denied, the message
            // goes into locationError and the counter is left alone. Otherwise the counter rises
            // by one, so {FINE=false, COARSE=true} takes it from 2 to 3.
            case 8: {
                MapScreenState owner = (MapScreenState) first;
                MutableIntState counter = (MutableIntState) second;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "result");
                Object fine = map.get("android.permission.ACCESS_FINE_LOCATION");
                Boolean granted = Boolean.TRUE;
                if (!Intrinsics.areEqual(fine, granted) && !Intrinsics.areEqual(map.get("android.permission.ACCESS_COARSE_LOCATION"), granted)) {
                    owner.locationError.setValue("\u672a\u5f00\u542f\u5b9a\u4f4d\uff0c\u4ecd\u53ef\u6d4f\u89c8\u5168\u7403\u76ee\u51fb\u4fe1\u606f");
                } else {
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
            // Nothing happens when the effect starts. On dispose, the result reads owner's list as
            // it is at that moment and reports each back-stack entry in it to the navigator as
            // finished.
            case 9: {
                State owner = (State) first;
                ComposeNavigator navigator = (ComposeNavigator) second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                return (DisposableEffectResult) () -> { for (Object entry : (List) owner.getValue()) navigator.onTransitionComplete((NavBackStackEntry) entry); };
            }
            // Binds the captured lifecycle owner to the NavController when the effect starts. The
            // getClass call makes a null controller throw NullPointerException before anything is
            // set.
            case 10: {
                NavController owner = (NavController) first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                owner.getClass();
                Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                owner.setLifecycleOwner(lifecycleOwner);
                return new EmptyLifecycleCallback();
            }
            case 11: {
                MutableState owner = (MutableState) first;
                MutableState target = (MutableState) second;
                VideoEntry video = (VideoEntry) obj;
                // A null video throws here, before either state changes. Otherwise owner is
                // cleared and target takes the video.
                Intrinsics.checkNotNullParameter(video, "video");
                owner.setValue(null);
                target.setValue(video);
                return Unit.INSTANCE;
            }
            // Used as a completion callback. The throwable is not inspected, and the captured
            // runnable is removed from the handler's queue whatever the cause.
            case 12: {
                HandlerContext owner = (HandlerContext) first;
                Runnable runnable = (Runnable) second;
                Throwable error = (Throwable) obj;
                owner.handler.removeCallbacks(runnable);
                return Unit.INSTANCE;
            }
            case 13: {
                CoroutineScope owner = (CoroutineScope) first;
                Transition source = (Transition) second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // UNDISPATCHED start runs the transition coroutine on the calling thread up to its
                // first suspension before launch returns. The returned result does nothing on
                // dispose.
                BuildersKt.launch(owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new androidx.compose.animation.core.Transition$animateTo$1$1$1(source, null));
                return (DisposableEffectResult) () -> { };
            }
            case 14: {
                Object boundThread = first;
                CoroutineScope scope = (CoroutineScope) second;
                Function0 action = (Function0) obj;
                // Runs the action on the spot when called on the thread captured by branch 15. Any
                // other thread goes through a coroutine launched in scope. A null first never
                // matches, because the current thread is never null.
                if (boundThread == Thread.currentThread()) {
                    action.invoke();
                } else {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.compose.animation.core.TransitionKt$rememberTransition$1$1$snapshotStateObserver$1$1(action, null));
                }
                return Unit.INSTANCE;
            }
            // Installs a snapshot observer whose change callback is a branch-14 lambda bound to
            // the thread running this effect. Notifications on that thread run at once, and those
            // from other threads are dispatched into scope. The returned handle, built from owner,
            // is the dispose step.
            case 15: {
                SeekableTransitionState owner = (SeekableTransitionState) first;
                CoroutineScope scope = (CoroutineScope) second;
                DisposableEffectScope ignored = (DisposableEffectScope) obj;
                Thread thread = Thread.currentThread();
                ContentLambda lambda = new ContentLambda(14, thread, scope);
                owner.setSnapshotStateObserver$animation_core(new SnapshotStateObserver(lambda));
                return new androidx.compose.animation.core.TransitionKt$rememberTransition$lambda$1$0$$inlined$onDispose$1(owner);
            }
            case 16: {
                Transition owner = (Transition) first;
                Transition child = (Transition) second;
                DisposableEffectScope ignored = (DisposableEffectScope) obj;
                // The child is added to owner's transitions before the returned object is built.
                owner.addTransition$animation_core(child);
                // On dispose, the same child is removed, so each entry into the effect is matched
                // by one removal on exit.
                return (DisposableEffectResult) () -> owner.removeTransition$animation_core(child);
            }
            // Nothing is added when the effect starts. The deferred animation is only removed from
            // owner on dispose.
            case 17: {
                Transition owner = (Transition) first;
                Transition.DeferredAnimation item = (Transition.DeferredAnimation) second;
                DisposableEffectScope ignored = (DisposableEffectScope) obj;
                return (DisposableEffectResult) () -> owner.removeAnimation$animation_core(item);
            }
            case 18: {
                MutableInteractionSource owner = (MutableInteractionSource) first;
                PressInteraction.Cancel listener = (PressInteraction.Cancel) second;
                Throwable error = (Throwable) obj;
                // Emits the captured cancel interaction whatever the throwable. tryEmit does not
                // suspend, so this callback can run outside a coroutine.
                owner.tryEmit(listener);
                return Unit.INSTANCE;
            }
            case 19: {
                Path owner = (Path) first;
                Brush brush = (Brush) second;
                ContentDrawScope canvas = (ContentDrawScope) obj;
                // The node's own content is drawn first so the brushed path lands on top of it.
                // Branch 20 does the same with a generic outline's path.
                canvas.drawContent();
                ComposeBridge.drawPathBrush(canvas, owner, brush, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 20: {
                Outline.Generic owner = (Outline.Generic) first;
                Brush brush = (Brush) second;
                ContentDrawScope canvas = (ContentDrawScope) obj;
                canvas.drawContent();
                ComposeBridge.drawPathBrush(canvas, owner.getPath(), brush, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 21: {
                IndirectPointerInputChange owner = (IndirectPointerInputChange) first;
                Ref.BooleanRef holder = (Ref.BooleanRef) second;
                // obj's r is still called after an earlier match. holder.element stays true once
                // set, and the result is false from then on.
                boolean matched = ((GestureConnection) obj).isInterested(owner);
                if (holder.element || matched) flag = true;
                holder.element = flag;
                return Boolean.valueOf(!flag);
            }
            case 22: {
                PointerInputChange owner = (PointerInputChange) first;
                Ref.BooleanRef holder = (Ref.BooleanRef) second;
                // Follows the same rule as branch 21, for direct pointer changes. With holder
                // false, a non-matching call returns true. A matching call sets holder and returns
                // false, and every call after that returns false, even one that does not match.
                boolean matched = ((GestureConnection) obj).isInterested(owner);
                if (holder.element || matched) flag = true;
                holder.element = flag;
                return Boolean.valueOf(!flag);
            }
            case 23: {
                MutableInteractionSource owner = (MutableInteractionSource) first;
                Interaction listener = (Interaction) second;
                Throwable error = (Throwable) obj;
                // Emits the captured interaction on completion and ignores the throwable, as
                // branch 18 does for a cancel.
                owner.tryEmit(listener);
                return Unit.INSTANCE;
            }
            case 24: {
                Job owner = (Job) first;
                ProducerScope target = (ProducerScope) second;
                ConstraintsState result = (ConstraintsState) obj;
                // owner.cancel(null) runs before the result is passed to target.
                owner.cancel((CancellationException) null);
                ComposeBridge.sendChannelTrySend(target, result);
                return Unit.INSTANCE;
            }
            case 25: {
                CloudPushServiceImpl owner = (CloudPushServiceImpl) first;
                f0.i_2 holder = (f0.i_2) second;
                PushCallback callback = (PushCallback) obj;
                // A null callback throws before the lock is taken. The registration runs while
                // holding owner's monitor, with "register", the callback, and a new ConnectionTask
                // built from owner, the application cast from holder.b_3, the callback and 3.
                Intrinsics.checkNotNullParameter(callback, "callback");
                WeldaRixApplication application = (WeldaRixApplication) holder.b_3;
                synchronized (owner) {
                    owner.init("register", callback, new ConnectionTask(owner, application, callback, 3));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                BringIntoViewRequestPriorityQueue owner = (BringIntoViewRequestPriorityQueue) first;
                ContentInViewNode.Request listener = (ContentInViewNode.Request) second;
                Throwable error = (Throwable) obj;
                // Removes the captured request from the queue whatever the throwable, so a
                // finished or cancelled request is not left in requests.
                owner.requests.remove(listener);
                return Unit.INSTANCE;
            }
            case 27: {
                NestedScrollScope owner = (NestedScrollScope) first;
                ScrollingLogic config = (ScrollingLogic) second;
                DragEvent.DragDelta event = (DragEvent.DragDelta) obj;
                // sign is -1 for indirect pointer events and 1 otherwise. Orientation picks
                // whether Offset.a receives 1 (horizontal) or 2 with the delta. That result and
                // sign then go to Offset.f, and Offset.f's result goes to owner.a with 1.
                float sign = event.isIndirectPointerEvent ? -1.0f : 1.0f;
                long distance = event.delta;
                owner.a(1, Offset.f(config.orientation == Orientation.Horizontal ? Offset.a(distance, 1, 0.0f) : Offset.a(distance, 2, 0.0f), sign));
                return Unit.INSTANCE;
            }
            case 28: {
                UpdatableAnimationState owner = (UpdatableAnimationState) first;
                Function1 slot = (Function1) second;
                ((Long) obj).longValue();
                float pending = owner.value;
                // The pending value is read and reset before the slot runs, so the slot receives
                // it once. For example, 12.5 is passed as 12.5, and owner.value stays 0 unless the
                // slot writes it.
                owner.value = 0.0f;
                slot.invoke(Float.valueOf(pending));
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 28 lands here. The target is placed at owner's x and y, each
            // passed through scope.b0, at zIndex 0. placeRelative is used when rtlAware is set and
            // place otherwise.
            default: {
                androidx.compose.foundation.layout.OffsetNode owner = (androidx.compose.foundation.layout.OffsetNode) first;
                Placeable target = (Placeable) second;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                if (owner.rtlAware) {
                    scope.placeRelative(target, scope.b0(owner.x), scope.b0(owner.y), 0.0f);
                } else {
                    scope.place(target, scope.b0(owner.x), scope.b0(owner.y), 0.0f);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
