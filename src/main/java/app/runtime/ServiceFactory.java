package app.runtime;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.asset.AssetItemSerializer;
import app.asset.AssetMimeType;
import app.asset.ContentItemSerializer;
import app.asset.ContentStatus;
import app.asset.ContentType;

import d.h_2;
import d.i_2;

import g0.e0_2;
import g0.j_2;
import g0.k0_2;
import g0.t_2;
import g0.x_2;
import g0.z_2;

import app.coroutine.u_2;
import app.coroutine.w2_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.UUID;

import la.g_2;

import yb.c1_2;
import yb.q0_2;

/* Zero-argument factory whose result is selected by kind. */
public final class ServiceFactory implements za.a_2 {
    /**
     * Fixed at construction. Kinds 6–8, 11, 25, 26 and any unlisted kind build a new value on each
     * invoke. The other kinds return shared values or constants.
     */
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Stays null for kinds 14 and 15 when the reflective lookup fails, so callers get null
        // instead of an exception.
        Method method = null;
        switch (i) {
            case 0: {
                // Reading the static field runs its holder's class initialization. The value is
                // discarded and null is returned. Kinds 1, 12, 13 and 16 do the same.
                w2_2 local = SharedValues.sharedState;
                return null;
            }
            case 1: {
                u_2 local = b4.a_2.a;
                return null;
            }
            case 2:
                // There is one name and one annotation slot per position. Keep both arrays the
                // same length as each other when editing, as in kinds 9 and 10.
                return q0_2.d("cn.weldarix.android.core.model.AssetMimeType", AssetMimeType.values(), new String[]{"image/jpeg", "image/png", "video/mp4", "application/zip"}, new Annotation[][]{null, null, null, null});
            case 3:
                return AssetMimeType.Companion.serializer();
            case 4:
                return ContentType.Companion.serializer();
            case 5:
                return ContentStatus.Companion.serializer();
            case 6:
                return new yb.c_2(c1_2.a);
            case 7:
                return new yb.c_2(AssetItemSerializer.INSTANCE);
            case 8:
                return new yb.c_2(ContentItemSerializer.INSTANCE);
            case 9:
                return q0_2.d("cn.weldarix.android.core.model.ContentStatus", ContentStatus.values(), new String[]{"confirmed", "rumored", "event", "published"}, new Annotation[][]{null, null, null, null});
            case 10:
                return q0_2.d("cn.weldarix.android.core.model.ContentType", ContentType.values(), new String[]{"sighting", "event", "video", "webWatch", "help", "download"}, new Annotation[][]{null, null, null, null, null, null});
            case 11:
                // A fresh random UUID string on every call. Nothing is cached here.
                return UUID.randomUUID().toString();
            case 12: {
                u_2 local = h_2.a;
                return null;
            }
            case 13: {
                u_2 local = i_2.a;
                return null;
            }
            case 14:
                // Hidden SQLiteDatabase.getThreadSession(), made accessible; null when unavailable
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 15:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the session type
                try {
                    // A null session method, a null return type or any thrown error all end in a
                    // null result.
                    Method threadSession = (Method) ((g_2) d7.c_2.d).getValue();
                    if (threadSession != null) {
                        Class<?> returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            Class cls = Integer.TYPE;
                            method = returnType.getDeclaredMethod("beginTransaction", cls, SQLiteTransactionListener.class, cls, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 16: {
                u_2 local = e0.b_2.a;
                return null;
            }
            case 17:
                return e0.a_2.a;
            case 18: {
                db.a_2 defaultRandom = db.d_2.a;
                // random value of at least 65536
                return db.d_2.a.a().nextInt(2147418112) + 65536;
            }
            case 19:
                return new g0.i_2(i0.d_2.z, i0.d_2.j, i0.d_2.A, i0.d_2.k, i0.d_2.e, i0.d_2.E, i0.d_2.n, i0.d_2.F, i0.d_2.o, i0.d_2.R, i0.d_2.t, i0.d_2.S, i0.d_2.u, i0.d_2.a, i0.d_2.g, i0.d_2.I, i0.d_2.r, i0.d_2.Q, i0.d_2.s, i0.d_2.z, i0.d_2.f, i0.d_2.d, i0.d_2.b, i0.d_2.h, i0.d_2.c, i0.d_2.i, i0.d_2.x, i0.d_2.y, i0.d_2.D, i0.d_2.J, i0.d_2.P, i0.d_2.K, i0.d_2.L, i0.d_2.M, i0.d_2.N, i0.d_2.O, i0.d_2.B, i0.d_2.C, i0.d_2.l, i0.d_2.m, i0.d_2.G, i0.d_2.H, i0.d_2.p, i0.d_2.q, i0.d_2.T, i0.d_2.U, i0.d_2.v, i0.d_2.w);
            case 20: {
                // The field read forces class initialization. Only the Boolean constant is
                // returned, and kinds 21 and 23 behave the same way.
                w2_2 local = j_2.a;
                return Boolean.TRUE;
            }
            case 21: {
                v1.i_2 local = g0.q_2.a;
                return Boolean.TRUE;
            }
            case 22:
                return new t2.f(48);
            case 23: {
                w2_2 local = t_2.a;
                return Boolean.FALSE;
            }
            case 24:
                return x_2.a;
            case 25:
                return new z_2();
            case 26:
                return new e0_2();
            case 27:
                return new t2.f(0);
            case 28:
                return i0.o_2.a;
            default:
                // Every kind outside 0–28 lands here, including negative ones.
                return new k0_2();
        }
    }
}
