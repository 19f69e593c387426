/*
 * Runs one small task, chosen by kind, on a target and an argument fixed at construction, so one
 * Runnable class can be posted for unrelated Compose, Media3, WorkManager, Room and coroutine
 * callbacks. Each case casts target and argument to the types it expects, so mismatched objects
 * fail with ClassCastException only when run. Some cases chain further instances: kind 6 starts a
 * thread running kind 7, kind 17 posts kind 18 to a handler, and kind 22 runs a DispatchRunnable
 * passed as its argument. Kinds 0 to 28 have their own branches, and any other value takes the
 * default branch.
 */
package app.runtime2;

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

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.SystemHandlerWrapper;
import androidx.media3.common.util.WakeLockManager;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.PlaylistTimeline;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback;
import androidx.media3.exoplayer.mediacodec.MediaCodecBufferEnqueuer;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaPeriod;
import androidx.media3.exoplayer.video.DefaultVideoSink;
import androidx.media3.extractor.SeekMap;
import androidx.media3.ui.PlayerView;
import androidx.room.TransactionExecutor;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import g4.l0_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;


public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values outside 0 to 28 reach the default branch.
     */
    public final int kind;
    /**
     * Object the chosen action works on; its required type depends on kind.
     */
    public final Object target;
    /**
     * Second value the action needs, such as an event, a flag, a context or a token; its required
     * type also depends on kind.
     */
    public final Object argument;

    /**
     * No checks are made here. A kind paired with objects of the wrong types only fails when run()
     * executes.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Hands the sparse array to doTranslation for the given content capture manager.
                AndroidContentCaptureManager.ViewTranslationHelperMethods.INSTANCE.doTranslation((AndroidContentCaptureManager) this.target, (LongSparseArray) this.argument);
                return;
            case 1:
                androidx.core.app.ComponentActivity owner = (ComponentActivity) this.target;
                OnBackPressedDispatcher backDispatcher = (OnBackPressedDispatcher) this.argument;
                // Adds a new observer, built from the dispatcher and the activity, to the
                // activity's lifecycleRegistry.
                owner.lifecycleRegistry.addObserver(new c.d_2(0, backDispatcher, owner));
                return;
            case 2:
                Context context = (Context) this.target;
                ConditionVariable conditionVariable = (ConditionVariable) this.argument;
                // The audio service is stored in AudioManagerCompat.audioManager before conditionVariable.open() runs, so a waiting
                // listener already sees it set.
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                AudioManagerCompat.audioManager = audioManager;
                conditionVariable.open();
                return;
            case 3:
                BackgroundThreadStateHandler holder = (BackgroundThreadStateHandler) this.target;
                // The function's result replaces backgroundState before the notifier carrying the
                // same value is built. A later kind 3 run therefore applies its function to this
                // result.
                Object updated = ((Function) this.argument).apply(holder.backgroundState);
                holder.backgroundState = updated;
                g4.b_2 notifier = new g4.b_2(holder, updated, 1);
                SystemHandlerWrapper handler = (SystemHandlerWrapper) holder.foregroundHandler;
                // Only post while the handler's thread is still running
                if (handler.handler.getLooper().getThread().isAlive()) {
                    // If that thread has died, the new state stays in backgroundState but no
                    // notification is posted.
                    handler.post(notifier);
                }
                return;
            case 4:
                NetworkTypeObserver observer = (NetworkTypeObserver) this.target;
                Context receiverContext = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Registers a receiver for connectivity-change broadcasts on the argument context.
                // The receiver is built with 0 and the observer, so later broadcasts reach that
                // observer.
                receiverContext.registerReceiver(new NetworkTypeObserver.Receiver(0, observer), intentFilter);
                return;
            case 5:
                // Starts at 8. The value is kept when the connected network's type matches none of
                // the listed cases, for example type 7.
                int networkType = 8;
                NetworkTypeObserver.Receiver receiver = (NetworkTypeObserver.Receiver) this.target;
                Context serviceContext = (Context) this.argument;
                NetworkTypeObserver networkObserver = (NetworkTypeObserver) receiver.this$0;
                ConnectivityManager connectivityManager = (ConnectivityManager) serviceContext.getSystemService("connectivity");
                // A null ConnectivityManager skips classification, and 0 is reported at the end.
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        networkObserver.updateNetworkType(0);
                        return;
                    }
                    // A missing or disconnected active network gives 1 whatever its type.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                    } else {
                        switch (activeNetworkInfo.getType()) {
                            // Types 0, 4 and 5 are classified further by subtype. For example,
                            // subtype 13 gives 5, and an unlisted subtype such as 16 gives 6.
                            case 0:
                            case 4:
                            case 5:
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
                                        // Subtype 20 gives 9 only on API 29 or later, and 0 below
                                        // that.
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
                    // On API 31 or later, a result of 5 is not reported here. Instead, a
                    // display-info callback for the observer is registered with backgroundExecutor
                    // and then unregistered, and the method returns.
                    if (networkType == 5 && Build.VERSION.SDK_INT >= 31) {
                        try {
                            NetworkTypeObserver.Api31.DisplayInfoCallback telephonyCallback = new NetworkTypeObserver.Api31.DisplayInfoCallback(networkObserver);
                            TelephonyManager telephonyManager = (TelephonyManager) serviceContext.getSystemService("phone");
                            Objects.requireNonNull(telephonyManager);
                            telephonyManager.registerTelephonyCallback(networkObserver.backgroundExecutor, telephonyCallback);
                            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                            return;
                        } catch (RuntimeException ignored) {
                            networkObserver.updateNetworkType(5);
                            return;
                        }
                    }
                    // Reached for every other result, and for 5 below API 31.
                    networkObserver.updateNetworkType(networkType);
                    return;
                }
                networkObserver.updateNetworkType(0);
                return;
            case 6:
                WakeLockManager wakeLockManager = (WakeLockManager) this.target;
                AtomicBoolean shouldRelease = (AtomicBoolean) this.argument;
                WakeLockManager.WakeLockManagerInternal wakeLockHolder = (WakeLockManager.WakeLockManagerInternal) wakeLockManager.wakeLockManagerInternal;
                // A missing internal holder fails here, before any thread is started.
                Objects.requireNonNull(wakeLockHolder);
                // Only a true flag starts the named thread running kind 7 with the holder and the
                // same flag. A false flag does nothing.
                if (shouldRelease.get()) {
                    new Thread(new DispatchRunnable(7, wakeLockHolder, shouldRelease), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            case 7:
                WakeLockManager.WakeLockManagerInternal wakeLockOwner = (WakeLockManager.WakeLockManagerInternal) this.target;
                AtomicBoolean releaseFlag = (AtomicBoolean) this.argument;
                // The flag is checked again while holding the holder's monitor, so a change made
                // after kind 6 read it is honored. The wake lock is released only if the flag is
                // still true and a lock exists.
                synchronized (wakeLockOwner) {
                    if (releaseFlag.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockOwner.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 8:
                // Passes the bitmap to PlayerView's image-available handler for the target view.
                PlayerView.lambda$onImageAvailable$1((PlayerView) this.target, (Bitmap) this.argument);
                return;
            case 9:
                ExoPlayerImpl player = (ExoPlayerImpl) this.target;
                ExoPlayerImplInternal.PlaybackInfoUpdate update = (ExoPlayerImplInternal.PlaybackInfoUpdate) this.argument;
                // Subtracts this update's count from the pending total. The timeline is applied
                // only at zero. For example, pendingOperationAcks = 3 with operationAcks = 2 leaves 1 and nothing is applied; a
                // later update with operationAcks = 1 reaches 0.
                int pendingOperations = player.pendingOperationAcks -= update.operationAcks;
                // Within a batch, the latest flagged update's discontinuityReason wins, and pendingDiscontinuity stays true until the
                // batch is applied.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (pendingOperations == 0) {
                    Timeline newTimeline = ((PlaybackInfo) update.playbackInfo).timeline;
                    boolean wasEmpty = player.playbackInfo.timeline.isEmpty();
                    int windowIndex = -1;
                    // When a non-empty timeline becomes empty, the masking window index and
                    // position are reset. A timeline that was already empty leaves them as they
                    // are.
                    if (!wasEmpty && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        // Each child timeline is copied into the snapshot at the same index.
                        // checkState fails if the counts differ, for example 3 child timelines
                        // against 2 snapshots.
                        Assertions.checkState(timelines.size() == player.mediaSourceHolderSnapshots.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((ExoPlayerImpl.MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(index)).timeline = (Timeline) timelines.get(index);
                        }
                    }
                    boolean positionDiscontinuity = true;
                    long discontinuityPosition = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        boolean bothEmpty = ((PlaybackInfo) update.playbackInfo).timeline.isEmpty() && player.playbackInfo.timeline.isEmpty();
                        boolean samePeriod = ((PlaybackInfo) update.playbackInfo).periodId.equals(player.playbackInfo.periodId);
                        boolean samePosition = ((PlaybackInfo) update.playbackInfo).discontinuityStartPositionUs == player.playbackInfo.positionUs;
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period matches and the start equals the current position. For example,
                        // the same period with start 5000 and position 5000 gives false.
                        if (bothEmpty || samePeriod && samePosition) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // The window index comes from the playback info held before this
                            // update is applied.
                            windowIndex = player.getCurrentWindowIndexInternal(player.playbackInfo);
                            if (!newTimeline.isEmpty() && !((PlaybackInfo) update.playbackInfo).periodId.isAd()) {
                                PlaybackInfo playbackInfo = (PlaybackInfo) update.playbackInfo;
                                MediaSource.MediaPeriodId periodId = playbackInfo.periodId;
                                long position = playbackInfo.discontinuityStartPositionUs;
                                Object periodUid = periodId.periodUid;
                                Timeline.Period period = player.period;
                                newTimeline.getPeriodByUid(periodUid, period);
                                // Adds the period's positionInWindowUs offset. For example, position 5000 with positionInWindowUs =
                                // 2000 gives 7000.
                                discontinuityPosition = position + period.positionInWindowUs;
                            } else {
                                // With an empty new timeline or an ad period, the raw
                                // discontinuity start is used without adding the window offset.
                                discontinuityPosition = ((PlaybackInfo) update.playbackInfo).discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        // With no pending discontinuity, no window index, position or
                        // discontinuity flag is passed on.
                        windowIndex = -1;
                        discontinuityPosition = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // Cleared before updatePlaybackInfo so the next batch starts with no pending discontinuity.
                    player.pendingDiscontinuity = false;
                    // Runs only once the pending count reaches zero, passing the reason stored by
                    // the flagged updates of this batch.
                    player.updatePlaybackInfo((PlaybackInfo) update.playbackInfo, 1, positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityPosition, windowIndex, false);
                }
                return;
            // Cases 10 to 14 each forward one event object to the matching report method on playbackSession.
            case 10:
                MediaMetricsListener trackListener = (MediaMetricsListener) this.target;
                trackListener.playbackSession.reportTrackChangeEvent((TrackChangeEvent) this.argument);
                return;
            case 11:
                MediaMetricsListener networkListener = (MediaMetricsListener) this.target;
                networkListener.playbackSession.reportNetworkEvent((NetworkEvent) this.argument);
                return;
            case 12:
                MediaMetricsListener errorListener = (MediaMetricsListener) this.target;
                errorListener.playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) this.argument);
                return;
            case 13:
                MediaMetricsListener metricsListener = (MediaMetricsListener) this.target;
                metricsListener.playbackSession.reportPlaybackMetrics((PlaybackMetrics) this.argument);
                return;
            case 14:
                MediaMetricsListener stateListener = (MediaMetricsListener) this.target;
                stateListener.playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) this.argument);
                return;
            case 15:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                DecoderCounters lockObject = (DecoderCounters) this.argument;
                synchronized (lockObject) {
                }
                ExoPlayerImpl.ComponentListener componentListener = (ExoPlayerImpl.ComponentListener) eventDispatcher.listener;
                String tag = l0_2.a_4;
                DefaultAnalyticsCollector analytics = componentListener.this$0.analyticsCollector;
                // Sends event code 1013 through the player's analytics collector, stamped with an
                // event time for the playing media period.
                analytics.sendEvent(analytics.generateEventTime((MediaSource.MediaPeriodId) analytics.mediaPeriodQueueTracker.playingMediaPeriod), 1013, new l4.c_2(21));
                return;
            case 16:
                AudioRendererEventListener.EventDispatcher codecEventDispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                CodecParameters codecParameters = (CodecParameters) this.argument;
                ExoPlayerImpl.ComponentListener codecComponentListener = (ExoPlayerImpl.ComponentListener) codecEventDispatcher.listener;
                String tag2 = l0_2.a_4;
                // Forwards the codec parameters to the player's audio listener manager through
                // access$2000.
                ExoPlayerImpl.CodecParameterListenerManager.access$2000(codecComponentListener.this$0.audioListenerManager, codecParameters);
                return;
            case 17:
                AudioTrackAudioOutput.OnRoutingChangedListenerApi24 routingListener = (AudioTrackAudioOutput.OnRoutingChangedListenerApi24) this.target;
                AudioDeviceInfo routedDevice = ((AudioRouting) this.argument).getRoutedDevice();
                // Only a non-null routed device is forwarded. The follow-up runs as kind 18 on the
                // playback thread handler, so capability handling happens on that thread.
                if (routedDevice != null) {
                    ((Handler) routingListener.playbackThreadHandler).post(new DispatchRunnable(18, routingListener, routedDevice));
                    return;
                }
                return;
            case 18:
                AudioTrackAudioOutput.OnRoutingChangedListenerApi24 routingChangeListener = (AudioTrackAudioOutput.OnRoutingChangedListenerApi24) this.target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.argument;
                AudioRouting.OnRoutingChangedListener routingCallback = (AudioRouting.OnRoutingChangedListener) routingChangeListener.listener;
                // Capabilities are recomputed only when a routing callback is set, a capabilities
                // receiver exists and the device differs from the stored routed device.
                if (routingCallback != null) {
                    AudioCapabilitiesReceiver capabilitiesReceiver = ((AudioTrackAudioOutputProvider) ((AudioTrackAudioOutputProvider.CapabilityChangeListener) routingChangeListener.capabilityChangeListener).this$0).audioCapabilitiesReceiver;
                    if (capabilitiesReceiver != null && !audioDeviceInfo.equals(capabilitiesReceiver.routedDevice)) {
                        // The device is stored before recomputing, so a second run with the same
                        // device stops at the equals check.
                        capabilitiesReceiver.routedDevice = audioDeviceInfo;
                        Context capabilitiesContext = capabilitiesReceiver.context;
                        AudioAttributes audioAttributes = capabilitiesReceiver.audioAttributes;
                        List spatializerChannelMasks = capabilitiesReceiver.getSpatializerChannelMasks();
                        ImmutableList surroundEncodings = AudioCapabilities.EXTERNAL_SURROUND_SOUND_ENCODINGS;
                        // registerReceiver with a null receiver returns the current sticky HDMI
                        // audio plug intent, if any. That intent feeds the capability calculation
                        // along with the attributes, device and spatializer masks.
                        capabilitiesReceiver.onNewAudioCapabilities(AudioCapabilities.getCapabilitiesInternal(capabilitiesContext,
                                capabilitiesContext.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                audioAttributes, audioDeviceInfo, spatializerChannelMasks));
                        return;
                    }
                    return;
                }
                return;
            case 19:
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                // Resumes the continuation with Unit through resumeUndispatched, with the handler
                // context as the dispatcher.
                continuation.resumeUndispatched((HandlerContext) this.argument, Unit.INSTANCE);
                return;
            case 20:
                Processor processor = (Processor) this.target;
                WorkGenerationalId workId = (WorkGenerationalId) this.argument;
                // Every listener is told under processor.mLock, in list order, with false.
                synchronized (processor.mLock) {
                    List listeners = processor.mOuterListeners;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object executionListener = listeners.get(index);
                        index++;
                        ((ExecutionListener) executionListener).onExecuted(workId, false);
                    }
                }
                return;
            case 21:
                TimeLimiter timeLimiter = (TimeLimiter) this.target;
                StartStopToken token = (StartStopToken) this.argument;
                // Asks the time limiter's launcher to stop the work for this token, passing 3.
                timeLimiter.launcher.stopWork(token, 3);
                return;
            case 22:
                AsynchronousMediaCodecAdapter codecAdapter = (AsynchronousMediaCodecAdapter) this.target;
                DispatchRunnable next = (DispatchRunnable) this.argument;
                ((MediaCodecBufferEnqueuer) codecAdapter.bufferEnqueuer).maybeThrowException();
                AsynchronousMediaCodecCallback codecCallback = (AsynchronousMediaCodecCallback) codecAdapter.asynchronousMediaCodecCallback;
                synchronized (codecCallback.lock) {
                    codecCallback.maybeThrowException();
                    next.run();
                }
                return;
            case 23:
                MediaCodecRenderer renderer = (MediaCodecRenderer) this.target;
                FormatHolder formatHolder = (FormatHolder) this.argument;
                // Reads from the renderer's source into its buffer with flags 0, and stores the
                // result in readDataResultHolder.
                renderer.readDataResultHolder.set(renderer.readSource(formatHolder, renderer.buffer, 0));
                return;
            case 24:
                ((Consumer) this.target).accept(this.argument);
                return;
            case 25:
                ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) this.target;
                // Applies the seek map to the progressive media period.
                mediaPeriod.setSeekMap((SeekMap) this.argument);
                return;
            case 26:
                Runnable runnable = (Runnable) this.target;
                TransactionExecutor completion = (TransactionExecutor) this.argument;
                try {
                    runnable.run();
                } finally {
                    // scheduleNext runs in finally, so the executor moves to its next task even
                    // when the runnable throws. The exception still propagates.
                    completion.scheduleNext();
                }
                return;
            case 27:
                Iterable iterable = (List) this.target;
                ConstraintTracker tracker = (ConstraintTracker) this.argument;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    ((ConstraintListener) iterator.next()).onConstraintChanged(tracker.currentState);
                }
                return;
            case 28:
                WorkManagerImpl workManager = (WorkManagerImpl) this.target;
                String uuid = ((UUID) this.argument).toString();
                // The UUID's string form identifies the work to cancel.
                // checkNotNullExpressionValue throws if toString returned null.
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                CancelWorkRunnable.cancel(workManager, uuid);
                return;
            default:
                // Every other kind, including negative ones, forwards the video size to the sink's
                // listener.
                DefaultVideoSink.FrameRendererImpl frameRenderer = (DefaultVideoSink.FrameRendererImpl) this.target;
                VideoSize videoSize = (VideoSize) this.argument;
                ((DefaultVideoSink) frameRenderer.this$0).listener.onVideoSizeChanged(videoSize);
                return;
        }
    }
}
