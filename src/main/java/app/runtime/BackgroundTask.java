/*
 * Runs one of three jobs on whatever thread calls run(), with its five Object fields holding that
 * job's inputs, which run() casts back by position. Kind 0 measures a paragraph's intrinsic widths
 * inside a nested mutable Compose snapshot under a platform trace section. Kind 1 enables
 * edge-to-edge drawing for an activity. Any other kind runs a block, traced when tracing is on,
 * and reports SUCCESS or FAILURE to both a LiveData and a future completer.
 */
package app.runtime;

import android.content.res.Resources;
import android.os.Trace;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.Tracer;

import cn.weldarix.android.MainActivity;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Runs one of several deferred jobs selected by kind. */
public final class BackgroundTask implements Runnable {
    /**
     * 0 selects text measurement and 1 bar setup. Every other value, including the 2 set by the
     * second constructor, selects the traced operation. The meaning of each Object field below
     * changes with it.
     */
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object label;
    public final Object context;
    public final Object sink;

    /**
     * The caller must order the inputs to match kind. For kind 0 they are style, direction, text,
     * density and font resolver. For kind 1 they are owner, status style, navigation style,
     * activity and view.
     */
    public BackgroundTask(Object owner, Object state, Object label, Object context, Object sink, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.label = label;
        this.context = context;
        this.sink = sink;
    }

    /**
     * The block is stored in state and the LiveData in context, which is where run() reads them
     * back.
     */
    public BackgroundTask(Tracer tracer, String label, Function0 block, MutableLiveData liveState, CallbackToFutureAdapter.Completer completer) {
        this.kind = 2;
        this.owner = tracer;
        this.label = label;
        this.state = block;
        this.context = liveState;
        this.sink = completer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TextStyle style = (TextStyle) this.owner;
                LayoutDirection direction = (LayoutDirection) this.state;
                String text = (String) this.label;
                Density density = (Density) this.context;
                FontFamily.Resolver fontResolver = (FontFamily.Resolver) this.sink;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    Snapshot current = SnapshotKt.currentSnapshot();
                    MutableSnapshot mutableCurrent;
                    if (current instanceof MutableSnapshot) {
                        mutableCurrent = (MutableSnapshot) current;
                    } else {
                        mutableCurrent = null;
                    }
                    MutableSnapshot snapshot;
                    // A mutable parent is needed, so a read-only current snapshot fails here. The
                    // two nulls mean no read or write observers.
                    if (mutableCurrent == null || (snapshot = mutableCurrent.takeNestedMutableSnapshot(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    // Measure inside a child snapshot; it is only applied when measuring succeeds
                    try {
                        // makeCurrent returns the prior snapshot, and the finally restores it so
                        // the thread never stays inside the child.
                        Snapshot previous = snapshot.makeCurrent();
                        try {
                            TextStyle resolvedStyle = TextStyleKt.resolveDefaults(style, direction);
                            EmptyList empty = EmptyList.INSTANCE;
                            // No span styles or placeholders are passed, so only the plain text
                            // with the resolved style is measured.
                            AndroidParagraphIntrinsics paragraph = new AndroidParagraphIntrinsics(text, resolvedStyle, empty, empty, fontResolver, density);
                            paragraph.getMaxIntrinsicWidth();
                            paragraph.getMinIntrinsicWidth();
                        } finally {
                            snapshot.restoreCurrent(previous);
                        }
                    } catch (Throwable t) {
                        // On failure the child is discarded unapplied and the error is rethrown,
                        // so nothing it wrote reaches the parent.
                        snapshot.dispose();
                        throw t;
                    }
                    // check() throws if merging the child's writes into the parent failed.
                    snapshot.apply().check();
                    snapshot.dispose();
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 1: {
                Object barSetup = this.owner;
                SystemBarStyle statusStyle = (SystemBarStyle) this.state;
                SystemBarStyle navigationStyle = (SystemBarStyle) this.label;
                MainActivity activity = (MainActivity) this.context;
                View view = (View) this.sink;
                Function1 statusDetector = statusStyle.getDetectDarkMode$activity_release();
                Resources resources = view.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                boolean statusDark = (Boolean) statusDetector.invoke(resources);
                EdgeToEdge.enable(activity, statusStyle, navigationStyle);
                return;
            }
            default: {
                Tracer tracer = (Tracer) this.owner;
                String label = (String) this.label;
                Function0 block = (Function0) this.state;
                MutableLiveData liveState = (MutableLiveData) this.context;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.sink;
                tracer.getClass();
                // Tracing is read once, so endSection runs exactly when a section was begun, even
                // if tracing is toggled while the block runs.
                boolean tracing = androidx.tracing.Trace.isEnabled();
                try {
                    if (tracing) {
                        Intrinsics.checkNotNullParameter(label, "label");
                        androidx.tracing.Trace.beginSection(label);
                    }
                    try {
                        block.invoke();
                        // postValue hands SUCCESS to LiveData observers later on the main thread,
                        // and the future then completes with the same state.
                        Operation.State.SUCCESS success = Operation.SUCCESS;
                        liveState.postValue(success);
                        completer.set(success);
                    } catch (Throwable failure) {
                        // Failures are not rethrown. They become a FAILURE state and the future's
                        // exception, and run() returns normally.
                        liveState.postValue(new Operation.State.FAILURE(failure));
                        completer.setException(failure);
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
            }
        }
    }
}
