package app.startup;

import app.map.MapLambdaB;
import app.media2.MediaCache;
import app.theme.PixelPalette;
import app.widget.EmptyHintKt;

import app.coroutine.c1_2;
import app.coroutine.j0_2;
import app.coroutine.p1_2;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import status.g0_2;

import u.l0_2;
import u.p0_2;
import u.q0_2;
import u.r0_2;
import u.t0_2;

/**
 * kind 0 draws the first-launch privacy page, with first as the policy state, second the disagree
 * action and third the agree action. Other kinds draw the channel list from the list, map and
 * cache.
 */
public final class PixelScreenContent implements za.f {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PixelScreenContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int which = this.kind;
        la.y_2 unit = la.y_2.a;
        j0.e_2 empty = j0.l_2.a;
        Object firstValue = this.first;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        switch (which) {
            case 0:
                c1_2 policyState = (c1_2) firstValue;
                ab.l_2.e("$this$PixelPage", (u.u_2) obj);
                j0_2 composer = (j0_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Skips the body when the composer allows it.
                if (!composer.O(changed & 1, (changed & 0x11) != 16)) {
                    composer.R();
                    return unit;
                }
                g0.j0_2.b("首次启动协议", null, PushComposablesKt.colorError, y9.b_2.C(24), l2.k_2.f, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                g0.j0_2.b("隐私保护终端 // V3", null, PushComposablesKt.colorOutline, y9.b_2.C(13), l2.k_2.e, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                z0.j_2 modifier = z0.j_2.a;
                u.f0_2.c(composer, t0_2.b(modifier, 16));
                // This group is closed by p(false) once the bullets end. Its key must stay unique
                // among sibling groups.
                composer.X(-786133592);
                na.c_2 points = g0_2.A();
                points.add("无需登录，不收集手机号或身份证。");
                points.add("同意前不初始化地图、推送或支付 SDK，也不发起内容网络请求。");
                points.add("定位仅在你主动使用相关功能时申请；公开目击只显示模糊位置。");
                points.add("本应用无广告、无自动续费；完整版本仅支持一次性买断。");
                // Bullets appear in insertion order.
                ListIterator listIterator = g0_2.s(points).listIterator(0);
                while (true) {
                    na.a_2 iterator = (na.a_2) listIterator;
                    if (iterator.hasNext()) {
                        PushComposablesKt.BulletText((String) iterator.next(), composer, 0);
                    } else {
                        composer.p(false);
                        u.f0_2.c(composer, t0_2.b(modifier, 20));
                        // The button action is remembered once: a StateUpdater setting policyState
                        // to true is created only while the slot is empty, and is reused on later
                        // recompositions.
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            remembered = new StateUpdater(policyState, 1);
                            composer.h0(remembered);
                        }
                        u.w_2 fillWidth = t0_2.a;
                        z.c_2 shape = PushComposablesKt.cardShape;
                        l0_2 contentPadding = g0.b_2.a;
                        g0.a0_2.b((za.a_2) remembered, fillWidth, false, shape, g0.b_2.b(PushComposablesKt.colorOutline, composer), null, null, ButtonStyles.privacyPolicyStyle, composer, 805309494);
                        u.f0_2.c(composer, t0_2.b(modifier, 10));
                        u.e_2 spacing = u.h_2.g(10);
                        z0.a_2 alignment = z0.a_2.j;
                        q0_2 rowPolicy = p0_2.a(spacing, alignment, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        p1_2 locals = composer.l();
                        z0.m_2 rowModifier = z0.i_2.b(composer, fillWidth);
                        x1.g_2.O.getClass();
                        x1.x_2 constructor = x1.f.b;
                        // Opens a layout node. When S is true (inserting), the node is created
                        // through constructor, otherwise the existing one is reused. The C calls
                        // then set policy, locals, key and modifier, and p(true) closes the node,
                        // so this order must stay intact.
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        j0.r_2.C(composer, rowPolicy, x1.f.e);
                        j0.r_2.C(composer, locals, x1.f.d);
                        j0.r_2.C(composer, keyHash, x1.f.f);
                        j0.r_2.y(composer, x1.f.g);
                        j0.r_2.C(composer, rowModifier, x1.f.c);
                        // The disagree button runs second, and the agree button below runs third.
                        g0.a0_2.b((za.a_2) secondValue, r0_2.a(), false, shape, g0.b_2.b(g1.s_2.c, composer), null, null, ButtonStyles.disagreeExitStyle, composer, 805309440);
                        g0.a0_2.a((za.a_2) thirdValue, r0_2.a(), false, shape, g0.b_2.a(PushComposablesKt.colorError, PushComposablesKt.colorSecondary, composer), null, null, null, ButtonStyles.agreeStyle, composer, 805309440, 484);
                        composer.p(true);
                        return unit;
                    }
                }
            default:
                List list = (List) firstValue;
                Map map = (Map) secondValue;
                MediaCache cache = (MediaCache) thirdValue;
                ab.l_2.e("$this$PixelFrame", (u.p_2) obj);
                j0_2 composer2 = (j0_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                if (!composer2.O(changed2 & 1, (changed2 & 0x11) != 16)) {
                    composer2.R();
                    return unit;
                }
                u.w_2 fillSize = t0_2.c;
                u.t_2 columnPolicy = u.s_2.a(u.h_2.g(8), composer2, 6);
                int keyHash2 = Long.hashCode(composer2.T);
                p1_2 locals2 = composer2.l();
                z0.m_2 columnModifier = z0.i_2.b(composer2, fillSize);
                x1.g_2.O.getClass();
                x1.x_2 constructor2 = x1.f.b;
                composer2.a0();
                if (composer2.S) {
                    composer2.k(constructor2);
                } else {
                    composer2.k0();
                }
                j0.r_2.C(composer2, columnPolicy, x1.f.e);
                j0.r_2.C(composer2, locals2, x1.f.d);
                j0.r_2.C(composer2, keyHash2, x1.f.f);
                j0.r_2.y(composer2, x1.f.g);
                j0.r_2.C(composer2, columnModifier, x1.f.c);
                g0.j0_2.b("虚构频道 // STORY WATCH", null, PixelPalette.headerText, 0L, l2.k_2.f, l2.r_2.c, 0L, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 261946);
                // Each branch has its own group key, so switching between the empty hint and the
                // list never mixes their slots.
                if (list.isEmpty()) {
                    composer2.X(459881009);
                    EmptyHintKt.EmptyHint("暂无虚构频道内容；仅已缓存内容可离线查看", composer2, 6);
                    composer2.p(false);
                } else {
                    composer2.X(459977977);
                    u.e_2 spacing2 = u.h_2.g(10);
                    // The non-short-circuit | makes all three h calls run every time, keeping the
                    // slot count stable. The item block is rebuilt when any input changed.
                    boolean inputsChanged = composer2.h(list) | composer2.h(map) | composer2.h(cache);
                    Object itemsBlock = composer2.L();
                    if (inputsChanged || itemsBlock == empty) {
                        itemsBlock = new MapLambdaB(list, map, cache, 3);
                        composer2.h0(itemsBlock);
                    }
                    g0_2.e(24576, 495, composer2, null, null, spacing2, null, null, null, null, (za.c_2) itemsBlock, false);
                    composer2.p(false);
                }
                composer2.p(true);
                return unit;
        }
    }
}
