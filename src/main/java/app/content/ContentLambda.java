package app.content;

import app.download.AssetFileStore;
import app.download.DownloadArtifactGroup;
import app.map.MapScreenState;
import app.media2.VideoEntry;

import callbacks.c0_2;
import callbacks.v_2;
import callbacks.w_2;

import cn.weldarix.android.WeldaRixApplication;

import g1.d0_2;

import app.coroutine.b0;
import app.coroutine.b1_2;
import app.coroutine.c1_2;
import app.coroutine.d2_2;
import app.coroutine.i1_2;
import app.coroutine.v2_2;
import app.coroutine.y0_2;
import app.coroutine.y1_2;

import j6.x_2;
import j6.z_2;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;

import l.h0_2;
import l.i0_2;

import la.y_2;

import lb.e1_2;
import lb.l1_2;

import nb.u_2;

import o.d1_2;
import o.k0_2;
import o.x0_2;

import ob.u0_2;

import r.a2;
import r.p1_2;
import r.r1_2;
import r.s_2;
import r.w0_2;

import sqlite.SQLiteConnection;

import v1.m0_2;
import v1.n0_2;

import x0.t_2;

/** Single-argument lambda bodies, selected by {@code kind}. */
public final class ContentLambda implements za.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * kind picks the body, and first and second are cast to types that depend on it. Any kind not
     * listed, including negative ones, falls to default.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean flag = false;
        DownloadArtifactGroup artifact = null;
        switch (kind) {
            case 0: {
                ContentDao dao = (ContentDao) first;
                RevisionRecord record = (RevisionRecord) second;
                SQLiteConnection connection = (SQLiteConnection) obj;
                ab.l_2.e("_connection", connection);
                dao.revisionAdapter.y(connection, record);
                return y_2.a;
            }
            case 1: {
                e.b_2 owner = (e.b_2) first;
                d.g_2 state = (d.g_2) second;
                b0 scope = (b0) obj;
                a1.a_2 dispatcher = owner.a;
                // Registration goes through owner.a when it is set. Otherwise owner.b must be set,
                // and having neither is treated as impossible.
                if (dispatcher != null) {
                    a1.a_2.e(dispatcher, state.b);
                } else {
                    c.b0 provider = owner.b;
                    if (provider == null) {
                        throw new IllegalStateException("Unreachable");
                    }
                    c0_2 callback = state.a;
                    ab.l_2.e("onBackPressedCallback", callback);
                    w_2 info = new w_2(callback, null);
                    v_2 registration = new v_2(callback, info);
                    callback.a.add(registration);
                    a1.a_2.e(provider.a(), registration);
                }
                return new d.o_2(0, owner, state);
            }
            case 2: {
                Set names = (Set) first;
                AssetFileStore store = (AssetFileStore) second;
                File file = (File) obj;
                ib.h_2 pattern = AssetFileStore.NAME_PATTERN;
                String name = file.getName();
                ab.l_2.d("getName(...)", name);
                a1.a_2 match = pattern.b(name);
                // group 1 is the file name, group 3 its fingerprint
                if (match != null && !names.contains(((ib.f) match.w()).get(1))) {
                    String fingerprint = (String) ((ib.f) match.w()).get(3);
                    File directory = store.directory;
                    String destinationName = (String) ((ib.f) match.w()).get(1);
                    File destination = new File(directory, destinationName);
                    artifact = new DownloadArtifactGroup(destination, fingerprint);
                }
                return artifact;
            }
            case 3: {
                Set keys = (Set) first;
                b1_2 composition = (b1_2) second;
                if (keys.contains(obj)) {
                    h0_2 map = composition.b;
                    i0_2 sink = composition.d;
                    Object other = map.g(obj);
                    if (other != null) {
                        // A map value is either a single entry or an i0_2 holding several. Both
                        // paths hand each one to sink.a.
                        if (other instanceof i0_2) {
                            i0_2 group = (i0_2) other;
                            Object[] entries = group.b;
                            long[] control = group.a;
                            int last = control.length - 2;
                            if (last >= 0) {
                                int index = 0;
                                // walk the control words, visiting only occupied slots
                                while (true) {
                                    long word = control[index];
                                    // Skips a whole word when every byte has its high bit set and
                                    // its low bit clear, so none of its 8 slots can pass the test
                                    // below.
                                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                        // Gives 8 for every word before last and 7 for the word at
                                        // last. For example, with control.length 4, last is 2, and
                                        // index 2 gives ~0 >>> 31 = 1, so count is 7.
                                        int count = 8 - (~(index - last) >>> 31);
                                        for (int bit = 0; bit < count; bit++) {
                                            // Only a control byte below 128 marks an occupied
                                            // slot.
                                            if ((255 & word) < 128L) {
                                                // Slot number is word index * 8 + byte position, so
                                                // word 2, byte 5 is entry 21.
                                                sink.a((u_2) entries[(index << 3) + bit]);
                                            }
                                            word >>= 8;
                                        }
                                        // A count below 8 only occurs at last, so this ends the
                                        // walk after the final word.
                                        if (count != 8) break;
                                    }
                                    if (index == last) break;
                                    index++;
                                }
                            }
                        } else {
                            sink.a((u_2) other);
                        }
                    }
                }
                return y_2.a;
            }
            case 4: {
                b1_2 owner = (b1_2) first;
                u_2 handler = (u_2) second;
                owner.c.add(new y0_2(obj, handler));
                return y_2.a;
            }
            case 5: {
                j0.q_2 owner = (j0.q_2) first;
                i0_2 callback = (i0_2) second;
                // owner.z always runs, and before the callback, which is optional.
                owner.z(obj);
                if (callback != null) callback.a(obj);
                return y_2.a;
            }
            case 6: {
                d2_2 owner = (d2_2) first;
                Throwable error = (Throwable) second;
                Throwable other = (Throwable) obj;
                // owner.e and the switch to ShutDown are both written under owner.c's lock.
                // getClass throws if owner.u is null.
                synchronized (owner.c) {
                    if (error != null) {
                        if (other != null) {
                            // A CancellationException from obj is dropped instead of being
                            // combined with error. With no error, owner.e becomes null whatever
                            // obj is.
                            if (other instanceof CancellationException) other = null;
                            if (other != null) m7.g0_2.m(error, other);
                        }
                    } else error = null;
                    owner.e = error;
                    u0_2 scheduler = owner.u;
                    y1_2 shutDown = y1_2.ShutDown;
                    scheduler.getClass();
                    scheduler.k(null, shutDown);
                }
                return y_2.a;
            }
            case 7: {
                j6.p_2 owner = (j6.p_2) first;
                m6.h_2 holder = ((j6.v_2) second).b;
                z_2 options = (z_2) obj;
                ab.l_2.e("$this$navOptions", options);
                x_2 builder = options.a;
                builder.d = 0;
                builder.e = 0;
                if (owner instanceof j6.r_2) {
                    int marker = j6.p_2.e;
                    Iterator iterator = oc.d_2.z(owner).iterator();
                    j6.p_2 item;
                    j6.p_2 current;
                    do {
                        if (!iterator.hasNext()) {
                            int depth = j6.r_2.g;
                            // Reached only when no element matched. This throws
                            // NoSuchElementException if the filtered sequence is empty.
                            Iterator lastIterator = hb.m_2.U(holder.h(), new i2.v_2(27)).iterator();
                            if (!lastIterator.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object last = lastIterator.next();
                            while (lastIterator.hasNext()) last = lastIterator.next();
                            options.d = ((j6.p_2) last).b.b;
                            options.f = true;
                            break;
                        }
                        item = (j6.p_2) iterator.next();
                        current = holder.g();
                    } while (!ab.l_2.a(item, current != null ? current.c : null));
                }
                return y_2.a;
            }
            case 8: {
                MapScreenState owner = (MapScreenState) first;
                i1_2 counter = (i1_2) second;
                Map map = (Map) obj;
                ab.l_2.e("result", map);
                Object fine = map.get("android.permission.ACCESS_FINE_LOCATION");
                Boolean granted = Boolean.TRUE;
                // A missing key reads as null, which is not TRUE. So access is refused only when
                // neither fine nor coarse location is granted.
                if (!ab.l_2.a(fine, granted) && !ab.l_2.a(map.get("android.permission.ACCESS_COARSE_LOCATION"), granted)) {
                    owner.locationError.setValue("\u672a\u5f00\u542f\u5b9a\u4f4d\uff0c\u4ecd\u53ef\u6d4f\u89c8\u5168\u7403\u76ee\u51fb\u4fe1\u606f");
                } else {
                    // Each grant raises the counter by one, so repeated grants still register as a
                    // change.
                    counter.h(counter.g() + 1);
                }
                return y_2.a;
            }
            case 9: {
                v2_2 owner = (v2_2) first;
                k6.i_2 navigator = (k6.i_2) second;
                b0 scope = (b0) obj;
                return new d.o_2(2, owner, navigator);
            }
            case 10: {
                j6.v_2 owner = (j6.v_2) first;
                androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) second;
                b0 scope = (b0) obj;
                owner.getClass();
                ab.l_2.e("owner", lifecycleOwner);
                m6.h_2 holder = owner.b;
                a7.a_2 observer = holder.r;
                // The observer is removed from the previous owner's lifecycle before being added
                // to the new one. Passing the same owner again changes nothing.
                if (!lifecycleOwner.equals(holder.n)) {
                    androidx.lifecycle.v_2 previous = holder.n;
                    if (previous != null) {
                        androidx.lifecycle.x_2 lifecycle = previous.g();
                        if (lifecycle != null) {
                            lifecycle.f(observer);
                        }
                    }
                    holder.n = lifecycleOwner;
                    lifecycleOwner.g().a(observer);
                }
                return new k6.z_2();
            }
            case 11: {
                c1_2 owner = (c1_2) first;
                c1_2 target = (c1_2) second;
                VideoEntry video = (VideoEntry) obj;
                ab.l_2.e("video", video);
                // owner is cleared before target is set.
                owner.setValue(null);
                target.setValue(video);
                return y_2.a;
            }
            case 12: {
                mb.d_2 owner = (mb.d_2) first;
                b1.c_2 runnable = (b1.c_2) second;
                Throwable error = (Throwable) obj;
                // The runnable is removed whatever the error, including none.
                owner.c.removeCallbacks(runnable);
                return y_2.a;
            }
            case 13: {
                lb.u_2 owner = (lb.u_2) first;
                d1_2 source = (d1_2) second;
                b0 scope = (b0) obj;
                lb.x_2.u(owner, null, lb.v_2.UNDISPATCHED, new f0.h_2(source, null), 1);
                return new o.c1_2();
            }
            case 14: {
                Object boundThread = first;
                lb.u_2 scope = (lb.u_2) second;
                za.a_2 action = (za.a_2) obj;
                // Runs inline only on the thread captured by case 15. From any other thread it is
                // launched on scope.
                if (boundThread == Thread.currentThread()) {
                    action.invoke();
                } else {
                    lb.x_2.u(scope, null, null, new q.g_2(action, null, 2), 3);
                }
                return y_2.a;
            }
            case 15: {
                k0_2 owner = (k0_2) first;
                lb.u_2 scope = (lb.u_2) second;
                b0 ignored = (b0) obj;
                Thread thread = Thread.currentThread();
                // Captures the thread that runs this body, so later actions know which thread may
                // run them directly.
                ContentLambda lambda = new ContentLambda(14, thread, scope);
                owner.M(new t_2(lambda));
                return new d.c_2(2, owner);
            }
            case 16: {
                d1_2 owner = (d1_2) first;
                d1_2 channel = (d1_2) second;
                b0 ignored = (b0) obj;
                // The channel is added to owner.j before the returned object is built.
                owner.j.add(channel);
                return new d.o_2(3, owner, channel);
            }
            case 17: {
                d1_2 owner = (d1_2) first;
                x0_2 item = (x0_2) second;
                b0 ignored = (b0) obj;
                return new d.o_2(4, owner, item);
            }
            case 18: {
                s.i_2 owner = (s.i_2) first;
                s.j_2 listener = (s.j_2) second;
                Throwable error = (Throwable) obj;
                // The listener is removed on completion whether or not there was an error, and the
                // same holds for cases 23 and 26.
                owner.b(listener);
                return y_2.a;
            }
            case 19: {
                g1.j_2 owner = (g1.j_2) first;
                g1.y_2 state = (g1.y_2) second;
                x1.g0_2 canvas = (x1.g0_2) obj;
                canvas.b();
                i1.d_2.c0(canvas, owner, state, 0.0f, null, 60);
                return y_2.a;
            }
            case 20: {
                d0_2 owner = (d0_2) first;
                g1.y_2 state = (g1.y_2) second;
                x1.g0_2 canvas = (x1.g0_2) obj;
                canvas.b();
                i1.d_2.c0(canvas, owner.f, state, 0.0f, null, 60);
                return y_2.a;
            }
            case 21: {
                o1.b_2 owner = (o1.b_2) first;
                ab.r_2 holder = (ab.r_2) second;
                // obj's r is still called after an earlier match. holder.a stays true once set,
                // and the result is false from then on.
                boolean matched = ((q.g0_2) obj).r(owner);
                if (holder.a || matched) flag = true;
                holder.a = flag;
                return Boolean.valueOf(!flag);
            }
            case 22: {
                r1.m_2 owner = (r1.m_2) first;
                ab.r_2 holder = (ab.r_2) second;
                boolean matched = ((q.g0_2) obj).B(owner);
                if (holder.a || matched) flag = true;
                holder.a = flag;
                return Boolean.valueOf(!flag);
            }
            case 23: {
                s.i_2 owner = (s.i_2) first;
                s.h_2 listener = (s.h_2) second;
                Throwable error = (Throwable) obj;
                owner.b(listener);
                return y_2.a;
            }
            case 24: {
                // The value declared as e1_2 is cast to l1_2, so any other type fails here.
                e1_2 owner = (l1_2) first;
                nb.r_2 target = (nb.r_2) second;
                q7.c_2 result = (q7.c_2) obj;
                // owner.i(null) runs before the result is passed to target.
                owner.i(null);
                ((nb.q_2) target).h(result);
                return y_2.a;
            }
            case 25: {
                ha.g_2 owner = (ha.g_2) first;
                f0.i_2 holder = (f0.i_2) second;
                x8.b_2 callback = (x8.b_2) obj;
                ab.l_2.e("callback", callback);
                // This throws ClassCastException unless holder.b_3 is the application.
                WeldaRixApplication application = (WeldaRixApplication) holder.b_3;
                synchronized (owner) {
                    owner.a("register", callback, new cc.c_2(owner, application, callback, 3));
                }
                return y_2.a;
            }
            case 26: {
                r.a_2 owner = (r.a_2) first;
                r.g_2 listener = (r.g_2) second;
                Throwable error = (Throwable) obj;
                owner.a.j(listener);
                return y_2.a;
            }
            case 27: {
                p1_2 owner = (p1_2) first;
                r1_2 config = (r1_2) second;
                s_2 event = (s_2) obj;
                // The sign is flipped when event.b is set. Horizontal uses axis argument 1, and
                // any other value of config.d uses 2.
                float sign = event.b ? -1.0f : 1.0f;
                long distance = event.a;
                owner.a(1, f1.b_2.f(config.d == w0_2.Horizontal ? f1.b_2.a(distance, 1, 0.0f) : f1.b_2.a(distance, 2, 0.0f), sign));
                return y_2.a;
            }
            case 28: {
                a2 owner = (a2) first;
                za.c_2 slot = (za.c_2) second;
                ((Long) obj).longValue();
                float pending = owner.e;
                // Zeroing before the call hands each pending amount to slot only once, even if
                // slot adds to owner.e again.
                owner.e = 0.0f;
                slot.invoke(Float.valueOf(pending));
                return y_2.a;
            }
            default: {
                u.g0_2 owner = (u.g0_2) first;
                n0_2 target = (n0_2) second;
                m0_2 measurable = (m0_2) obj;
                // Both branches pass the same arguments, and owner.q selects only which of the two
                // calls is made.
                if (owner.q) {
                    m0_2.i(measurable, target, measurable.b0(owner.o), measurable.b0(owner.p));
                } else {
                    m0_2.g(measurable, target, measurable.b0(owner.o), measurable.b0(owner.p));
                }
                return y_2.a;
            }
        }
    }
}
