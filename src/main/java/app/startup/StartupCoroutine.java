/*
 * Packs several short main-screen coroutine bodies into one SuspendLambda, chosen by stage. Stage
 * 0 is the protocol-gated relaunch of background jobs, 1 registers a lifecycle observer, 2 runs
 * the map privacy gate and viewport update, 3 syncs assets, 4 runs a selection callback, and 5
 * compares DataStore versions. Each invoke builds a fresh instance through create, copying target
 * and payload, and runs invokeSuspend once. No stage body calls a suspending function, so each
 * returns its value directly. For stages 1, 5 and 6, create stores invoke's receiver as the new
 * instance's target; the other stages keep the target given at construction.
 */
package app.startup;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import app.device.registration.ProtocolVersion;
import app.download.AssetSyncManager;
import app.download.PublishedDownloadEntry;
import app.map.GatewayState;
import app.map.MapFeatureGate;
import app.map.MapScreenState;
import app.picker.SelectedItem;

import cn.weldarix.android.MainActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import androidx.datastore.core.Data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupportKt;


import androidx.datastore.core.State;

/**
 * Coroutine bodies used by the main screen, selected by {@code stage}.
 */
public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed per instance; create copies it, so every instance built from this one runs the same
     * body.
     */
    public final int stage;
    /**
     * Not final because create assigns it after construction for stages 1, 5 and 6.
     */
    public Object target;
    public final Object payload;

    public StartupCoroutine(Object target, Object payload, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Leaves target null; create fills it from invoke's receiver for stages 1 and 5.
     */
    public StartupCoroutine(Object payload, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.payload = payload;
    }

    /**
     * Always stage 6, with the given block held as payload.
     */
    public StartupCoroutine(Function2 block, Continuation continuation) {
        super(2, continuation);
        this.stage = 6;
        this.payload = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stage) {
            case 0:
                // Stage 0 carries the MainActivity and a MutableState holding the protocol version
                // as an Integer or null.
                return new StartupCoroutine((MainActivity) this.target, (MutableState) this.payload, continuation, 0);
            case 1:
                StartupCoroutine registration = new StartupCoroutine((LifecycleCoroutineScopeImpl) this.payload, continuation, 1);
                registration.target = obj;
                return registration;
            case 2:
                return new StartupCoroutine((GatewayState) this.target, (MapScreenState) this.payload, continuation, 2);
            case 3:
                return new StartupCoroutine((AssetSyncManager) this.target, (List) this.payload, continuation, 3);
            case 4:
                return new StartupCoroutine((SelectedItem) this.target, (Function1) this.payload, continuation, 4);
            case 5:
                StartupCoroutine comparison = new StartupCoroutine((State) this.payload, continuation, 5);
                comparison.target = obj;
                return comparison;
            default:
                StartupCoroutine runner = new StartupCoroutine((Function2) this.payload, continuation);
                runner.target = obj;
                return runner;
        }
    }

    /**
     * Every stage starts a fresh instance with unit as its first result. Stage 5 is called with a
     * DataStore State value instead of a scope.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        switch (this.stage) {
            case 0:
                return ((StartupCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StartupCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StartupCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StartupCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StartupCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StartupCoroutine) create((State) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StartupCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (stage) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                ResultKt.throwOnFailure(result);
                androidx.compose.runtime.State versionState = (MutableState) payload;
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                Integer version = (Integer) versionState.getValue();
                // Only version 3 passes: a state of 3 yields ProtocolVersion(3), while null, 2 or
                // 4 give null and the stage does nothing.
                ProtocolVersion protocolVersion = (version != null && version.intValue() == 3) ? new ProtocolVersion(version.intValue()) : null;
                if (protocolVersion != null) {
                    mainActivity.relaunchWork();
                    // Any previously stored job is cancelled before it is replaced, so running
                    // this stage again swaps the two background tasks instead of adding more.
                    Job previousResume = mainActivity.resumeJob;
                    if (previousResume != null) {
                        previousResume.cancel(null);
                    }
                    // Both jobs run in the activity's lifecycle scope and are stored on the
                    // activity so the next run can cancel them.
                    mainActivity.resumeJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(mainActivity, protocolVersion, null, 1));
                    Job previousExtra = mainActivity.extraJob;
                    if (previousExtra != null) {
                        previousExtra.cancel(null);
                    }
                    mainActivity.extraJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(mainActivity, null, 2));
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) payload;
                Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                // The scope is registered as an observer only once the lifecycle state is at least
                // INITIALIZED. Otherwise the calling scope's context is cancelled and nothing
                // is registered.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                    return unit;
                }
                JobKt.cancel(coroutineScope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                GatewayState gatewayState = (GatewayState) this.target;
                MapFeatureGate mapFeatureGate = gatewayState.gate;
                MutableState cancelled = gatewayState.keyMissing;
                MutableState locating = gatewayState.online;
                // The gate runs only while both flags are false. Once online or keyMissing has
                // been set, later runs skip straight to updateViewport.
                if (!((Boolean) locating.getValue()).booleanValue() && !((Boolean) cancelled.getValue()).booleanValue()) {
                    if (mapFeatureGate.enabled) {
                        Context context = mapFeatureGate.context;
                        // Privacy shown and agreed are recorded for both the map and the location
                        // SDK before the online flag is raised.
                        MapsInitializer.updatePrivacyShow(context, true, true);
                        MapsInitializer.updatePrivacyAgree(context, true);
                        AMapLocationClient.updatePrivacyShow(context, true, true);
                        AMapLocationClient.updatePrivacyAgree(context, true);
                        locating.setValue(Boolean.TRUE);
                    } else {
                        // A disabled gate sets keyMissing to true, which also blocks this branch
                        // on later runs.
                        cancelled.setValue(Boolean.TRUE);
                    }
                }
                ((MapScreenState) payload).updateViewport();
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                AssetSyncManager assetSyncManager = (AssetSyncManager) this.target;
                Iterable<PublishedDownloadEntry> entries = (List) payload;
                // The list is presized to the entry count, defaulting to 10 when the size is
                // unknown. Assets keep the order of their entries.
                ArrayList assets = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (PublishedDownloadEntry entry : entries) {
                    assets.add(entry.asset);
                }
                assetSyncManager.updateAssets(assets);
                return unit;
            case 4:
                ResultKt.throwOnFailure(result);
                SelectedItem selectedItem = (SelectedItem) this.target;
                // A null selection is ignored and the callback is not called.
                if (selectedItem == null) {
                    return unit;
                }
                ((Function1) payload).invoke(selectedItem.value);
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                State current = (State) this.target;
                // True only when current is a Data whose version is not above payload's version: 3 vs 5
                // gives true, 5 vs 3 gives false. Payload must be a Data or the cast throws.
                return Boolean.valueOf((current instanceof Data) && ((Data) current).getVersion() <= ((Data) ((State) payload)).getVersion());
            default:
                // Room's runBlockingUninterruptible body: it reached coroutine internals (BlockingCoroutine, the job's
                // state field) that cannot be called, and nothing in the app builds this stage.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
