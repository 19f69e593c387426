package callbacks;

import android.content.Context;

import d4.b1_2;
import d4.h0_2;
import d4.j0_2;
import d4.m0_2;
import d4.q0_2;
import d4.x0_2;

import g4.l0_2;

import i9.g0_2;
import i9.w0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves several interfaces. kind selects the branch in d and invoke, and target must
 * already hold the type that each method casts it to.
 */
public final class TaggedAdapter implements y4.g_2, h4.v_2, g4.k_2, c7.c_2, t4.l_2, g4.g_2 {
    public final int kind;
    public final Object target;

    public TaggedAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedAdapter(l4.a_2 source, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This overload always sets kind 14, which invoke handles through its default branch.
     */
    public TaggedAdapter(l4.a_2 source, Object target, long time) {
        this.kind = 14;
        this.target = target;
    }

    @Override
    public w0_2 a(int index, x0_2 group, int[] supports) {
        t4.j_2 parameters = (t4.j_2) this.target;
        i9.d0_2 builder = g0_2.j();
        // Adds one entry per element, up to group.a_4. supports must have at least that many
        // entries, or the indexing throws.
        for (int i = 0; i < group.a_4; i++) {
            builder.b(new t4.g_2(index, group, i, parameters, supports[i]));
        }
        return builder.f();
    }

    @Override
    public void accept(Object obj) {
        ((i9.d0_2) this.target).b((v5.a_2) obj);
    }

    @Override
    public long b(long time) {
        y4.r_2 stream = (y4.r_2) this.target;
        // Computes time * stream.e / 1000000 with bounds 0 and stream.j - 1. For example, time
        // 2000000 with e 30 gives 60 before bounding.
        return l0_2.h(time * stream.e / 1000000L, 0L, stream.j - 1L);
    }

    @Override
    public c7.d_2 c(c7.b_2 configuration) {
        Context context = (Context) this.target;
        String name = (String) configuration.d;
        ac.o_2 callback = (ac.o_2) configuration.e;
        ab.l_2.e("callback", callback);
        // A null or empty name is rejected before d7.h_2 is built.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new d7.h_2(context, name, callback, true, true);
    }

    @Override
    public void d(long time, g4.v_2 output) {
        // Only kind 3 takes the c path; every other kind uses d.
        switch (this.kind) {
            case 3:
                y4.b_2.c(time, output, ((f6.e0_2) this.target).c);
                return;
            default:
                y4.b_2.d(time, output, ((f6.e0_2) this.target).c);
                return;
        }
    }

    // Removes the first registered occurrence of the target from the shared list.
    public void unregister() {
        za.e_2 observer = (za.e_2) this.target;
        // h is never edited in place. A new list is built and swapped in while holding x0.l_2.c.
        synchronized (x0.l_2.c) {
            Object registered = x0.l_2.h;
            ab.l_2.e("<this>", registered);
            Iterable iterable = (Iterable) registered;
            ArrayList arrayList = new ArrayList(ma.m_2.d0(iterable, 10));
            boolean removed = false;
            for (Object obj : iterable) {
                boolean keep = true;
                // Only the first element equal to observer is dropped, and later duplicates stay.
                // If nothing matches, h becomes an equal copy.
                if (!removed && ab.l_2.a(obj, observer)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    arrayList.add(obj);
                }
            }
            x0.l_2.h = arrayList;
        }
    }

    @Override
    public void invoke(Object obj) {
        // kind picks which call receives target. Kinds 5 to 10 feed q0_2 listeners, and 12 and 13
        // update an l4.j_2.
        switch (this.kind) {
            case 5: {
                h0_2 value = (h0_2) this.target;
                q0_2 listener = (q0_2) obj;
                listener.E(value);
                return;
            }
            case 6: {
                b1_2 value = (b1_2) this.target;
                q0_2 listener = (q0_2) obj;
                listener.y(value);
                return;
            }
            case 7: {
                f4.c_2 value = (f4.c_2) this.target;
                q0_2 listener = (q0_2) obj;
                listener.d(value);
                return;
            }
            case 8: {
                k4.v_2 value = (k4.v_2) this.target;
                q0_2 listener = (q0_2) obj;
                listener.E(value.a.T);
                return;
            }
            case 9: {
                j0_2 value = (j0_2) this.target;
                q0_2 listener = (q0_2) obj;
                listener.h(value);
                return;
            }
            case 10: {
                List value = (List) this.target;
                q0_2 listener = (q0_2) obj;
                listener.u(value);
                return;
            }
            case 12: {
                m0_2 value = (m0_2) this.target;
                l4.j_2 state = (l4.j_2) obj;
                state.o = value;
                return;
            }
            case 13: {
                k4.c_2 counters = (k4.c_2) this.target;
                l4.j_2 state = (l4.j_2) obj;
                // Accumulates: each call adds g to y and e to z instead of replacing them.
                state.y += counters.g;
                state.z += counters.e;
                return;
            }
            // Other kinds only cast obj, so an argument of the wrong type fails here.
            default:
                ((l4.j_2) obj).getClass();
                return;
        }
    }
}
