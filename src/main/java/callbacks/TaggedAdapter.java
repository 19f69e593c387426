/*
 * Provides one small adapter class that implements several unrelated single-method interfaces from
 * media playback, SQLite and snapshot code. Each method casts the stored target to the type it
 * needs. kind chooses the branch in consume and invoke, while the other methods ignore kind. A
 * caller must pair each method with a target of the matching type, or the cast throws
 * ClassCastException. SessionHolder builds a kind 0 instance over an OnBackPressedDispatcher.
 */
package callbacks;

import android.content.Context;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves only the interface whose method matches its target. Calling any other method
 * casts target to the wrong type.
 */
public final class TaggedAdapter implements BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, ListenerSet.Event, SupportSQLiteOpenHelper.Factory, DefaultTrackSelector.TrackInfo.Factory, Consumer, ObserverHandle {
    /**
     * Read only by consume and invoke. For example, 3 picks the SEI path in consume, and 5 to 13
     * pick the listener or metrics updates in invoke.
     */
    public final int kind;
    /**
     * Holds the object each method casts and uses, such as Parameters, a list builder, FLAC
     * metadata, a Context, a reader or an observer.
     */
    public final Object target;

    public TaggedAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * source is not stored. Only target and kind are kept.
     */
    public TaggedAdapter(AnalyticsListener.EventTime source, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always stores kind 14, which no named case in invoke handles, so invoke takes the default
     * branch. source and time are not stored.
     */
    public TaggedAdapter(AnalyticsListener.EventTime source, Object target, long time) {
        this.kind = 14;
        this.target = target;
    }

    @Override
    public ImmutableList create(int index, TrackGroup group, int[] supports) {
        // target must be DefaultTrackSelector.Parameters. The same parameters object is passed to
        // every ImageTrackInfo in the list.
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.target;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Adds one entry per element, up to group.length. supports must have at least that many
        // entries, or the indexing throws.
        for (int i = 0; i < group.length; i++) {
            builder.add(new DefaultTrackSelector.ImageTrackInfo(index, group, i, parameters, supports[i]));
        }
        return builder.build();
    }

    /**
     * target must be an ImmutableList.Builder. Each value is cast to CuesWithTiming before it is
     * added, so any other type throws.
     */
    @Override
    public void accept(Object value) {
        ((ImmutableList.Builder) this.target).add((CuesWithTiming) value);
    }

    @Override
    public long timeUsToTargetTime(long time) {
        // The result is a sample index within the stream. As a bounding example, with totalSamples
        // 50 the unbounded 60 becomes 49, and a negative product becomes 0.
        FlacStreamMetadata stream = (FlacStreamMetadata) this.target;
        // Computes time * stream.sampleRate / 1000000 with bounds 0 and stream.totalSamples - 1. For example, time
        // 2000000 with sampleRate 30 gives 60 before bounding.
        return Util.constrainValue(time * stream.sampleRate / 1000000L, 0L, stream.totalSamples - 1L);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // target must be a Context. The name and callback come from the configuration, and the
        // callback must be non-null or checkNotNullParameter throws.
        Context context = (Context) this.target;
        String name = (String) configuration.name;
        SupportSQLiteOpenHelper.Callback callback = (SupportSQLiteOpenHelper.Callback) configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null or empty name is rejected before FrameworkSQLiteOpenHelper is built.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
    }

    @Override
    public void consume(long time, ParsableByteArray output) {
        // Only kind 3 takes the consume path; every other kind uses consumeCcData.
        switch (this.kind) {
            case 3:
                CeaUtil.consume(time, output, ((androidx.media3.extractor.ts.SeiReader) this.target).outputs);
                return;
            default:
                CeaUtil.consumeCcData(time, output, ((androidx.media3.extractor.ts.UserDataReader) this.target).outputs);
                return;
        }
    }

    // Removes the first registered occurrence of the target from the shared list.
    public void dispose() {
        // target must be the Function2 observer that was registered earlier, compared with
        // areEqual.
        Function2 observer = (Function2) this.target;
        // applyObservers is never edited in place. A new list is built and swapped in while holding the snapshot lock.
        synchronized (SnapshotKt.getLock()) {
            Object registered = SnapshotKt.applyObservers;
            Intrinsics.checkNotNullParameter(registered, "<this>");
            Iterable iterable = (Iterable) registered;
            // The new list starts with the old size as its capacity, or 10 when the size is not
            // known.
            ArrayList remaining = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            boolean removed = false;
            for (Object element : iterable) {
                boolean keep = true;
                // Only the first element equal to observer is dropped, and later duplicates stay.
                // If nothing matches, applyObservers becomes an equal copy.
                if (!removed && Intrinsics.areEqual(element, observer)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(element);
                }
            }
            // Worked example: registered [a, b, a] with observer a leaves [b, a].
            SnapshotKt.applyObservers = remaining;
        }
    }

    /**
     * obj must be a Player.Listener for kinds 5 to 10 and a MediaMetricsListener for the rest.
     */
    @Override
    public void invoke(Object obj) {
        // kind picks which call receives target. Kinds 5 to 10 feed Player.Listener listeners, and 12 and 13
        // update a MediaMetricsListener.
        switch (this.kind) {
            case 5: {
                MediaMetadata value = (MediaMetadata) this.target;
                Player.Listener listener = (Player.Listener) obj;
                listener.onMediaMetadataChanged(value);
                return;
            }
            case 6: {
                Tracks value = (Tracks) this.target;
                Player.Listener listener = (Player.Listener) obj;
                listener.onTracksChanged(value);
                return;
            }
            case 7: {
                CueGroup value = (CueGroup) this.target;
                Player.Listener listener = (Player.Listener) obj;
                listener.onCues(value);
                return;
            }
            case 8: {
                // Unlike kind 5, this reads mediaMetadata from the player through the component
                // listener each time invoke runs, rather than using a stored metadata object.
                androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener value = (androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener) this.target;
                Player.Listener listener = (Player.Listener) obj;
                listener.onMediaMetadataChanged(value.this$0.mediaMetadata);
                return;
            }
            case 9: {
                Metadata value = (Metadata) this.target;
                Player.Listener listener = (Player.Listener) obj;
                listener.onMetadata(value);
                return;
            }
            case 10: {
                List value = (List) this.target;
                Player.Listener listener = (Player.Listener) obj;
                listener.onCues(value);
                return;
            }
            case 12: {
                // Overwrites pendingPlayerError, so an error stored earlier is replaced by the
                // newest one.
                PlaybackException value = (PlaybackException) this.target;
                MediaMetricsListener state = (MediaMetricsListener) obj;
                state.pendingPlayerError = value;
                return;
            }
            case 13: {
                DecoderCounters counters = (DecoderCounters) this.target;
                // Worked example: droppedFrames 3 plus droppedBufferCount 2 gives 5 after one
                // call, and 7 after a second call with the same counters.
                MediaMetricsListener state = (MediaMetricsListener) obj;
                // Accumulates: each call adds droppedBufferCount to droppedFrames and renderedOutputBufferCount to playedFrames instead of replacing them.
                state.droppedFrames += counters.droppedBufferCount;
                state.playedFrames += counters.renderedOutputBufferCount;
                return;
            }
            // Any other kind, including 14 from the time-based constructor, only casts obj and
            // calls getClass, which throws NullPointerException if obj is null.
            default:
                ((MediaMetricsListener) obj).getClass();
                return;
        }
    }
}
