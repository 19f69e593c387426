package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;

import defaults.InitialValueFactory;

import g1.h0_2;

import app.coroutine.c1_2;
import app.coroutine.i1_2;
import app.coroutine.j0_2;
import app.coroutine.p1_2;
import app.coroutine.v1_2;
import app.coroutine.w2_2;

import java.util.ArrayList;
import java.util.List;

import lambdas.IndexedContent;
import lambdas.IndexedLaunch;
import lambdas.ListCallbackRestart;
import lambdas.StateModifierRestart;
import lambdas.StateRestart;

import results.ResultHandler;

import theme.ActionButtonKt;
import theme.Palette;

import u.p0_2;
import u.q0_2;
import u.r0_2;
import u.t0_2;

import v1.e0_2;

import views.ViewFactory;

import y1.d0_2;
import y1.f0_2;

/**
 * Map screen pieces: the map itself, filter rows, status rows and the screen that wires the
 * privacy gate, initializer and result launcher together. Each function packs its arguments into
 * 3-bit slots of changed/dirty: the first argument at bits 1-3 (4 when its check is true, 2 when
 * false), the next at bits 4-6 (32/16), then 7-9 (256/128), then 10-12 (2048/1024).
 */
public abstract class NearbyMapScreenKt {
    public static final t0.d_2 defaultContentLambda;

    static {
        defaultContentLambda = new t0.d_2(195914917, false, new IndexedContent(6));
    }

