package app.runtime2;

import ac.u_2;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;

import app.runtime2.h_2;

import callbacks.b0;
import callbacks.l_2;

import com.amap.api.col._3sl.bb_2;
import com.amap.api.col._3sl.s2_2;
import com.amap.api.col._3sl.z0_2;

import d4.h1_2;
import d4.u0_2;
import d4.w0_2;

import f6.x_2;

import g4.l0_2;
import g4.s_2;
import g4.t_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import k4.a0_2;
import k4.a1_2;
import k4.f1_2;
import k4.q_2;
import k4.v_2;

import m4.e0_2;
import m4.z_2;

import status.g0_2;

import r4.s0_2;

import y4.y_2;

/**
 * One Runnable for many unrelated tasks. kind picks the branch, and target and argument are cast
 * per branch, so a mismatched pair throws ClassCastException only when run. Any kind outside 0 to
 * 28 takes the default branch.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                g0_2.C((h_2) this.target, (LongSparseArray) this.argument);
                return;
            case 1:
                a3.a_2 owner = (l_2) this.target;
                b0 callback = (b0) this.argument;
                owner.a.a(new c.d_2(0, callback, owner));
                return;
            case 2:
                Context context = (Context) this.target;
                g4.f listener = (g4.f) this.argument;
                // The audio service is stored in e4.g_2.b before listener.c() runs, so the
                // listener already sees it set.
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                e4.g_2.b = audioManager;
                listener.c();
                return;
            case 3:
                u_2 holder = (u_2) this.target;
                // The new value is written back before the notifier is built, so the notifier
                // carries the updated value.
                Object updated = ((q_2) this.argument).apply(holder.g);
                holder.g = updated;
                g4.b_2 notifier = new g4.b_2(holder, updated, 1);
                g4.g0_2 handler = (g4.g0_2) holder.d;
                // Only post while the handler's thread is still running
                if (handler.a_4.getLooper().getThread().isAlive()) {
                    // If the thread has ended, holder.g is still updated but nothing is posted.
                    handler.d(notifier);
                }
                return;
            case 4:
                t_2 observer = (t_2) this.target;
                Context context2 = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context2.registerReceiver(new s_2(0, observer), intentFilter);
                return;
            case 5:
                // 8 is kept when a connected network's type matches none of the cases below.
                int networkType = 8;
                s_2 receiver = (s_2) this.target;
                Context context3 = (Context) this.argument;
                t_2 networkObserver = (t_2) receiver.b;
                ConnectivityManager connectivityManager = (ConnectivityManager) context3.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        networkObserver.c(0);
                        return;
                    }
                    // A missing or unconnected active network reports 1.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                    } else {
                        // Platform connection types: 0, 4 and 5 are mobile variants graded by
                        // subtype; 1 is Wi-Fi, 6 is WiMAX, 9 is Ethernet.
                        switch (activeNetworkInfo.getType()) {
                            case 0:
                            case 4:
                            case 5:
                                // Subtypes are TelephonyManager network types. An unlisted subtype
                                // gives 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 gives 9 only from API 29; older releases
                                        // report 0.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                        } else {
                                            networkType = 0;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                                break;
                            case 1:
                                networkType = 2;
                                break;
                            case 6:
                                networkType = 5;
                                break;
                            case 9:
                                networkType = 7;
                                break;
                        }
                    }
                    // On API 31 and later, a result of 5 is not reported here. A telephony
                    // callback is registered and at once unregistered instead. A null
                    // TelephonyManager or any other RuntimeException falls back to reporting 5.
                    if (networkType == 5 && Build.VERSION.SDK_INT >= 31) {
                        try {
                            g4.q_2 telephonyCallback = new g4.q_2(networkObserver);
                            TelephonyManager telephonyManager = (TelephonyManager) context3.getSystemService("phone");
                            Objects.requireNonNull(telephonyManager);
                            telephonyManager.registerTelephonyCallback(networkObserver.a, telephonyCallback);
                            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                            return;
                        } catch (RuntimeException ignored) {
                            networkObserver.c(5);
                            return;
                        }
                    }
                    networkObserver.c(networkType);
                    return;
                }
                // No ConnectivityManager at all reports 0.
                networkObserver.c(0);
                return;
            case 6:
                c7.b_2 scheduler = (c7.b_2) this.target;
                AtomicBoolean shouldRelease = (AtomicBoolean) this.argument;
                bb_2 wakeLockHolder = (bb_2) scheduler.c;
                Objects.requireNonNull(wakeLockHolder);
                // Release runs on its own named thread, and only if the flag is set when this
                // runs.
                if (shouldRelease.get()) {
                    new Thread(new DispatchRunnable(7, wakeLockHolder, shouldRelease), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            case 7:
                bb_2 wakeLockHolder2 = (bb_2) this.target;
                AtomicBoolean shouldRelease2 = (AtomicBoolean) this.argument;
                // The flag is checked again under the holder's lock, so a flag cleared after
                // scheduling skips the release.
                synchronized (wakeLockHolder2) {
                    if (shouldRelease2.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockHolder2.b;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 8:
                i6.g0_2.a((i6.g0_2) this.target, (Bitmap) this.argument);
                return;
            case 9:
                a0_2 player = (a0_2) this.target;
                x_2 update = (x_2) this.argument;
                // Subtracts this update's count from the pending total. The timeline is applied
                // only at zero. For example, J = 3 with c = 2 leaves 1 and nothing is applied; a
                // later update with c = 1 reaches 0.
                int pendingOperations = player.J -= update.c;
                // Within a batch, the latest flagged update's e wins, and L stays true until the
                // batch is applied.
                if (update.d) {
                    player.K = update.e;
                    player.L = true;
                }
                if (pendingOperations == 0) {
                    w0_2 newTimeline = ((a1_2) update.f).a;
                    boolean wasEmpty = player.o0.a.p();
                    int windowIndex = -1;
                    // Reset only on a change from a non-empty to an empty timeline.
                    if (!wasEmpty && newTimeline.p()) {
                        player.p0 = -1;
                        player.q0 = 0L;
                    }
                    if (!newTimeline.p()) {
                        List timelines = Arrays.asList(((f1_2) newTimeline).h);
                        // The copy below pairs items by index, so both lists must have the same
                        // size.
                        a.a_2.B(timelines.size() == player.p.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((k4.x_2) player.p.get(index)).b = (w0_2) timelines.get(index);
                        }
                    }
                    boolean positionDiscontinuity = true;
                    // Equals Long.MIN_VALUE + 1. It is kept whenever no discontinuity is reported.
                    long discontinuityPosition = -9223372036854775807L;
                    if (player.L) {
                        boolean bothEmpty = ((a1_2) update.f).a.p() && player.o0.a.p();
                        boolean samePeriod = ((a1_2) update.f).b.equals(player.o0.b);
                        boolean samePosition = ((a1_2) update.f).d == player.o0.s;
                        // No discontinuity if both timelines are empty, or if the period id and
                        // position both match the current state.
                        if (bothEmpty || samePeriod && samePosition) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            windowIndex = player.J();
                            if (!newTimeline.p() && !((a1_2) update.f).b.b()) {
                                a1_2 playbackInfo = (a1_2) update.f;
                                r4.a0_2 periodId = playbackInfo.b;
                                long position = playbackInfo.d;
                                Object periodUid = periodId.a;
                                u0_2 period = player.o;
                                newTimeline.g(periodUid, period);
                                // Adds the period's e offset. For example, position 5000 with e =
                                // 2000 gives 7000.
                                discontinuityPosition = position + period.e;
                            } else {
                                discontinuityPosition = ((a1_2) update.f).d;
                            }
                        }
                    } else {
                        windowIndex = -1;
                        discontinuityPosition = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // Cleared before m0 so the next batch starts with no pending discontinuity.
                    player.L = false;
                    player.m0((a1_2) update.f, 1, positionDiscontinuity, player.K, discontinuityPosition, windowIndex, false);
                }
                return;
            // Cases 10 to 14 each forward one event object to the matching report method on d.
            case 10:
                l4.j_2 trackListener = (l4.j_2) this.target;
                trackListener.d.reportTrackChangeEvent((TrackChangeEvent) this.argument);
                return;
            case 11:
                l4.j_2 networkListener = (l4.j_2) this.target;
                networkListener.d.reportNetworkEvent((NetworkEvent) this.argument);
                return;
            case 12:
                l4.j_2 errorListener = (l4.j_2) this.target;
                errorListener.d.reportPlaybackErrorEvent((PlaybackErrorEvent) this.argument);
                return;
            case 13:
                l4.j_2 metricsListener = (l4.j_2) this.target;
                metricsListener.d.reportPlaybackMetrics((PlaybackMetrics) this.argument);
                return;
            case 14:
                l4.j_2 stateListener = (l4.j_2) this.target;
                stateListener.d.reportPlaybackStateEvent((PlaybackStateEvent) this.argument);
                return;
            case 15:
                s2_2 listenerHolder = (s2_2) this.target;
                k4.c_2 lockObject = (k4.c_2) this.argument;
                // The empty block only waits until no other thread holds lockObject before going
                // on.
                synchronized (lockObject) {
                }
                v_2 component = (v_2) listenerHolder.c;
                String tag = l0_2.a_4;
                l4.f analytics = component.a.s;
                analytics.L(analytics.I((r4.a0_2) analytics.d.f), 1013, new l4.c_2(21));
                return;
            case 16:
                s2_2 listenerHolder2 = (s2_2) this.target;
                k4.b_2 event = (k4.b_2) this.argument;
                v_2 component2 = (v_2) listenerHolder2.c;
                String tag2 = l0_2.a_4;
                bb_2.j(component2.a.F, event);
                return;
            case 17:
                a1.a_2 routingListener = (a1.a_2) this.target;
                // A null routed device is dropped. Otherwise the work moves to routingListener's
                // handler as kind 18.
                AudioDeviceInfo routedDevice = ((AudioRouting) this.argument).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) routingListener.c).post(new DispatchRunnable(18, routingListener, routedDevice));
                    return;
                }
                return;
            case 18:
                a1.a_2 routingListener2 = (a1.a_2) this.target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.argument;
                z_2 routingCallback = (z_2) routingListener2.d;
                if (routingCallback != null) {
                    m4.f capabilitiesReceiver = ((e0_2) ((l6.a_2) routingListener2.b).b).i;
                    // Acts only when the routed device differs from the last recorded one, and
                    // records it before recomputing.
                    if (capabilitiesReceiver != null && !audioDeviceInfo.equals(capabilitiesReceiver.i)) {
                        capabilitiesReceiver.i = audioDeviceInfo;
                        Context context4 = capabilitiesReceiver.a;
                        d4.f audioAttributes = capabilitiesReceiver.j;
                        List devices = capabilitiesReceiver.a();
                        i9.w0_2 defaultCapabilities = m4.c_2.e;
                        // With a null receiver, registerReceiver registers nothing and returns the
                        // current sticky HDMI audio plug intent, or null.
                        capabilitiesReceiver.b(m4.c_2.b(context4,
                                context4.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                audioAttributes, audioDeviceInfo, devices));
                        return;
                    }
                    return;
                }
                return;
            case 19:
                lb.g_2 channel = (lb.g_2) this.target;
                channel.C((mb.d_2) this.argument);
                return;
            case 20:
                n7.e_2 processor = (n7.e_2) this.target;
                u7.i_2 workId = (u7.i_2) this.argument;
                // Every listener is told under processor.k, in list order, with false.
                synchronized (processor.k) {
                    ArrayList listeners = processor.j;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object executionListener = listeners.get(index);
                        index++;
                        ((n7.b_2) executionListener).d(workId, false);
                    }
                }
                return;
            case 21:
                o7.d_2 workScheduler = (o7.d_2) this.target;
                n7.j_2 token = (n7.j_2) this.argument;
                workScheduler.b.r(token, 3);
                return;
            case 22:
                p4.c_2 task = (p4.c_2) this.target;
                DispatchRunnable next = (DispatchRunnable) this.argument;
                ((p4.l_2) task.e).b();
                p4.f guard = (p4.f) task.d;
                synchronized (guard.a) {
                    guard.b();
                    next.run();
                }
                return;
            case 23:
                p4.q_2 source = (p4.q_2) this.target;
                z0_2 request = (z0_2) this.argument;
                source.D.set(source.y(request, source.x, 0));
                return;
            case 24:
                ((g4.g_2) this.target).accept(this.argument);
                return;
            case 25:
                s0_2 mediaSource = (s0_2) this.target;
                mediaSource.C((y_2) this.argument);
                return;
            case 26:
                Runnable runnable = (Runnable) this.target;
                s6.y_2 completion = (s6.y_2) this.argument;
                // completion.a() runs even when runnable throws. The exception still propagates.
                try {
                    runnable.run();
                } finally {
                    completion.a();
                }
                return;
            case 27:
                Iterable iterable = (List) this.target;
                j6.q_2 configuration = (j6.q_2) this.argument;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    ((r7.a_2) iterator.next()).a(configuration.e);
                }
                return;
            case 28:
                n7.t_2 workRunner = (n7.t_2) this.target;
                String uuid = ((UUID) this.argument).toString();
                // The UUID is passed on in its standard string form.
                ab.l_2.d("toString(...)", uuid);
                v7.h_2.a(workRunner, uuid);
                return;
            // Every kind outside 0 to 28 ends here.
            default:
                bb_2 valueHolder = (bb_2) this.target;
                h1_2 value = (h1_2) this.argument;
                ((w4.c_2) valueHolder.b).h.a(value);
                return;
        }
    }
}
