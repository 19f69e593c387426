package app.startup;

import android.content.Context;

import androidx.lifecycle.r0_2;

import app.device.registration.ProtocolVersion;
import app.download.AssetSyncManager;
import app.download.PublishedDownloadEntry;
import app.download.StatusUpdateCoroutine;
import app.map.GatewayState;
import app.map.MapFeatureGate;
import app.map.MapScreenState;
import app.picker.SelectedItem;

import cn.weldarix.android.MainActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;

import app.coroutine.c1_2;
import app.coroutine.l1_2;
import app.coroutine.v2_2;

import java.util.ArrayList;
import java.util.List;

import lb.e1_2;
import lb.u0_2;

import ma.m_2;

import q3.q0_2;

/**
 * Coroutine bodies used by the main screen, selected by {@code stage}.
 */
public final class StartupCoroutine extends ra.i_2 implements za.e_2 {
    /**
     * stage picks the body that both create and invokeSuspend run, so each case in both switches
     * must agree on what target and payload hold.
     */
    public final int stage;
    public Object target;
    public final Object payload;

    public StartupCoroutine(Object target, Object payload, pa.c_2 continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.target = target;
        this.payload = payload;
    }

    public StartupCoroutine(Object payload, pa.c_2 continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.payload = payload;
    }

    /**
     * Constructor for the default stage: payload is the block that is run to completion on the
     * scope's interceptor.
     */
    public StartupCoroutine(za.e_2 block, pa.c_2 continuation) {
        super(2, continuation);
        this.stage = 6;
        this.payload = block;
    }

    /**
     * Builds a fresh instance for each start so runs share no state. Stages 1, 5 and the default
     * take obj as their target, while the other stages keep the target captured at construction.
     */
    @Override
    public final pa.c_2 create(Object obj, pa.c_2 continuation) {
        switch (this.stage) {
            case 0:
                return new StartupCoroutine((MainActivity) this.target, (c1_2) this.payload, continuation, 0);
            case 1:
                StartupCoroutine registration = new StartupCoroutine((androidx.lifecycle.q_2) this.payload, continuation, 1);
                registration.target = obj;
                return registration;
            case 2:
                return new StartupCoroutine((GatewayState) this.target, (MapScreenState) this.payload, continuation, 2);
            case 3:
                return new StartupCoroutine((AssetSyncManager) this.target, (List) this.payload, continuation, 3);
            case 4:
                return new StartupCoroutine((SelectedItem) this.target, (za.c_2) this.payload, continuation, 4);
            case 5:
                StartupCoroutine comparison = new StartupCoroutine((q0_2) this.payload, continuation, 5);
                comparison.target = obj;
                return comparison;
            default:
                StartupCoroutine runner = new StartupCoroutine((za.e_2) this.payload, continuation);
                runner.target = obj;
                return runner;
        }
    }

