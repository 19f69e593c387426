package app.runtime;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import callbacks.e0_2;
import callbacks.p_2;

import cn.weldarix.android.MainActivity;

import app.serializers.b0;
import app.serializers.j0_2;

import status.a0_2;
import status.j_2;
import status.y_2;
import status.z_2;

import ma.s_2;

import t2.l_2;

import y2.i_2;

/* Runs one of several deferred jobs selected by kind. */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object label;
    public final Object context;
    public final Object sink;

    /**
     * What each field holds depends on kind, and run() casts them to kind-specific types, so the
     * arguments must match the kind chosen.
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
     * This always selects the default branch of run(). The block is stored in state and the label
     * in label, so the field order differs from the parameter order.
     */
    public BackgroundTask(j_2 operation, String label, za.a_2 block, androidx.lifecycle.b0 liveState, i_2 completer) {
        this.kind = 2;
        this.owner = operation;
        this.label = label;
        this.state = block;
        this.context = liveState;
        this.sink = completer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                j0_2 style = (j0_2) this.owner;
                l_2 direction = (l_2) this.state;
                String text = (String) this.label;
                t2.c_2 density = (t2.c_2) this.context;
                l2.d_2 fontResolver = (l2.d_2) this.sink;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    x0.f current = x0.l_2.j();
                    x0.b_2 mutableCurrent;
                    if (current instanceof x0.b_2) {
                        mutableCurrent = (x0.b_2) current;
                    } else {
                        mutableCurrent = null;
                    }
                    x0.b_2 snapshot;
                    // Throws when the current snapshot is not mutable. Measuring never runs
                    // against a read-only snapshot.
                    if (mutableCurrent == null || (snapshot = mutableCurrent.C(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    // Measure inside a child snapshot; it is only applied when measuring succeeds
                    try {
                        // Makes the child snapshot current. The finally block restores the
                        // previous one even when measuring throws.
                        x0.f previous = snapshot.j();
                        try {
                            j0_2 resolvedStyle = b0.f(style, direction);
                            s_2 empty = s_2.a;
                            p2.c_2 paragraph = new p2.c_2(text, resolvedStyle, empty, empty, fontResolver, density);
                            paragraph.d();
                            paragraph.a();
                        } finally {
                            x0.f.q(previous);
                        }
                    } catch (Throwable t) {
                        // On failure the child is disposed without being applied, and the error is
                        // then rethrown to the caller.
                        snapshot.c();
                        throw t;
                    }
                    // Applies the measured state before disposing. Swapping these two steps would
                    // discard the changes.
                    snapshot.w().d();
                    snapshot.c();
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 1: {
                p_2 barSetup = (p_2) this.owner;
                e0_2 statusStyle = (e0_2) this.state;
                e0_2 navigationStyle = (e0_2) this.label;
                Activity activity = (MainActivity) this.context;
                View view = (View) this.sink;
                Window window = activity.getWindow();
                ab.l_2.d("getWindow(...)", window);
                za.c_2 statusDetector = statusStyle.c;
                Resources resources = view.getResources();
                ab.l_2.d("getResources(...)", resources);
                // The detector's result is unboxed, so a null return throws NullPointerException
                // here.
                boolean statusDark = (Boolean) statusDetector.invoke(resources);
                za.c_2 navigationDetector = navigationStyle.c;
                Resources navigationResources = view.getResources();
                ab.l_2.d("getResources(...)", navigationResources);
                barSetup.b(statusStyle, navigationStyle, window, view, statusDark, (Boolean) navigationDetector.invoke(navigationResources));
                return;
            }
            default: {
                j_2 operation = (j_2) this.owner;
                String label = (String) this.label;
                za.a_2 block = (za.a_2) this.state;
                androidx.lifecycle.b0 liveState = (androidx.lifecycle.b0) this.context;
                i_2 completer = (i_2) this.sink;
                operation.getClass();
                // Read once, so beginSection and endSection stay paired even if tracing is
                // switched during the block.
                boolean tracing = oc.l_2.s();
                try {
                    if (tracing) {
                        ab.l_2.e("label", label);
                        Trace.beginSection(oc.l_2.C(label));
                    }
                    // Errors from the block are reported rather than rethrown. A throw from either
                    // success callback is also caught here, so a failure can follow an already
                    // posted success.
                    try {
                        block.invoke();
                        z_2 success = a0_2.b;
                        liveState.a(success);
                        completer.a(success);
                    } catch (Throwable failure) {
                        liveState.a(new y_2(failure));
                        completer.b(failure);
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