    /**
     * Shows the AMap view with one star marker per approval entry, or a notice panel when the key
     * check at the top fails.
     */
    public static final void showApprovalMap(ArrayList list, MapViewport viewport, za.c_2 onApprovalNumber, z0.m_2 modifier, j0_2 stateHolder, int changed) {
        ab.l_2.e("onApprovalNumber", onApprovalNumber);
        ab.l_2.e("modifier", modifier);
        stateHolder.Y(652427664);
        // Slots: list 4|2, viewport 32|16, onApprovalNumber 256|128, modifier 2048|1024.
        int dirty = changed | (stateHolder.f(list) ? 4 : 2) | (stateHolder.f(viewport) ? 32 : 16) | (stateHolder.h(onApprovalNumber) ? 256 : 128) | (stateHolder.f(modifier) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, so the second argument is false only when all four checks came
        // out false and bit 0 is clear; one true check, such as list giving 4 instead of 2, makes
        // it true.
        if (stateHolder.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // Without an AMap key the map SDK is not initialized.
            if (ib.j_2.M0("YOUR_AMAP_API_KEY")) {
                // Every X(...) here is closed by p(false) on the same path, including before this
                // early return; keep them paired.
                stateHolder.X(1745710260);
                // dirty >> 9 moves the modifier slot down to the first slot: 2048 >> 9 = 4, 1024
                // >> 9 = 2.
                showKeyNotConfigured(modifier, stateHolder, dirty >> 9 & 0xe);
                stateHolder.p(false);
                v1_2 scope = stateHolder.r();
                if (scope != null) {
                    // The early return installs its own MapContentRestart with the original
                    // arguments; it passes 0 where the end of the method passes 1.
                    scope.d = new MapContentRestart(list, viewport, onApprovalNumber, modifier, changed, 0);
                }
                return;
            }
            stateHolder.X(1745769842);
            stateHolder.p(false);
            Context context = (Context) stateHolder.j(f0_2.b);
            androidx.lifecycle.x_2 lifecycle = ((androidx.lifecycle.v_2) stateHolder.j(y3.d_2.a)).g();
            Object cachedIcon = stateHolder.L();
            j0.e_2 empty = j0.l_2.a;
            if (cachedIcon == empty) {
                // Marker icon: a yellow five-pointed star with a black outline.
                Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Path path = new Path();
                for (int point = 0; point < 10; point++) {
                    // Even points are the outer tips (radius 21) and odd points the inner notches
                    // (radius 9): 10 vertices give 5 tips.
                    float radius = point % 2 == 0 ? 21.0F : 9.0F;
                    // Steps of 36 degrees starting at -90, so point 0 is the top tip at (24, 3);
                    // point 1 at -54 degrees with radius 9 lands near (29.3, 16.7).
                    double angle = point * 3.141592653589793 / 5 + -1.5707963267948966;
                    double cos = Math.cos(angle);
                    double radiusValue = radius;
                    float x = (float) (cos * radiusValue) + 24.0F;
                    float y = (float) (Math.sin(angle) * radiusValue) + 24.0F;
                    if (point == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                path.close();
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(6.0F);
                paint.setStrokeJoin(Paint.Join.MITER);
                paint.setAntiAlias(false);
                // The stroke is drawn before the fill so the fill covers the inner half of the 6
                // px line, leaving a 3 px black rim outside; drawing it after would paint the full
                // stroke over the yellow.
                canvas.drawPath(path, paint);
                Paint paint2 = new Paint();
                paint2.setColor(Color.rgb(255, 221, 0));
                paint2.setStyle(Paint.Style.FILL);
                paint2.setAntiAlias(false);
                canvas.drawPath(path, paint2);
                // Built only when the slot read back is the empty marker, so later recompositions
                // reuse this one descriptor.
                cachedIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
                stateHolder.h0(cachedIcon);
            }
            BitmapDescriptor bitmapDescriptor = (BitmapDescriptor) cachedIcon;
            boolean contextChanged = stateHolder.f(context);
            Object cachedView = stateHolder.L();
            // A new MapView is made when the Context changes or nothing is stored yet;
            // onCreate(null) starts it with no saved instance state before it is handed on.
            if (contextChanged || cachedView == empty) {
                MapView newView = new MapView(context);
                cachedView = newView;
                newView.onCreate(null);
                stateHolder.h0(cachedView);
            }
            MapView mapView = (MapView) cachedView;
            // Non-short-circuit | so every check runs; with || a true first check would skip the
            // later ones.
            boolean lifecycleKeysChanged = stateHolder.h(mapView) | stateHolder.h(lifecycle) | stateHolder.h(bitmapDescriptor);
            Object lifecycleEffect = stateHolder.L();
            if (lifecycleKeysChanged || lifecycleEffect == empty) {
                lifecycleEffect = new MapLifecycleEffect(lifecycle, mapView, bitmapDescriptor, 0);
                stateHolder.h0(lifecycleEffect);
            }
            j0.r_2.c(mapView, lifecycle, bitmapDescriptor, (za.c_2) lifecycleEffect, stateHolder);
            Object[] markerKeys = {mapView, list, viewport, bitmapDescriptor};
            // The caller's slot bits stand in for checks on list, viewport and the callback. The
            // callback is not in markerKeys, but a change to it still rebuilds the effect so the
            // stored instance holds the latest callback.
            boolean markerKeysChanged = stateHolder.h(mapView) | ((dirty & 0xe) == 4) | stateHolder.h(bitmapDescriptor) | ((dirty & 0x70) == 32) | ((dirty & 0x380) == 256);
            Object markerEffect = stateHolder.L();
            if (markerKeysChanged || markerEffect == empty) {
                markerEffect = new MarkerUpdateEffect(mapView, list, viewport, onApprovalNumber, bitmapDescriptor, null);
                stateHolder.h0(markerEffect);
            }
            j0.r_2.h(markerKeys, (za.e_2) markerEffect, stateHolder);
            boolean viewChanged = stateHolder.h(mapView);
            Object cachedFactory = stateHolder.L();
            if (viewChanged || cachedFactory == empty) {
                // Rebuilt only for a different MapView, so the factory always hands out the cached
                // view rather than a new one per recomposition.
                cachedFactory = new ViewFactory(10, mapView);
                stateHolder.h0(cachedFactory);
            }
            za.c_2 viewFactory = (za.c_2) cachedFactory;
            long background = Palette.background;
            h0_2 shape = g1.y_2.b;
            w2.j_2.b(viewFactory, q.n_2.d(q.n_2.c(modifier, background, shape), 2, Palette.accent, shape), null, stateHolder, 0);
        } else {
            stateHolder.R();
        }
        v1_2 scope = stateHolder.r();
        if (scope == null) {
            return;
        }
        scope.d = new MapContentRestart(list, viewport, onApprovalNumber, modifier, changed, 1);
    }

    /**
     * One tappable row: a glyph in accentColor chosen by checked, then the label. The border uses
     * accentColor while checked and Palette.inactiveBorder otherwise.
     */
    public static final void showCheckableItem(String label, boolean checked, long accentColor, z0.m_2 modifier, za.a_2 onClick, j0_2 stateHolder, int changed) {
        stateHolder.Y(-1134094202);
        // label gets no slot check; modifier is checked only when the caller left its slot (0xc00)
        // empty.
        int dirty = (stateHolder.g(checked) ? 32 : 16) | changed | (stateHolder.e(accentColor) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= stateHolder.f(modifier) ? 2048 : 1024;
        }
        dirty |= stateHolder.h(onClick) ? 16384 : 8192;
        if (stateHolder.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            long itemBackground = Palette.itemBackground;
            h0_2 shape = g1.y_2.b;
            z0.m_2 itemModifier = u.f0_2.k(t0_2.a(q.n_2.g(q.n_2.d(q.n_2.c(modifier, itemBackground, shape), 1, checked ? accentColor : Palette.inactiveBorder, shape), false, null,
                    new f2.i_2(0), onClick, 11), Float.NaN, 48), 6, 7);
            q0_2 rowPolicy = p0_2.a(u.h_2.g(5), z0.a_2.k, stateHolder, 54);
            int hashCode = Long.hashCode(stateHolder.T);
            p1_2 locals = stateHolder.l();
            z0.m_2 materialized = z0.i_2.b(stateHolder, itemModifier);
            x1.g_2.O.getClass();
            x1.x_2 nodeFactory = x1.f.b;
            stateHolder.a0();
            if (stateHolder.S) {
                stateHolder.k(nodeFactory);
            } else {
                stateHolder.k0();
            }
            j0.r_2.C(stateHolder, rowPolicy, x1.f.e);
            j0.r_2.C(stateHolder, locals, x1.f.d);
            j0.r_2.C(stateHolder, hashCode, x1.f.f);
            j0.r_2.y(stateHolder, x1.f.g);
            j0.r_2.C(stateHolder, materialized, x1.f.c);
            g0.j0_2.b(checked ? "\u25a0" : "\u25a1", null, accentColor, y9.b_2.C(10), null, null, 0L, 0L, 0, false, 0, 0, null, stateHolder,
                    dirty & 0x380 | 0x6000, 0, 262122);
            g0.j0_2.b(label, null, Palette.textPrimary, y9.b_2.C(10), null, l2.r_2.c, 0L, 0L, 0, false, 1, 0, null, stateHolder, 24582, 24576,
                    245610);
            stateHolder.p(true);
        } else {
            stateHolder.R();
        }
        v1_2 scope = stateHolder.r();
        if (scope != null) {
            scope.d = new CheckableItemRestart(label, checked, accentColor, modifier, onClick, changed);
        }
    }

    /**
     * Three filter rows stacked. Each row's FilterToggleAction (indexes 0, 1, 2) is rebuilt only
     * when mapScreenState is reported changed.
     */
    public static final void showAccidentStatus(MapScreenState mapScreenState, j0_2 stateHolder, int changed) {
        stateHolder.Y(510864259);
        int dirty = (stateHolder.h(mapScreenState) ? 4 : 2) | changed;
        if (stateHolder.O(dirty & 1, (dirty & 3) != 2)) {
            boolean confirmedVisible = mapScreenState.isConfirmedVisible();
            long confirmedColor = Palette.positive;
            u.w_2 baseModifier = t0_2.a;
            int stateBits = dirty & 0xe;
            // A caller slot of 4 already means changed; otherwise the state is checked again here.
            boolean confirmedKeyChanged = stateBits == 4 || stateHolder.h(mapScreenState);
            Object confirmedAction = stateHolder.L();
            j0.e_2 empty = j0.l_2.a;
            if (confirmedKeyChanged || confirmedAction == empty) {
                confirmedAction = new FilterToggleAction(mapScreenState, 0);
                stateHolder.h0(confirmedAction);
            }
            // 3078 = 3072 + 6: fills the label slot and the modifier slot (0xc00), so
            // showCheckableItem does not check baseModifier, which is the same object every time.
            showCheckableItem("\u6545\u4e8b\u5df2\u786e\u8ba4", confirmedVisible, confirmedColor, baseModifier, (za.a_2) confirmedAction, stateHolder, 3078);
            boolean rumorVisible = mapScreenState.isRumorVisible();
            long rumorColor = Palette.warning;
            boolean rumorKeyChanged = stateBits == 4 || stateHolder.h(mapScreenState);
            Object rumorAction = stateHolder.L();
            if (rumorKeyChanged || rumorAction == empty) {
                rumorAction = new FilterToggleAction(mapScreenState, 1);
                stateHolder.h0(rumorAction);
            }
            showCheckableItem("\u6545\u4e8b\u4f20\u95fb", rumorVisible, rumorColor, baseModifier, (za.a_2) rumorAction, stateHolder, 3078);
            boolean eventVisible = mapScreenState.isEventVisible();
            long eventColor = Palette.secondary;
            boolean eventKeyChanged = stateBits == 4 || stateHolder.h(mapScreenState);
            Object eventAction = stateHolder.L();
            if (eventKeyChanged || eventAction == empty) {
                eventAction = new FilterToggleAction(mapScreenState, 2);
                stateHolder.h0(eventAction);
            }
            showCheckableItem("\u6545\u4e8b\u4e8b\u4ef6", eventVisible, eventColor, baseModifier, (za.a_2) eventAction, stateHolder, 3078);
        } else {
            stateHolder.R();
        }
        v1_2 scope = stateHolder.r();
        if (scope != null) {
            scope.d = new StateRestart(changed, 10, mapScreenState);
        }
    }

    public static final void showGlobalEntry(MapScreenState mapScreenState, z0.m_2 modifier, j0_2 stateHolder, int changed) {
        stateHolder.Y(-1425328057);
        int dirty = (stateHolder.h(mapScreenState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= stateHolder.f(modifier) ? 32 : 16;
        }
        if (stateHolder.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The showGlobal action is rebuilt only when mapScreenState is reported changed.
            boolean stateChanged = (dirty & 0xe) == 4 || stateHolder.h(mapScreenState);
            Object showGlobal = stateHolder.L();
            if (stateChanged || showGlobal == j0.l_2.a) {
                showGlobal = new e1.e_2(0, mapScreenState, MapScreenState.class, "showGlobal", "showGlobal()V", 0, 0, 1);
                stateHolder.h0(showGlobal);
            }
            // dirty & 0x70 keeps the modifier slot in the same position for ActionButton.
            ActionButtonKt.ActionButton((za.a_2) (ab.j_2) showGlobal, modifier, false, defaultContentLambda, stateHolder, dirty & 0x70 | 0xc00, 4);
        } else {
            stateHolder.R();
        }
        v1_2 scope = stateHolder.r();
        if (scope != null) {
            scope.d = new StateModifierRestart(changed, 3, mapScreenState, modifier);
        }
    }

    /**
     * A row or a column, chosen by horizontal, holding the global entry and the nearby toggle,
     * followed by the status message when one is set.
     */
    public static final void showMapStatus(MapScreenState mapScreenState, boolean nearbyActive, boolean horizontal, za.a_2 onNearbyClick, j0_2 stateHolder, int changed) {
        stateHolder.Y(2099074730);
        int dirty = changed | (stateHolder.h(mapScreenState) ? 4 : 2) | (stateHolder.g(nearbyActive) ? 32 : 16) | (stateHolder.h(onNearbyClick) ? 2048 : 1024);
        if (stateHolder.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (horizontal) {
                stateHolder.X(-1188399001);
                u.w_2 baseModifier = t0_2.a;
                q0_2 rowPolicy = p0_2.a(u.h_2.g(7), z0.a_2.j, stateHolder, 6);
                int hashCode = Long.hashCode(stateHolder.T);
                p1_2 locals = stateHolder.l();
                z0.m_2 materialized = z0.i_2.b(stateHolder, baseModifier);
                x1.g_2.O.getClass();
                x1.x_2 nodeFactory = x1.f.b;
                stateHolder.a0();
                if (stateHolder.S) {
                    stateHolder.k(nodeFactory);
                } else {
                    stateHolder.k0();
                }
                j0.r_2.C(stateHolder, rowPolicy, x1.f.e);
                j0.r_2.C(stateHolder, locals, x1.f.d);
                j0.r_2.C(stateHolder, hashCode, x1.f.f);
                j0.r_2.y(stateHolder, x1.f.g);
                j0.r_2.C(stateHolder, materialized, x1.f.c);
                // The row passes a fresh r0_2.a() with an empty modifier slot, so showGlobalEntry
                // checks it itself; the column below passes the fixed baseModifier with that slot
                // pre-filled (0x30), which skips the check.
                showGlobalEntry(mapScreenState, r0_2.a(), stateHolder, dirty & 0xe | 8);
                // onNearbyClick's slot 2048 >> 6 = 32 lands in onClick's slot, and nearbyActive's
                // 32 >> 3 = 4 lands in the first slot.
                showNearbyToggle(nearbyActive, onNearbyClick, r0_2.a(), stateHolder, dirty >> 6 & 0x70 | dirty >> 3 & 0xe);
                stateHolder.p(true);
                stateHolder.p(false);
            } else {
                stateHolder.X(-1188121954);
                u.w_2 baseModifier = t0_2.a;
                u.t_2 columnPolicy = u.s_2.a(u.h_2.g(7), stateHolder, 6);
                int hashCode = Long.hashCode(stateHolder.T);
                p1_2 locals = stateHolder.l();
                z0.m_2 materialized = z0.i_2.b(stateHolder, baseModifier);
                x1.g_2.O.getClass();
                x1.x_2 nodeFactory = x1.f.b;
                stateHolder.a0();
                if (stateHolder.S) {
                    stateHolder.k(nodeFactory);
                } else {
                    stateHolder.k0();
                }
                j0.r_2.C(stateHolder, columnPolicy, x1.f.e);
                j0.r_2.C(stateHolder, locals, x1.f.d);
                j0.r_2.C(stateHolder, hashCode, x1.f.f);
                j0.r_2.y(stateHolder, x1.f.g);
                j0.r_2.C(stateHolder, materialized, x1.f.c);
                showGlobalEntry(mapScreenState, baseModifier, stateHolder, dirty & 0xe | 0x38);
                // 0x180 fills the modifier slot, so showNearbyToggle skips its own check on
                // baseModifier.
                showNearbyToggle(nearbyActive, onNearbyClick, baseModifier, stateHolder, dirty >> 6 & 0x70 | (dirty >> 3 & 0xe | 0x180));
                stateHolder.p(true);
                stateHolder.p(false);
            }
            String statusMessage = (String) mapScreenState.statusMessage.getValue();
            // A null message draws nothing but still emits its X/p pair; the two branch numbers
            // differ by one and must stay distinct.
            if (statusMessage == null) {
                stateHolder.X(-1187817752);
                stateHolder.p(false);
            } else {
                stateHolder.X(-1187817751);
                g0.j0_2.b(statusMessage, null, Palette.secondary, y9.b_2.C(11), null, null, 0L, y9.b_2.C(16), 0, false, 0, 0, null, stateHolder,
                        24576, 48, 260074);
                stateHolder.p(false);
            }
        } else {
            stateHolder.R();
        }
        v1_2 scope = stateHolder.r();
        if (scope != null) {
            scope.d = new MapStatusRestart(mapScreenState, nearbyActive, horizontal, onNearbyClick, changed);
        }
    }

    public static final void showNearbyContent(MapScreenState mapScreenState, GatewayState gatewayState, za.c_2 composableSlot, z0.m_2 modifier, j0_2 stateHolder, int changed) {
        stateHolder.Y(2072047967);
        int dirty = (stateHolder.h(mapScreenState) ? 4 : 2) | changed | (stateHolder.h(gatewayState) ? 32 : 16) | (stateHolder.h(composableSlot) ? 256 : 128) | (stateHolder.f(modifier) ? 2048 : 1024);
        if (stateHolder.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // The privacy notice replaces the map until either granted or acknowledged is true.
            if (!(Boolean) gatewayState.granted.getValue() && !(Boolean) gatewayState.acknowledged.getValue()) {
                stateHolder.X(1111421908);
                showPrivacyVerifying(modifier, stateHolder, dirty >> 9 & 0xe);
                stateHolder.p(false);
            } else {
                stateHolder.X(1111220377);
                // 0x1f80 keeps bits 7-12: composableSlot and modifier already sit where
                // showApprovalMap expects the callback and modifier. The list and viewport slots
                // are left zero, so showApprovalMap checks them itself.
                showApprovalMap(mapScreenState.getMarkers(), (MapViewport) mapScreenState.viewport.getValue(), composableSlot, modifier, stateHolder, dirty & 0x1f80);
                stateHolder.p(false);
            }
        } else {
            stateHolder.R();
        }
        v1_2 scope = stateHolder.r();
        if (scope != null) {
            scope.d = new NearbyContentRestart(mapScreenState, gatewayState, composableSlot, modifier, changed);
        }
    }

    /**
     * The row layout inlines the three filter rows with FilterToggleAction indexes 3-5; the column
     * layout delegates to showAccidentStatus, which uses 0-2.
     */
    public static final void showAccidentSection(MapScreenState mapScreenState, boolean horizontal, j0_2 stateHolder, int changed) {
        stateHolder.Y(472114388);
        int dirty = (stateHolder.h(mapScreenState) ? 4 : 2) | changed;
        if (stateHolder.O(dirty & 1, (dirty & 0x13) != 18)) {
            u.w_2 baseModifier = t0_2.a;
            if (horizontal) {
                stateHolder.X(-1258008567);
                q0_2 rowPolicy = p0_2.a(u.h_2.g(5), z0.a_2.j, stateHolder, 6);
                int hashCode = Long.hashCode(stateHolder.T);
                p1_2 locals = stateHolder.l();
                z0.m_2 materialized = z0.i_2.b(stateHolder, baseModifier);
                x1.g_2.O.getClass();
                x1.x_2 nodeFactory = x1.f.b;
                stateHolder.a0();
                if (stateHolder.S) {
                    stateHolder.k(nodeFactory);
                } else {
                    stateHolder.k0();
                }
                j0.r_2.C(stateHolder, rowPolicy, x1.f.e);
                j0.r_2.C(stateHolder, locals, x1.f.d);
                j0.r_2.C(stateHolder, hashCode, x1.f.f);
                j0.r_2.y(stateHolder, x1.f.g);
                j0.r_2.C(stateHolder, materialized, x1.f.c);
                boolean confirmedVisible = mapScreenState.isConfirmedVisible();
                long confirmedColor = Palette.positive;
                z0.m_2 confirmedModifier = r0_2.a();
                int stateBits = dirty & 0xe;
                boolean confirmedKeyChanged = stateBits == 4 || stateHolder.h(mapScreenState);
                Object confirmedAction = stateHolder.L();
                j0.e_2 empty = j0.l_2.a;
                if (confirmedKeyChanged || confirmedAction == empty) {
                    confirmedAction = new FilterToggleAction(mapScreenState, 3);
                    stateHolder.h0(confirmedAction);
                }
                // Only 6 is passed, leaving the modifier slot empty, so showCheckableItem checks
                // the fresh r0_2.a() modifier.
                showCheckableItem("\u6545\u4e8b\u5df2\u786e\u8ba4", confirmedVisible, confirmedColor, confirmedModifier, (za.a_2) confirmedAction, stateHolder, 6);
                boolean rumorVisible = mapScreenState.isRumorVisible();
                long rumorColor = Palette.warning;
                z0.m_2 rumorModifier = r0_2.a();
                boolean rumorKeyChanged = stateBits == 4 || stateHolder.h(mapScreenState);
                Object rumorAction = stateHolder.L();
                if (rumorKeyChanged || rumorAction == empty) {
                    rumorAction = new FilterToggleAction(mapScreenState, 4);
                    stateHolder.h0(rumorAction);
                }
                showCheckableItem("\u6545\u4e8b\u4f20\u95fb", rumorVisible, rumorColor, rumorModifier, (za.a_2) rumorAction, stateHolder, 6);
                boolean eventVisible = mapScreenState.isEventVisible();
                long eventColor = Palette.secondary;
                z0.m_2 eventModifier = r0_2.a();
                boolean eventKeyChanged = stateBits == 4 || stateHolder.h(mapScreenState);
                Object eventAction = stateHolder.L();
                if (eventKeyChanged || eventAction == empty) {
                    eventAction = new FilterToggleAction(mapScreenState, 5);
                    stateHolder.h0(eventAction);
                }
                showCheckableItem("\u6545\u4e8b\u4e8b\u4ef6", eventVisible, eventColor, eventModifier, (za.a_2) eventAction, stateHolder, 6);
                stateHolder.p(true);
                stateHolder.p(false);
            } else {
                stateHolder.X(-1257102158);
                u.t_2 columnPolicy = u.s_2.a(u.h_2.g(5), stateHolder, 6);
                int hashCode = Long.hashCode(stateHolder.T);
                p1_2 locals = stateHolder.l();
                z0.m_2 materialized = z0.i_2.b(stateHolder, baseModifier);
                x1.g_2.O.getClass();
                x1.x_2 nodeFactory = x1.f.b;
                stateHolder.a0();
                if (stateHolder.S) {
                    stateHolder.k(nodeFactory);
                } else {
                    stateHolder.k0();
                }
                j0.r_2.C(stateHolder, columnPolicy, x1.f.e);
                j0.r_2.C(stateHolder, locals, x1.f.d);
                j0.r_2.C(stateHolder, hashCode, x1.f.f);
                j0.r_2.y(stateHolder, x1.f.g);
                j0.r_2.C(stateHolder, materialized, x1.f.c);
                showAccidentStatus(mapScreenState, stateHolder, dirty & 0xe | 8);
                stateHolder.p(true);
                stateHolder.p(false);
            }
        } else {
            stateHolder.R();
        }
        v1_2 scope = stateHolder.r();
        if (scope != null) {
            scope.d = new AccidentSectionRestart(mapScreenState, horizontal, changed);
        }
    }

    public static final void showMapPreviewHeader(boolean online, j0_2 stateHolder, int changed) {
        stateHolder.Y(1313004903);
        int dirty = changed | (stateHolder.g(online) ? 4 : 2);
        if (stateHolder.O(dirty & 1, (dirty & 3) != 2)) {
            u.w_2 baseModifier = t0_2.a;
            q0_2 rowPolicy = p0_2.a(u.h_2.d, z0.a_2.k, stateHolder, 54);
            int hashCode = Long.hashCode(stateHolder.T);
            p1_2 locals = stateHolder.l();
            z0.m_2 materialized = z0.i_2.b(stateHolder, baseModifier);
            x1.g_2.O.getClass();
            x1.x_2 nodeFactory = x1.f.b;
            stateHolder.a0();
            if (stateHolder.S) {
                stateHolder.k(nodeFactory);
            } else {
                stateHolder.k0();
            }
            j0.r_2.C(stateHolder, rowPolicy, x1.f.e);
            j0.r_2.C(stateHolder, locals, x1.f.d);
            j0.r_2.C(stateHolder, hashCode, x1.f.f);
            j0.r_2.y(stateHolder, x1.f.g);
            j0.r_2.C(stateHolder, materialized, x1.f.c);
            long titleColor = Palette.accent;
            l2.k_2 fontWeight = l2.k_2.f;
            l2.n_2 fontFamily = l2.r_2.c;
            g0.j0_2.b("\u865a\u6784\u6545\u4e8b\u5730\u56fe", null, titleColor, 0L, fontWeight, fontFamily, 0L, 0L, 0, false, 0, 0, null, stateHolder,
                    1572870, 0, 261946);
            // online picks both the text and Palette.positive over Palette.secondary.
            g0.j0_2.b(online ? "\u9ad8\u5fb7\u5728\u7ebf" : "\u5b89\u5168\u9884\u89c8", null, online ? Palette.positive : Palette.secondary,
                    y9.b_2.C(10), null, fontFamily, 0L, 0L, 0, false, 0, 0, null, stateHolder, 24576, 0, 261994);
            stateHolder.p(true);
        } else {
            stateHolder.R();
        }
        v1_2 scope = stateHolder.r();
        if (scope != null) {
            scope.d = new PreviewHeaderRestart(changed, 0, online);
        }
    }

    public static final void showPrivacyVerifying(z0.m_2 modifier, j0_2 stateHolder, int changed) {
        stateHolder.Y(-1671522549);
        int dirty = changed;
        // The modifier is checked only when the caller left the first slot empty.
        if ((changed & 6) == 0) {
            dirty = changed | (stateHolder.f(modifier) ? 4 : 2);
        }
        if (stateHolder.O(dirty & 1, (dirty & 3) != 2)) {
            long background = Palette.background;
            h0_2 shape = g1.y_2.b;
            z0.m_2 boxModifier = u.f0_2.j(q.n_2.d(q.n_2.c(modifier, background, shape), 2, Palette.accent, shape), 12);
            z0.c_2 verticalAlignment = z0.a_2.k;
            q0_2 rowPolicy = p0_2.a(u.h_2.a, verticalAlignment, stateHolder, 48);
            int hashCode = Long.hashCode(stateHolder.T);
            p1_2 locals = stateHolder.l();
            z0.m_2 materialized = z0.i_2.b(stateHolder, boxModifier);
            x1.g_2.O.getClass();
            x1.x_2 nodeFactory = x1.f.b;
            stateHolder.a0();
            if (stateHolder.S) {
                stateHolder.k(nodeFactory);
            } else {
                stateHolder.k0();
            }
            j0.r_2.C(stateHolder, rowPolicy, x1.f.e);
            j0.r_2.C(stateHolder, locals, x1.f.d);
            j0.r_2.C(stateHolder, hashCode, x1.f.f);
            j0.r_2.y(stateHolder, x1.f.g);
            j0.r_2.C(stateHolder, materialized, x1.f.c);
            g0.j0_2.b("\u6b63\u5728\u6838\u9a8c\u5730\u56fe\u9690\u79c1\u6388\u6743\u2026", null, Palette.secondary,
                    y9.b_2.C(11), null, l2.r_2.c, 0L, 0L, 0, false, 0, 0, null, stateHolder, 24582, 0, 261994);
            stateHolder.p(true);
        } else {
            stateHolder.R();
        }
        v1_2 scope = stateHolder.r();
        if (scope != null) {
            scope.d = new ModifierRestart(changed, 1, modifier);
        }
    }

    public static final void showKeyNotConfigured(z0.m_2 modifier, j0_2 stateHolder, int changed) {
        stateHolder.Y(-2119239354);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (stateHolder.f(modifier) ? 4 : 2);
        }
        if (stateHolder.O(dirty & 1, (dirty & 3) != 2)) {
            z0.m_2 filledModifier = modifier.d(t0_2.c);
            long background = Palette.background;
            h0_2 shape = g1.y_2.b;
            z0.m_2 boxModifier = q.n_2.d(q.n_2.c(filledModifier, background, shape), 2, Palette.accent, shape);
            e0_2 boxPolicy = u.l_2.d(z0.a_2.e, false);
            int hashCode = Long.hashCode(stateHolder.T);
            p1_2 locals = stateHolder.l();
            z0.m_2 materialized = z0.i_2.b(stateHolder, boxModifier);
            x1.g_2.O.getClass();
            x1.x_2 nodeFactory = x1.f.b;
            stateHolder.a0();
            if (stateHolder.S) {
                stateHolder.k(nodeFactory);
            } else {
                stateHolder.k0();
            }
            j0.r_2.C(stateHolder, boxPolicy, x1.f.e);
            j0.r_2.C(stateHolder, locals, x1.f.d);
            j0.r_2.C(stateHolder, hashCode, x1.f.f);
            j0.r_2.y(stateHolder, x1.f.g);
            j0.r_2.C(stateHolder, materialized, x1.f.c);
            g0.j0_2.b("\u9ad8\u5fb7\u6b63\u5f0f Key \u672a\u914d\u7f6e\n\u5f53\u524d\u4e0d\u4f1a\u521d\u59cb\u5316\u5730\u56fe SDK",
                    u.f0_2.j(z0.j_2.a, 12), Palette.secondary, y9.b_2.C(12), null, null, 0L, y9.b_2.C(19), 0, false, 0, 0, null,
                    stateHolder, 24630, 48, 260072);
            stateHolder.p(true);
        } else {
            stateHolder.R();
        }
        v1_2 scope = stateHolder.r();
        if (scope != null) {
            scope.d = new ModifierRestart(changed, 0, modifier);
        }
    }

    public static final void showNearbyToggle(boolean nearbyActive, za.a_2 onClick, z0.m_2 modifier, j0_2 stateHolder, int changed) {
        stateHolder.Y(1081456938);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = (stateHolder.g(nearbyActive) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= stateHolder.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= stateHolder.f(modifier) ? 256 : 128;
        }
        if (stateHolder.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The button is enabled only while nearby mode is inactive. dirty >> 3 moves onClick's
            // slot (32/16) to ActionButton's first slot (4/2).
            ActionButtonKt.ActionButton(onClick, d0_2.v(modifier, "map.nearby"), !nearbyActive, t0.i_2.d(22826504, new NearbyToggleLabel(nearbyActive), stateHolder), stateHolder,
                    dirty >> 3 & 0xe | 0xc00, 0);
        } else {
            stateHolder.R();
        }
        v1_2 scope = stateHolder.r();
        if (scope != null) {
            scope.d = new NearbyToggleRestart(nearbyActive, onClick, modifier, changed);
        }
    }

    /**
     * Owns the screen's state: MapScreenState from list, MapFeatureGate and GatewayState from the
     * application context, MapPrivacyInitializer, a saved request counter and an initialized flag
     * that starts false.
     */
    public static final void showNearbyScreen(List list, za.c_2 composableSlot, j0_2 stateHolder, int changed) {
        stateHolder.Y(-1210717907);
        int dirty = (stateHolder.f(list) ? 4 : 2) | changed | (stateHolder.h(composableSlot) ? 32 : 16);
        if (stateHolder.O(dirty & 1, (dirty & 0x13) != 18)) {
            w2_2 localContext = f0_2.b;
            Context context = (Context) stateHolder.j(localContext);
            boolean listChanged = (dirty & 0xe) == 4;
            Object cachedState = stateHolder.L();
            j0.e_2 empty = j0.l_2.a;
            // A changed list replaces MapScreenState entirely, dropping whatever it held for the
            // previous list.
            if (listChanged || cachedState == empty) {
                cachedState = new MapScreenState(list);
                stateHolder.h0(cachedState);
            }
            MapScreenState mapScreenState = (MapScreenState) cachedState;
            Context applicationContext = ((Context) stateHolder.j(localContext)).getApplicationContext();
            boolean appContextChanged = stateHolder.f(applicationContext);
            Object cachedGate = stateHolder.L();
            if (appContextChanged || cachedGate == empty) {
                ab.l_2.b(applicationContext);
                cachedGate = new MapFeatureGate(applicationContext);
                stateHolder.h0(cachedGate);
            }
            MapFeatureGate mapFeatureGate = (MapFeatureGate) cachedGate;
            // GatewayState follows the gate: a new MapFeatureGate yields a new GatewayState.
            boolean gateChanged = stateHolder.f(mapFeatureGate);
            Object cachedGatewayState = stateHolder.L();
            if (gateChanged || cachedGatewayState == empty) {
                cachedGatewayState = new GatewayState(mapFeatureGate);
                stateHolder.h0(cachedGatewayState);
            }
            GatewayState gatewayState = (GatewayState) cachedGatewayState;
            Context applicationContext2 = ((Context) stateHolder.j(localContext)).getApplicationContext();
            boolean appContext2Changed = stateHolder.f(applicationContext2);
            Object cachedInitializer = stateHolder.L();
            if (appContext2Changed || cachedInitializer == empty) {
                ab.l_2.b(applicationContext2);
                cachedInitializer = new MapPrivacyInitializer(applicationContext2);
                stateHolder.h0(cachedInitializer);
            }
            MapPrivacyInitializer mapPrivacyInitializer = (MapPrivacyInitializer) cachedInitializer;
            Object[] saveableKeys = new Object[0];
            Object cachedInitial = stateHolder.L();
            if (cachedInitial == empty) {
                cachedInitial = new InitialValueFactory(4);
                stateHolder.h0(cachedInitial);
            }
            i1_2 requestCounter = (i1_2) w0.k_2.d(saveableKeys, (za.a_2) cachedInitial, stateHolder);
            Object cachedFlag = stateHolder.L();
            if (cachedFlag == empty) {
                // Starts false and is kept across recompositions; the privacy effect and the
                // screen content share this one instance.
                cachedFlag = j0.r_2.v(Boolean.FALSE);
                stateHolder.h0(cachedFlag);
            }
            c1_2 initializedFlag = (c1_2) cachedFlag;
            h.a_2 contract = new h.a_2(0);
            // The result handler captures mapScreenState and the request counter and is rebuilt if
            // either changes.
            boolean resultKeysChanged = stateHolder.f(requestCounter) | stateHolder.h(mapScreenState);
            Object cachedResult = stateHolder.L();
            if (resultKeysChanged || cachedResult == empty) {
                cachedResult = new ResultHandler(8, mapScreenState, requestCounter);
                stateHolder.h0(cachedResult);
            }
            d.j_2 launcher = s6.u_2.g0(contract, (za.c_2) cachedResult, stateHolder);
            boolean gatewayKeysChanged = stateHolder.h(gatewayState) | stateHolder.h(mapScreenState);
            Object gatewayEffect = stateHolder.L();
            if (gatewayKeysChanged || gatewayEffect == empty) {
                gatewayEffect = new IndexedLaunch(gatewayState, mapScreenState, null, 2);
                stateHolder.h0(gatewayEffect);
            }
            j0.r_2.f(stateHolder, gatewayState, (za.e_2) gatewayEffect);
            // The current count goes to the privacy effect call together with the initializer; the
            // effect object is rebuilt when the counter, initializer or state changes.
            Integer requestCount = requestCounter.g();
            boolean privacyKeysChanged = stateHolder.f(requestCounter) | stateHolder.h(mapPrivacyInitializer) | stateHolder.h(mapScreenState);
            Object privacyEffect = stateHolder.L();
            if (privacyKeysChanged || privacyEffect == empty) {
                privacyEffect = new androidx.lifecycle.h0_2(mapPrivacyInitializer, mapScreenState, requestCounter, initializedFlag, null, 4);
                stateHolder.h0(privacyEffect);
            }
            j0.r_2.g(requestCount, mapPrivacyInitializer, (za.e_2) privacyEffect, stateHolder);
            // The launch action captures context, launcher and counter, and is rebuilt when any of
            // them changes.
            boolean launchKeysChanged = stateHolder.h(context) | stateHolder.f(requestCounter) | stateHolder.h(launcher);
            Object cachedLaunch = stateHolder.L();
            if (launchKeysChanged || cachedLaunch == empty) {
                cachedLaunch = new j0.e0_2(context, launcher, requestCounter, 1);
                stateHolder.h0(cachedLaunch);
            }
            za.a_2 launchRequest = (za.a_2) cachedLaunch;
            a.a_2.b(d0_2.v(t0_2.c, "screen.tracker"), 8, t0.i_2.d(-329299808, new NearbyScreenContent(mapScreenState, gatewayState, composableSlot, launchRequest, initializedFlag, 0), stateHolder),
                    stateHolder, 438, 0);
        } else {
            stateHolder.R();
        }
        v1_2 scope = stateHolder.r();
        if (scope != null) {
            scope.d = new ListCallbackRestart(changed, 3, list, composableSlot);
        }
    }
}