    /**
     * Every stage starts a fresh instance with unit as its first result. Stage 5 is called with a
     * q0_2 value instead of a scope.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stage) {
            case 0:
                return ((StartupCoroutine) create((lb.u_2) obj, (pa.c_2) obj2)).invokeSuspend(la.y_2.a);
            case 1:
                return ((StartupCoroutine) create((lb.u_2) obj, (pa.c_2) obj2)).invokeSuspend(la.y_2.a);
            case 2:
                return ((StartupCoroutine) create((lb.u_2) obj, (pa.c_2) obj2)).invokeSuspend(la.y_2.a);
            case 3:
                return ((StartupCoroutine) create((lb.u_2) obj, (pa.c_2) obj2)).invokeSuspend(la.y_2.a);
            case 4:
                return ((StartupCoroutine) create((lb.u_2) obj, (pa.c_2) obj2)).invokeSuspend(la.y_2.a);
            case 5:
                return ((StartupCoroutine) create((q0_2) obj, (pa.c_2) obj2)).invokeSuspend(la.y_2.a);
            default:
                return ((StartupCoroutine) create((lb.u_2) obj, (pa.c_2) obj2)).invokeSuspend(la.y_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int which = this.stage;
        la.y_2 unit = la.y_2.a;
        Object captured = this.payload;
        switch (which) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                oc.d_2.O(obj);
                v2_2 versionState = (c1_2) captured;
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                Integer version = (Integer) versionState.getValue();
                // Only version 3 yields a ProtocolVersion. A null or any other value leaves both
                // jobs untouched.
                ProtocolVersion protocolVersion = (version != null && version.intValue() == 3) ? new ProtocolVersion(version.intValue()) : null;
                if (protocolVersion != null) {
                    mainActivity.relaunchWork();
                    // The old job is cancelled before being replaced, so at most one resume job
                    // and one extra job run per activity.
                    e1_2 previousResume = mainActivity.resumeJob;
                    if (previousResume != null) {
                        previousResume.i(null);
                    }
                    mainActivity.resumeJob = lb.x_2.u(r0_2.f(mainActivity), null, null, new BackgroundTask(mainActivity, protocolVersion, null, 1), 3);
                    e1_2 previousExtra = mainActivity.extraJob;
                    if (previousExtra != null) {
                        previousExtra.i(null);
                    }
                    mainActivity.extraJob = lb.x_2.u(r0_2.f(mainActivity), null, null, new BackgroundTask(mainActivity, null, 2), 3);
                }
                return unit;
            case 1:
                oc.d_2.O(obj);
                lb.u_2 coroutineScope = (lb.u_2) this.target;
                androidx.lifecycle.q_2 lifecycleScope = (androidx.lifecycle.q_2) captured;
                androidx.lifecycle.x_2 lifecycle = lifecycleScope.a;
                // The scope is registered as an observer only once the lifecycle state is at least
                // INITIALIZED. Otherwise the calling scope's context goes to lb.x_2.f and nothing
                // is registered.
                if (lifecycle.d.compareTo(androidx.lifecycle.p_2.INITIALIZED) >= 0) {
                    lifecycle.a(lifecycleScope);
                    return unit;
                }
                lb.x_2.f(coroutineScope.e(), null);
                return unit;
            case 2:
                oc.d_2.O(obj);
                GatewayState gatewayState = (GatewayState) this.target;
                MapFeatureGate mapFeatureGate = gatewayState.gateway;
                l1_2 cancelled = gatewayState.cancelled;
                l1_2 locating = gatewayState.locating;
                // This acts at most once: after locating or cancelled turns true, later runs skip
                // straight to updateViewport, which runs on every call.
                if (!((Boolean) locating.getValue()).booleanValue() && !((Boolean) cancelled.getValue()).booleanValue()) {
                    if (mapFeatureGate.disabled) {
                        Context context = mapFeatureGate.context;
                        // Privacy show and agree are recorded for both the map and the location
                        // SDK before locating becomes true.
                        MapsInitializer.updatePrivacyShow(context, true, true);
                        MapsInitializer.updatePrivacyAgree(context, true);
                        AMapLocationClient.updatePrivacyShow(context, true, true);
                        AMapLocationClient.updatePrivacyAgree(context, true);
                        locating.setValue(Boolean.TRUE);
                    } else {
                        cancelled.setValue(Boolean.TRUE);
                    }
                }
                ((MapScreenState) captured).updateViewport();
                return unit;
            case 3:
                oc.d_2.O(obj);
                AssetSyncManager assetSyncManager = (AssetSyncManager) this.target;
                Iterable<PublishedDownloadEntry> iterable = (List) captured;
                ArrayList assets = new ArrayList(m_2.d0(iterable, 10));
                // Assets keep entry order. An empty list still calls updateAssets, with an empty
                // list.
                for (PublishedDownloadEntry publishedDownloadEntry : iterable) {
                    assets.add(publishedDownloadEntry.asset);
                }
                assetSyncManager.updateAssets(assets);
                return unit;
            case 4:
                oc.d_2.O(obj);
                SelectedItem selectedItem = (SelectedItem) this.target;
                // A null selection is a no-op, so the callback never receives a missing item.
                if (selectedItem == null) {
                    return unit;
                }
                ((za.c_2) captured).invoke(selectedItem.value);
                return unit;
            case 5:
                oc.d_2.O(obj);
                q0_2 current = (q0_2) this.target;
                // True only when current is a q3.c_2 whose a is not above payload's a: 3 vs 5
                // gives true, 5 vs 3 gives false. Payload must be a q3.c_2 or the cast throws.
                return Boolean.valueOf((current instanceof q3.c_2) && ((q3.c_2) current).a <= ((q3.c_2) ((q0_2) captured)).a);
            default:
                oc.d_2.O(obj);
                pa.h_2 scopeContext = ((lb.u_2) this.target).e();
                pa.d_2 interceptorKey = pa.d_2.a;
                // The scope's context must carry an interceptor, since the wait loop blocks on it.
                pa.e_2 interceptor = (pa.e_2) scopeContext.V(interceptorKey);
                ab.l_2.b(interceptor);
                Object result = interceptor;
                lb.m_2 job = lb.x_2.a();
                lb.v_2 start = lb.v_2.UNDISPATCHED;
                StatusUpdateCoroutine statusCoroutine = new StatusUpdateCoroutine(job, (za.e_2) captured, null);
                pa.h_2 dispatchContext = lb.x_2.j(pa.i_2.a, interceptor, true);
                // An interceptor is added only when the combined context has none.
                if (dispatchContext != lb.f0_2.a && dispatchContext.V(interceptorKey) == null) {
                    dispatchContext = dispatchContext.g0(lb.f0_2.a);
                }
                lb.a_2 blockingCoroutine = new lb.l1_2(dispatchContext, true);
                // UNDISPATCHED makes the status coroutine begin on the current thread before the
                // wait loop starts.
                blockingCoroutine.f0(start, blockingCoroutine, statusCoroutine);
                // Blocks on the interceptor until the job is done; an interrupt retries the wait.
                while (!job.J()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        result = lb.x_2.x(interceptor, new UiFlowCoroutine(job, null, 10));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return result;
                }
                // The job's final state decides the result. A u0_2 means it is still incomplete,
                // an lb.o_2 carries a failure that is rethrown unchecked, and anything else is
                // unwrapped as the value.
                Object state = e1_2.a.get(job);
                if (state instanceof u0_2) {
                    throw new IllegalStateException("This job has not completed yet");
                }
                if (state instanceof lb.o_2) {
                    throw sneakyThrow(((lb.o_2) state).a);
                }
                result = lb.x_2.A(state);
                return result;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
