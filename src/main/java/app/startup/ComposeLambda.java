package app.startup;

import app.effects.DisposableEffectLambda;
import app.work.runner.LazyUtilsKt;
import app.map.NearbyMapScreenKt;
import app.map.PlacementLambda;
import app.media2.MediaScreenUi;
import app.media2.MediaToken;
import app.ui.SaveableInitLambda;

import com.google.crypto.tink.shaded.protobuf.r0_2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.coroutine.c1_2;
import app.coroutine.g2_2;
import app.coroutine.i1_2;
import app.coroutine.j2_2;
import app.coroutine.v1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import o.f1_2;

import r.w0_2;

import status.StatusListKt;

import androidx.compose.foundation.layout.SizeKt;

import v1.y0_2;

import x.n0_2;


/**
 * One lambda class that serves several call shapes, chosen by `kind`. `first` and `second` hold
 * the captured values, and their types depend on `kind`. A capture of the wrong type fails with
 * ClassCastException only when invoke runs. Kind 11 returns the measure result it builds; every
 * other kind returns Unit.INSTANCE.
 */
public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The leading int is not stored, so this behaves the same as the three-argument constructor.
     */
    public ComposeLambda(int ignored, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This always builds kind 6. The token goes into `second` and the callback into `first`, the
     * reverse of the parameter order, which is what the casts in case 6 expect.
     */
    public ComposeLambda(String token, Function0 onOpen, int ignored) {
        this.kind = 6;
        this.second = token;
        this.first = onOpen;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Kinds 0 to 11 have their own branches. Any other value falls to the default branch,
        // which expects a ComposableLambdaImpl in `first` and an n0_2 in `second`.
        switch (this.kind) {
            case 0: {
                Function0 onOpen = (Function0) this.first;
                UriHandler policyUrl = (UriHandler) this.second;
                Composer __composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Only the low two bits of `changed` matter here. A value of 2 gives false; 0, 1
                // or 3 give true. The low bit is passed on as `forceCompose`, so 3 gives (1,
                // true).
                boolean shouldCompose = (changed & 3) != 2;
                int forceCompose = changed & 1;
                Applier composerImpl = __composer.getApplier();
                if (__composer.shouldExecute(shouldCompose, forceCompose)) {
                    Modifier go = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    long colorPrimary = PushComposablesKt.CardColor;
                    androidx.compose.foundation.shape.RoundedCornerShape cardShape = PushComposablesKt.CardShape;
                    Modifier background = ComposeBridge.modifierBackground(go, colorPrimary, cardShape);
                    long borderColor = PushComposablesKt.AccentColor;
                    Modifier goBorder = ComposeBridge.modifierPadding(ComposeBridge.modifierBorder(background, 3, borderColor, cardShape), 18);
                    // outer card column
                    MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), __composer, 0);
                    int hashCode = Long.hashCode(__composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = __composer.getCurrentCompositionLocalMap();
                    Modifier col = ComposedModifierKt.materializeModifier(__composer, goBorder);
                    ComposeUiNode.Companion.getClass();
                    Function0 goSet = ComposeUiNode.Companion.getConstructor();
                    // Node sequence for the outer column: startReusableNode, then createNode(goSet) when inserting or useNode
                    // otherwise, then the five setters in this fixed order. The inner column
                    // repeats the same sequence with the same setter objects, so a change to one
                    // should be made to both.
                    __composer.startReusableNode();
                    if (__composer.getInserting()) {
                        __composer.createNode(goSet);
                    } else {
                        __composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.updaterSet(__composer, column, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.updaterSet(__composer, compositionLocalMap, setLocals);
                    Integer hashKey = hashCode;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeBridge.updaterSet(__composer, hashKey, setHash);
                    Function1 applyHash = ComposeBridge.applyOnDeactivatedNodeAssertion();
                    ComposeBridge.updaterInit(__composer, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.updaterSet(__composer, col, setModifier);
                    ComposeBridge.material3Text("完整隐私政策", null, PushComposablesKt.TitleColor, null, TextUnitKt.getSp(21), null, FontWeight.Companion.getBold(), null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, __composer, 1597830, 0, 262058);
                    float spacing = 12;
                    Modifier.Companion others = Modifier.Companion;
                    SpacerKt.Spacer(ComposeBridge.modifierHeight(others, spacing), __composer, 6);
                    Modifier scrollArea = ComposeBridge.modifierHeight(others, 360);
                    // The empty inputs array and the constant 0 passed to changed(0) mean the
                    // initializer below is rebuilt only while the slot still reads as the Composer.Companion.getEmpty()
                    // sentinel.
                    Object[] saveableInputs = new Object[0];
                    boolean changedFlag = __composer.changed(0);
                    Object initState = __composer.rememberedValue();
                    if (changedFlag || initState == Composer.Companion.getEmpty()) {
                        initState = new SaveableInitLambda(13);
                        __composer.updateRememberedValue(initState);
                    }
                    Function0 stateInit = (Function0) initState;
                    // scrollable policy body
                    Modifier scrollModifier = ScrollKt.verticalScroll(scrollArea, (ScrollState) RememberSaveableKt.rememberSaveable(saveableInputs, ScrollState.Companion.getSaver(), (Function0<ScrollState>) stateInit, __composer, 0), true, null, false);
                    // The inner column spaces its children by the same 12 used for the spacer
                    // above it.
                    MeasurePolicy text = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(spacing), Alignment.Companion.getStart(), __composer, 6);
                    int innerHashCode = Long.hashCode(__composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = __composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(__composer, scrollModifier);
                    __composer.startReusableNode();
                    if (__composer.getInserting()) {
                        __composer.createNode(goSet);
                    } else {
                        __composer.useNode();
                    }
                    ComposeBridge.updaterSet(__composer, text, setMeasurePolicy);
                    ComposeBridge.updaterSet(__composer, innerLocalMap, setLocals);
                    ComposeBridge.updaterSet(__composer, innerHashCode, setHash);
                    ComposeBridge.updaterInit(__composer, applyHash);
                    ComposeBridge.updaterSet(__composer, innerModifier, setModifier);
                    PushComposablesKt.LabeledText("一、浏览与账号",
                            "浏览和购买均无需注册账号。本应用不要求手机号、身份证或社交账号。",
                            __composer, 54);
                    PushComposablesKt.LabeledText("二、第三方服务",
                            "隐私同意前不初始化高德地图或阿里云推送。本构建未打包支付宝或微信 SDK，不会初始化支付 SDK。",
                            __composer, 6);
                    PushComposablesKt.LabeledText("高德组合 SDK 明细",
                            "高德 3D 地图 SDK 10.1.200、定位 SDK 6.4.9、搜索 SDK 9.7.4；提供方为北京高德图强科技有限公司。用于地图展示、用户主动定位和后续地点搜索，其中搜索组件首版不主动调用。可能涉及经纬度/搜索词、IP、GNSS、网络/Wi-Fi/基站/传感器/OAID，以及应用名与版本、设备型号/系统/运营商/屏幕信息；以实际启用功能为准。",
                            __composer, 54);
                    // Both policy callbacks capture the same policyUrl and are replaced only when
                    // changedInstance(policyUrl) reports a change or the slot holds the sentinel. The first
                    // button uses discriminator 1 with amapPolicyLabel and the second uses 0 with
                    // pushPolicyLabel. Keep each discriminator with its label.
                    boolean uriChanged = __composer.changedInstance(policyUrl);
                    Object openAmapPolicy = __composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (uriChanged || openAmapPolicy == empty) {
                        openAmapPolicy = new OpenPrivacyUrlEffect(policyUrl, 1);
                        __composer.updateRememberedValue(openAmapPolicy);
                    }
                    ButtonKt.OutlinedButton((Function0) openAmapPolicy, go, false, cardShape, ComposeBridge.outlinedButtonColors(0L, borderColor, 0L, 0L, __composer, 0, 13), null, null, null, null,
                            (Function3) ButtonStyles.amapPolicyLabel, __composer, 805309488, 484);
                    PushComposablesKt.LabeledText("阿里云移动推送与厂商通道",
                            "提供方：杭州阿里云智能科技有限公司，并按设备品牌接入华为、荣耀、小米、OPPO、vivo 厂商通道。用途：接收新目击、现场活动和内容更新通知。可能处理设备品牌、型号、系统版本、网络信息、应用信息和推送设备标识；通知数据仅包含内容 ID 与类型，不包含精确位置、恢复码、订单或匿名上报正文。不接入 FCM。", __composer
                            , 54);
                    boolean uriChangedAgain = __composer.changedInstance(policyUrl);
                    Object openPushPolicy = __composer.rememberedValue();
                    if (uriChangedAgain || openPushPolicy == empty) {
                        openPushPolicy = new OpenPrivacyUrlEffect(policyUrl, 0);
                        __composer.updateRememberedValue(openPushPolicy);
                    }
                    ButtonKt.OutlinedButton((Function0) openPushPolicy, go, false, cardShape, ComposeBridge.outlinedButtonColors(0L, borderColor, 0L, 0L, __composer, 0, 13), null, null, null, null,
                            (Function3) ButtonStyles.pushPolicyLabel, __composer, 805309488, 484);
                    PushComposablesKt.LabeledText("通知权限",
                            "Android 13 及以上会在隐私同意后申请通知权限。拒绝或关闭通知时，应用会注销服务端推送设备；内容浏览和一次性买断不受影响。",
                            __composer, 54);
                    PushComposablesKt.LabeledText("三、定位与上报",
                            "定位权限仅在使用地图定位或上报位置时申请。公开内容使用降低精度的位置；图片提交前会移除 EXIF 信息。",
                            __composer, 54);
                    // This group key is balanced by the endReplaceGroup after the purchase text. Any
                    // conditional content added here has to stay inside that pair.
                    __composer.startReplaceGroup(-1146321252);
                    PushComposablesKt.LabeledText("四、购买",
                            "本构建未打包支付宝或微信 SDK，买断拉起不可用。权益仍只在服务端确认后签发；客户端不会用本地回调解锁。", __composer, 54);
                    __composer.endReplaceGroup();
                    PushComposablesKt.LabeledText("五、存储与删除",
                            "设置与离线内容保存在设备中。匿名上报将提供回执，用于查询状态或申请撤回。", __composer, 54);
                    // Closes the inner scrolling column. The endNode after the close button closes
                    // the outer card, so the two calls must stay in this order.
                    __composer.endNode();
                    SpacerKt.Spacer(ComposeBridge.modifierHeight(others, 14), __composer, 6);
                    // The close button calls the captured onOpen directly. Unlike the policy
                    // buttons, nothing is cached for it.
                    ButtonKt.Button(onOpen, go, false, cardShape, ComposeBridge.buttonColors(borderColor, colorPrimary, 0L, 0L, __composer, 0, 12), null, null, null, null,
                            (Function3) ButtonStyles.closeLabel, __composer, 805309488, 484);
                    __composer.endNode();
                } else {
                    // Reached when the bit test above is false. No composition work is done in
                    // that case.
                    __composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TextStyle textStyle = (TextStyle) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                Composer __composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                TextKt.ProvideTextStyle(textStyle, (Function2) content, __composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                t0.j_2 keyValue = (t0.j_2) this.first;
                m0.k_2 item = (m0.k_2) this.second;
                // In this kind arg1 is a slot index, not a composer, and arg2 is the object stored
                // in that slot.
                int slotIndex = (Integer) arg1;
                // The branch is chosen by the runtime type of arg2. A j2_2 is ignored on purpose,
                // and any type not listed is ignored silently.
                if (arg2 instanceof j0.h_2) {
                    keyValue.f_2.b((j0.h_2) arg2);
                } else if (arg2 instanceof j2_2) {
                    // nothing to release
                } else if (arg2 instanceof g2_2) {
                    // j0.r_2.B runs with the slot index before the type-specific call, for both
                    // g2_2 and v1_2. Keep that order.
                    j0.r_2.B(item, slotIndex, arg2);
                    keyValue.e((g2_2) arg2);
                } else if (arg2 instanceof v1_2) {
                    j0.r_2.B(item, slotIndex, arg2);
                    ((v1_2) arg2).d();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List items = (List) this.first;
                Function1 callback = (Function1) this.second;
                Composer __composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                NearbyMapScreenKt.showNearbyScreen(items, callback, __composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                List selectedIds = (List) this.first;
                Collection onRetry = (Collection) this.second;
                Composer __composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                StatusListKt.StatusList(selectedIds, onRetry, __composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                SaveableStateHolder items = (SaveableStateHolder) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                Composer __composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                LazyUtilsKt.SaveableItem(items, content, __composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                String token = (String) this.second;
                Function0 onOpen = (Function0) this.first;
                Composer __composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Kind 6 passes updateChangedFlags(49) rather than updateChangedFlags(1). The token and callback come from the
                // dedicated constructor.
                MediaScreenUi.MediaTitle(token, onOpen, __composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 7: {
                MediaToken mediaToken = (MediaToken) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer __composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                MediaScreenUi.MediaTokenCard(mediaToken, modifier, __composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                MeasurePolicy measurePolicy = (MeasurePolicy) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                y0_2 scope = (y0_2) arg1;
                t2.a_2 constraints = (t2.a_2) arg2;
                long constraintsValue = constraints.a;
                u.r_2 boxScope = new u.r_2(scope, constraintsValue);
                // The child body is a kind 9 instance of this class, capturing the content and the
                // new box scope. Kind 9 depends on that exact capture order.
                ComposeLambda body = new ComposeLambda(9, content, boxScope);
                ComposableLambdaImpl composable = new ComposableLambdaImpl(-431986394, true, body);
                // The composable is subcomposed under the Unit.INSTANCE key, and the measure policy
                // gets the same raw constraints that built the box scope.
                return measurePolicy.d(scope, scope.subcompose(Unit.INSTANCE, composable), constraints.a);
            }
            case 9: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.first;
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) this.second;
                Composer __composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (__composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The content is invoked with 0 as its changed flags, whatever the caller
                    // passed in.
                    content.invoke(boxScope, __composer, Integer.valueOf(0));
                } else {
                    __composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                x.u_2 items = (x.u_2) this.first;
                x.t_2 it = (x.t_2) this.second;
                // Items are tracked by key so that an item keeps its content after inserts or
                // moves shift its index.
                Object key = it.a;
                Composer __composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (__composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    w.i_2 itemProvider = (w.i_2) items.b.invoke();
                    int itemIndex = it.c;
                    // the cached index is stale when the key moved
                    if (itemIndex >= itemProvider.c() || !itemProvider.d(itemIndex).equals(key)) {
                        itemIndex = itemProvider.d.f(key);
                        if (itemIndex != -1) {
                            it.c = itemIndex;
                        }
                    }
                    if (itemIndex != -1) {
                        __composer.X(-1664741271);
                        x.l_2.d(itemProvider, items.a, itemIndex, key, __composer, 0);
                        __composer.p(false);
                    } else {
                        __composer.X(-1664505826);
                        __composer.p(false);
                    }
                    boolean itemChanged = __composer.h(it);
                    Object disposeEffect = __composer.L();
                    if (itemChanged || disposeEffect == j0.l_2.a) {
                        disposeEffect = new DisposableEffectLambda(27, it);
                        __composer.updateRememberedValue(disposeEffect);
                    }
                    // The effect is keyed by the item key, and its lambda is rebuilt whenever
                    // h(it) reports a change.
                    j0.r_2.e(key, (za.c_2) disposeEffect, __composer);
                } else {
                    __composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // measure pass of the vertical lazy list
                boolean noMinSize = t2.k_2.a(0L, 0L);
                x.u_2 itemContentFactory = (x.u_2) this.first;
                w.k_2 listConfig = (w.k_2) this.second;
                y0_2 subcomposeScope = (y0_2) arg1;
                t2.a_2 constraints = (t2.a_2) arg2;
                x.y_2 measureScope = new x.y_2(itemContentFactory, subcomposeScope);
                long constraintsValue = constraints.a;
                listConfig.getClass();
                u.g_2 verticalArrangement = listConfig.d;
                u.l0_2 contentPadding = listConfig.b;
                w.p_2 state = listConfig.a;
                // read so that remeasure requests invalidate this pass
                state.s.getValue();
                boolean hasLookaheadOccurred;
                // Lookahead counts as having happened if the state flag `b` is set or the scope
                // reports O(). Later this decides which scroll delta is read.
                if (!state.b && !subcomposeScope.O()) {
                    hasLookaheadOccurred = false;
                } else {
                    hasLookaheadOccurred = true;
                }
                q.n_2.e(constraintsValue, w0_2.Vertical);
                int startPadding = subcomposeScope.b0(contentPadding.a(subcomposeScope.getLayoutDirection()));
                int endPadding = subcomposeScope.b0(contentPadding.b(subcomposeScope.getLayoutDirection()));
                int beforeContentPadding = subcomposeScope.b0(contentPadding.b);
                // Padding totals. For example, 8 before and 16 after gives a vertical total of 24,
                // and afterContentPadding is then 16. The negated totals shrink the incoming
                // constraints to the content area.
                int totalVerticalPadding = subcomposeScope.b0(contentPadding.d) + beforeContentPadding;
                int totalHorizontalPadding = endPadding + startPadding;
                int afterContentPadding = totalVerticalPadding - beforeContentPadding;
                long contentConstraints = t2.b_2.h(-totalHorizontalPadding, constraintsValue, -totalVerticalPadding);
                w.i_2 itemProvider = (w.i_2) listConfig.c.invoke();
                w.c_2 itemScope = itemProvider.c;
                int maxWidth = t2.a_2.h(contentConstraints);
                int maxHeight = t2.a_2.g(contentConstraints);
                // The item scope's maximum width and height are set before any item is measured,
                // so items measured below see the current bounds.
                itemScope.a.h(maxWidth);
                itemScope.b.h(maxHeight);
                // A vertical list needs a vertical arrangement, so this throws r0_2 rather than
                // measuring without spacing.
                if (verticalArrangement == null) {
                    t.a_2.b("null verticalArrangement when isVertical == true");
                    throw new r0_2();
                }
                int spaceBetweenItems = subcomposeScope.b0(verticalArrangement.a());
                int itemsCount = itemProvider.c();
                int mainAxisAvailableSize = t2.a_2.g(constraintsValue) - totalVerticalPadding;
                z0.b_2 horizontalAlignment = listConfig.g;
                w.p_2 measuredState = listConfig.a;
                w.j_2 measuredItemProvider = new w.j_2(contentConstraints, itemProvider, measureScope, itemsCount,
                        spaceBetweenItems, horizontalAlignment, beforeContentPadding, afterContentPadding,
                        (long) startPadding << 32 | beforeContentPadding & 0xffffffffL, measuredState);
                x0.f snapshot = x0.p_2.e();
                Integer lastIndexInfo = null;
                za.c_2 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                x0.f previousSnapshot = x0.p_2.h(snapshot);
                int scrollOffset;
                int firstIndex;
                // The reads below run with the snapshot swapped through x0.p_2.h. The finally
                // block always restores it through x0.p_2.k, even if a lookup throws.
                try {
                    f0.i_2 scrollPosition = state.e;
                    int previousIndex = ((i1_2) scrollPosition.b_3).g();
                    // The stored first index is resolved again through the key in
                    // scrollPosition.d, so the list stays on the same item after the data changes.
                    firstIndex = x.l_2.f(previousIndex, scrollPosition.d, itemProvider);
                    if (previousIndex != firstIndex) {
                        ((i1_2) scrollPosition.b_3).h(firstIndex);
                        x.z_2 nearestRange = (x.z_2) scrollPosition.e;
                        if (previousIndex != nearestRange.b) {
                            nearestRange.b = previousIndex;
                            // Sliding window, recomputed only when the index changes. For example,
                            // index 75 gives slidingStart 60 and a range of max(-40, 0) = 0 up to
                            // 190.
                            int slidingStart = previousIndex / 30 * 30;
                            fb.d_2 range = cb.a_2.V(Math.max(slidingStart - 100, 0), slidingStart + 130);
                            nearestRange.a.setValue(range);
                        }
                    }
                    scrollOffset = ((i1_2) scrollPosition.c).g();
                } finally {
                    x0.p_2.k(snapshot, previousSnapshot, readObserver);
                }
                x.c0_2 pinnedItems = state.r;
                r.a_2 beyondBounds = state.o_3;
                k0.e_2 beyondBoundsIntervals = beyondBounds.a;
                int hasBeyondBounds = beyondBoundsIntervals.c != 0 ? 1 : 0;
                ma.s_2 emptyList = ma.s_2.a;
                List pinnedIndices;
                List visibleItemsInfo;
                // With no beyond-bounds intervals and no pinned items, the pinned list and
                // visibleItemsInfo share one empty list and nothing is allocated.
                if (hasBeyondBounds == 0 && pinnedItems.a.isEmpty()) {
                    pinnedIndices = emptyList;
                    visibleItemsInfo = pinnedIndices;
                } else {
                    ArrayList indices = new ArrayList<>();
                    pinnedIndices = indices;
                    fb.b_2 beyondBoundsRange;
                    if (beyondBounds.a.c != 0) {
                        Object emptyRange = fb.d_2.d;
                        int intervalCount = beyondBoundsIntervals.c;
                        if (intervalCount == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        Object[] intervals = beyondBoundsIntervals.a;
                        // The range runs from the smallest interval start to the largest interval
                        // end, and the end is clamped to the last item. For example, [3,7] and
                        // [1,4] with 6 items give 1..5.
                        int minIndex = ((x.j_2) intervals[0]).a;
                        visibleItemsInfo = emptyList;
                        for (int i = 0; i < intervalCount; i++) {
                            int start = ((x.j_2) intervals[i]).a;
                            if (start < minIndex) {
                                minIndex = start;
                            }
                        }
                        if (minIndex < 0) {
                            t.a_2.a("negative minIndex");
                        }
                        int endCount = beyondBoundsIntervals.c;
                        if (endCount == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        Object[] endIntervals = beyondBoundsIntervals.a;
                        int maxIndex = ((x.j_2) endIntervals[0]).b;
                        for (int i = 0; i < endCount; i++) {
                            int end = ((x.j_2) endIntervals[i]).b;
                            if (end > maxIndex) {
                                maxIndex = end;
                            }
                        }
                        int lastIndex = Math.min(maxIndex, itemProvider.c() - 1);
                        beyondBoundsRange = new fb.d_2(minIndex, lastIndex, 1);
                    } else {
                        visibleItemsInfo = emptyList;
                        beyondBoundsRange = fb.d_2.d;
                    }
                    int pinnedCount = pinnedItems.a.size();
                    for (int i = 0; i < pinnedCount; i++) {
                        x.a0_2 pinnedItem = (x.a0_2) pinnedItems.get(i);
                        Object key = pinnedItem.a;
                        int pinnedIndex = x.l_2.f(pinnedItem.c, key, itemProvider);
                        int rangeStart = beyondBoundsRange.a;
                        // A pinned item is added only if it lies outside the beyond-bounds range
                        // and is a valid index, so no index is added twice. Range indices are
                        // appended after the pinned ones, so the list is not sorted.
                        if ((pinnedIndex > beyondBoundsRange.b || rangeStart > pinnedIndex) && pinnedIndex >= 0
                                && pinnedIndex < itemProvider.c()) {
                            indices.add(Integer.valueOf(pinnedIndex));
                        }
                    }
                    int rangeIndex = beyondBoundsRange.a;
                    int rangeEnd = beyondBoundsRange.b;
                    if (rangeIndex <= rangeEnd) {
                        while (true) {
                            indices.add(Integer.valueOf(rangeIndex));
                            if (rangeIndex == rangeEnd) {
                                break;
                            }
                            rangeIndex++;
                        }
                    }
                }
                // Outside lookahead, after a lookahead pass, the delta comes from the animated
                // value in w_3. Otherwise it is state.h.
                float scrollToBeConsumed = !subcomposeScope.O() && hasLookaheadOccurred
                        ? ((Number) ((o.h_2) state.w_3.b).b.getValue()).floatValue()
                        : state.h;
                x.s_2 itemAnimator = state.n;
                boolean isLookingAhead = subcomposeScope.O();
                lb.u_2 coroutineScope = listConfig.e;
                c1_2 placementScopeInvalidator = state.v;
                x.h_2 stickyItemsPlacement = listConfig.f;
                if (beforeContentPadding < 0) {
                    t.a_2.a("invalid beforeContentPadding");
                }
                if (afterContentPadding < 0) {
                    t.a_2.a("invalid afterContentPadding");
                }
                ma.t_2 emptyMap = ma.t_2.a;
                w.i_2 measuredProvider = measuredItemProvider.b;
                w.l_2 result;
                v1.g0_2 layoutScope;
                if (itemsCount > 0) {
                    // A stale first index past the end is clamped to the last item. For example,
                    // 10 items and an index of 12 give 9 with offset 0.
                    if (firstIndex >= itemsCount) {
                        firstIndex = itemsCount - 1;
                        scrollOffset = 0;
                    }
                    int consumed = Math.round(scrollToBeConsumed);
                    int currentOffset = scrollOffset - consumed;
                    // The list cannot scroll above its first item. For example, offset 5 with a
                    // delta of 20 gives -15, so consumed drops to 5 and the offset is set to 0.
                    if (firstIndex == 0 && currentOffset < 0) {
                        consumed += currentOffset;
                        currentOffset = 0;
                    }
                    ma.j_2 visibleItems = new ma.j_2();
                    int minOffsetStart = -beforeContentPadding;
                    // Negative spacing lowers the allowed minimum offset by that amount, so
                    // overlapping items still count as visible.
                    int minOffset = minOffsetStart + (spaceBetweenItems < 0 ? spaceBetweenItems : 0);
                    layoutScope = subcomposeScope;
                    int currentFirstItemScrollOffset = currentOffset + minOffset;
                    int maxCrossAxis = 0;
                    long childConstraints;
                    // compose items before the first one until the start is filled
                    while (true) {
                        childConstraints = measuredItemProvider.d;
                        if (currentFirstItemScrollOffset >= 0 || firstIndex <= 0) {
                            break;
                        }
                        firstIndex--;
                        w.m_2 item = measuredItemProvider.a(firstIndex, childConstraints);
                        visibleItems.add(0, item);
                        maxCrossAxis = Math.max(maxCrossAxis, item.m);
                        currentFirstItemScrollOffset += item.l;
                    }
                    // Items ran out before the start was filled, so the shortfall comes off the
                    // consumed scroll.
                    if (currentFirstItemScrollOffset < minOffset) {
                        consumed -= minOffset - currentFirstItemScrollOffset;
                        currentFirstItemScrollOffset = minOffset;
                    }
                    int firstItemOffset = currentFirstItemScrollOffset - minOffset;
                    int maxOffset = mainAxisAvailableSize + afterContentPadding;
                    int maxMainAxis;
                    // maxMainAxis is maxOffset floored at 0, so the fill loops below are not
                    // bounded by a negative length.
                    if (maxOffset < 0) {
                        maxMainAxis = 0;
                    } else {
                        maxMainAxis = maxOffset;
                    }
                    int currentMainAxisOffset = -firstItemOffset;
                    int index = firstIndex;
                    int visiblePos = 0;
                    boolean remeasureNeeded = false;
                    // Prepended items that start at or past the viewport end are removed. The loop
                    // uses continue without advancing because removal shifts the next item into
                    // the same position. The removal also sets remeasureNeeded.
                    while (visiblePos < visibleItems.c) {
                        if (currentMainAxisOffset >= maxMainAxis) {
                            visibleItems.b(visiblePos);
                            remeasureNeeded = true;
                            continue;
                        }
                        index++;
                        currentMainAxisOffset += ((w.m_2) visibleItems.get(visiblePos)).l;
                        visiblePos++;
                    }
                    for (; index < itemsCount
                            && (currentMainAxisOffset < maxMainAxis || currentMainAxisOffset <= 0 || visibleItems.isEmpty()); index++) {
                        w.m_2 item = measuredItemProvider.a(index, childConstraints);
                        int itemSize = item.l;
                        currentMainAxisOffset += itemSize;
                        if (currentMainAxisOffset <= minOffset && index != itemsCount - 1) {
                            firstItemOffset -= itemSize;
                            firstIndex = index + 1;
                            remeasureNeeded = true;
                        } else {
                            maxCrossAxis = Math.max(maxCrossAxis, item.m);
                            visibleItems.addLast(item);
                        }
                    }
                    int consumedScroll;
                    // Content ended short of the viewport, so everything shifts down. Earlier
                    // items are pulled in to cover the start padding, and any offset still
                    // negative is taken off the consumed scroll.
                    if (currentMainAxisOffset < mainAxisAvailableSize) {
                        int notConsumed = mainAxisAvailableSize - currentMainAxisOffset;
                        currentMainAxisOffset += notConsumed;
                        firstItemOffset -= notConsumed;
                        w.m_2 previousItem;
                        for (; firstItemOffset < beforeContentPadding && firstIndex > 0; firstItemOffset += previousItem.l) {
                            firstIndex--;
                            previousItem = measuredItemProvider.a(firstIndex, childConstraints);
                            visibleItems.add(0, previousItem);
                            maxCrossAxis = Math.max(maxCrossAxis, previousItem.m);
                        }
                        consumedScroll = consumed + notConsumed;
                        if (firstItemOffset < 0) {
                            consumedScroll += firstItemOffset;
                            currentMainAxisOffset += firstItemOffset;
                            firstItemOffset = 0;
                        }
                    } else {
                        consumedScroll = consumed;
                    }
                    float consumedDelta;
                    // The consumed amount is reported only if it has the same sign as the request
                    // and is no larger than it; otherwise the full request is reported. For
                    // example, a request of 30 with 20 consumed gives 20, and with -5 consumed
                    // gives 30.
                    if (Integer.signum(Math.round(scrollToBeConsumed)) == Integer.signum(consumedScroll)
                            && Math.abs(Math.round(scrollToBeConsumed)) >= Math.abs(consumedScroll)) {
                        consumedDelta = consumedScroll;
                    } else {
                        consumedDelta = scrollToBeConsumed;
                    }
                    float unconsumed = scrollToBeConsumed - consumedDelta;
                    // Scroll-back is non-zero only during lookahead, and only when more was
                    // consumed than scrolled and nothing is left unconsumed.
                    float scrollBackAmount = isLookingAhead && consumedScroll > consumed && unconsumed <= 0.0F
                            ? consumedScroll - consumed + unconsumed
                            : 0.0F;
                    if (firstItemOffset < 0) {
                        t.a_2.a("negative currentFirstItemScrollOffset");
                    }
                    int visibleItemsScrollOffset = -firstItemOffset;
                    w.m_2 firstItem = (w.m_2) visibleItems.first();
                    // With start padding or negative spacing, firstItem moves past items that
                    // firstItemOffset fully covers, and the offset shrinks by their sizes. It
                    // stops at the last visible item.
                    if (beforeContentPadding > 0 || spaceBetweenItems < 0) {
                        int count = visibleItems.a();
                        int idx = 0;
                        while (idx < count) {
                            int itemSize = ((w.m_2) visibleItems.get(idx)).l;
                            if (firstItemOffset == 0 || itemSize > firstItemOffset || idx == StatusListKt.lastIndex(visibleItems)) {
                                break;
                            }
                            firstItemOffset -= itemSize;
                            idx++;
                            firstItem = (w.m_2) visibleItems.get(idx);
                        }
                    }
                    int minExtraIndex = Math.max(0, firstIndex);
                    int extraIndex = firstIndex - 1;
                    List extraItemsBefore = null;
                    if (minExtraIndex <= extraIndex) {
                        while (true) {
                            if (extraItemsBefore == null) {
                                extraItemsBefore = new ArrayList<>();
                            }
                            extraItemsBefore.add(measuredItemProvider.a(extraIndex, childConstraints));
                            if (extraIndex == minExtraIndex) {
                                break;
                            }
                            extraIndex--;
                        }
                    }
                    // Pinned items before the first extra index are measured so they stay
                    // composed. The list is walked from its end.
                    int pinnedPos = pinnedIndices.size() - 1;
                    if (pinnedPos >= 0) {
                        while (true) {
                            int nextPos = pinnedPos - 1;
                            int pinnedIndex = ((Number) pinnedIndices.get(pinnedPos)).intValue();
                            if (pinnedIndex < minExtraIndex) {
                                if (extraItemsBefore == null) {
                                    extraItemsBefore = new ArrayList<>();
                                }
                                extraItemsBefore.add(measuredItemProvider.a(pinnedIndex, childConstraints));
                            }
                            if (nextPos < 0) {
                                break;
                            }
                            pinnedPos = nextPos;
                        }
                    }
                    if (extraItemsBefore == null) {
                        extraItemsBefore = visibleItemsInfo;
                    }
                    int beforeCount = extraItemsBefore.size();
                    for (int i = 0; i < beforeCount; i++) {
                        maxCrossAxis = Math.max(maxCrossAxis, ((w.m_2) extraItemsBefore.get(i)).m);
                    }
                    int lastExtraIndex = Math.min(((w.m_2) ma.l_2.r0(visibleItems)).a, itemsCount - 1);
                    int nextIndex = ((w.m_2) ma.l_2.r0(visibleItems)).a + 1;
                    ArrayList extraItemsAfter;
                    if (nextIndex <= lastExtraIndex) {
                        extraItemsAfter = null;
                        while (true) {
                            if (extraItemsAfter == null) {
                                extraItemsAfter = new ArrayList<>();
                            }
                            extraItemsAfter.add(measuredItemProvider.a(nextIndex, childConstraints));
                            if (nextIndex == lastExtraIndex) {
                                break;
                            }
                            nextIndex++;
                        }
                    } else {
                        extraItemsAfter = null;
                    }
                    if (extraItemsAfter != null && ((w.m_2) ma.l_2.r0(extraItemsAfter)).a > lastExtraIndex) {
                        lastExtraIndex = ((w.m_2) ma.l_2.r0(extraItemsAfter)).a;
                    }
                    int pinnedSize = pinnedIndices.size();
                    for (int i = 0; i < pinnedSize; i++) {
                        int pinnedIndex = ((Number) pinnedIndices.get(i)).intValue();
                        // Pinned items past the last extra index are measured and placed after the
                        // visible ones.
                        if (pinnedIndex > lastExtraIndex) {
                            if (extraItemsAfter == null) {
                                extraItemsAfter = new ArrayList<>();
                            }
                            extraItemsAfter.add(measuredItemProvider.a(pinnedIndex, childConstraints));
                        }
                    }
                    List afterItems;
                    if (extraItemsAfter == null) {
                        afterItems = visibleItemsInfo;
                    } else {
                        afterItems = extraItemsAfter;
                    }
                    int afterCount = afterItems.size();
                    for (int i = 0; i < afterCount; i++) {
                        maxCrossAxis = Math.max(maxCrossAxis, ((w.m_2) afterItems.get(i)).m);
                    }
                    // True when firstItem is still the head of the visible items and there are no
                    // extra items. In that case the first and last indices below are taken from
                    // positionedItems.
                    int noExtraItems = ab.l_2.a(firstItem, visibleItems.first()) && extraItemsBefore.isEmpty()
                            && afterItems.isEmpty() ? 1 : 0;
                    int layoutWidth = t2.b_2.f(maxCrossAxis, contentConstraints);
                    int layoutHeight = t2.b_2.e(currentMainAxisOffset, contentConstraints);
                    int fitsInViewport;
                    // Content shorter than the usable height counts as fitting. In that case the
                    // arrangement places every item and the scroll offset must be 0.
                    if (currentMainAxisOffset < Math.min(layoutHeight, mainAxisAvailableSize)) {
                        fitsInViewport = 1;
                    } else {
                        fitsInViewport = 0;
                    }
                    if (fitsInViewport != 0 && visibleItemsScrollOffset != 0) {
                        t.a_2.c("non-zero itemsScrollOffset");
                    }
                    int visibleCount = visibleItems.a();
                    int positionedCapacity = extraItemsBefore.size() + visibleCount;
                    int afterSize = afterItems.size();
                    ArrayList positionedItems = new ArrayList<>(afterSize + positionedCapacity);
                    if (fitsInViewport != 0) {
                        // content is shorter than the viewport: the arrangement decides offsets
                        if (!extraItemsBefore.isEmpty() || !afterItems.isEmpty()) {
                            t.a_2.a("no extra items");
                        }
                        int itemCount = visibleItems.a();
                        int[] sizes = new int[itemCount];
                        for (int i = 0; i < itemCount; i++) {
                            sizes[i] = ((w.m_2) visibleItems.get(i)).k;
                        }
                        int[] offsets = new int[itemCount];
                        if (verticalArrangement == null) {
                            t.a_2.b("null verticalArrangement when isVertical == true");
                            throw new r0_2();
                        }
                        // Fills `offsets` from the items' `k` sizes within layoutHeight. The loop
                        // after it is skipped when there are no items.
                        verticalArrangement.b(layoutHeight, measureScope, sizes, offsets);
                        Object emptyRange = fb.d_2.d;
                        fb.b_2 positions = new fb.d_2(0, itemCount - 1, 1);
                        int last = positions.b;
                        int step = positions.c;
                        if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                            int i = 0;
                            while (true) {
                                int offset = offsets[i];
                                w.m_2 item = (w.m_2) visibleItems.get(i);
                                item.c(offset, layoutWidth, layoutHeight);
                                positionedItems.add(item);
                                if (i == last) {
                                    break;
                                }
                                i += step;
                            }
                        }
                    } else {
                        // Sequential placement. Extra items before are stacked upward from the
                        // scroll offset, and visible and extra items after are stacked downward.
                        // For example, offset -10 with sizes 40 and 50 places items at -10 and 30,
                        // and the next item at 80.
                        int beforeSize = extraItemsBefore.size();
                        int offset = visibleItemsScrollOffset;
                        for (int i = 0; i < beforeSize; i++) {
                            w.m_2 item = (w.m_2) extraItemsBefore.get(i);
                            offset -= item.l;
                            item.c(offset, layoutWidth, layoutHeight);
                            positionedItems.add(item);
                        }
                        int itemCount = visibleItems.a();
                        for (int i = 0; i < itemCount; i++) {
                            w.m_2 item = (w.m_2) visibleItems.get(i);
                            item.c(visibleItemsScrollOffset, layoutWidth, layoutHeight);
                            positionedItems.add(item);
                            visibleItemsScrollOffset += item.l;
                        }
                        int afterItemsCount = afterItems.size();
                        for (int i = 0; i < afterItemsCount; i++) {
                            w.m_2 item = (w.m_2) afterItems.get(i);
                            item.c(visibleItemsScrollOffset, layoutWidth, layoutHeight);
                            positionedItems.add(item);
                            visibleItemsScrollOffset += item.l;
                        }
                    }
                    // The animator gets the positioned items before sticky headers are taken out
                    // of that list.
                    itemAnimator.b(layoutWidth, layoutHeight, positionedItems, measuredProvider.d, measuredItemProvider,
                            isLookingAhead, hasLookaheadOccurred, firstItemOffset, currentMainAxisOffset);
                    if (!isLookingAhead) {
                        itemAnimator.a();
                        if (!noMinSize) {
                            layoutWidth = t2.b_2.f(Math.max(layoutWidth, (int) 0L), contentConstraints);
                            int adjustedHeight = t2.b_2.e(Math.max(layoutHeight, (int) 0L), contentConstraints);
                            if (adjustedHeight != layoutHeight) {
                                int positionedCount = positionedItems.size();
                                // Every positioned item gets the adjusted height, so all items
                                // share one layout height.
                                for (int i = 0; i < positionedCount; i++) {
                                    ((w.m_2) positionedItems.get(i)).o = adjustedHeight;
                                }
                            }
                            layoutHeight = adjustedHeight;
                        }
                    }
                    w.m_2 firstVisible = (w.m_2) visibleItems.f();
                    int firstVisibleIndex;
                    if (firstVisible != null) {
                        firstVisibleIndex = firstVisible.a;
                    } else {
                        firstVisibleIndex = 0;
                    }
                    w.m_2 lastVisible = (w.m_2) visibleItems.h();
                    int lastVisibleIndex = lastVisible != null ? lastVisible.a : 0;
                    measuredProvider.b.getClass();
                    l.v_2 headerIndexes = l.j_2.a;
                    int headerCount;
                    List stickyItems;
                    boolean canScrollForward;
                    // Sticky headers are handled only when a placement is supplied, items were
                    // positioned, and the header list is not empty.
                    if (stickyItemsPlacement != null && !positionedItems.isEmpty() && (headerCount = headerIndexes.b) != 0) {
                        l.v_2 headersToPlace;
                        if (lastVisibleIndex - firstVisibleIndex >= 0 && headerCount != 0) {
                            fb.b_2 headerRange = cb.a_2.V(0, headerCount);
                            int headerPos = headerRange.a;
                            int rangeLast = headerRange.b;
                            int stickyIndex;
                            if (headerPos <= rangeLast) {
                                stickyIndex = -1;
                                // Picks the last header whose index is at or before the first
                                // visible index. If none matches, nothing is placed.
                                for (; headerIndexes.b(headerPos) <= firstVisibleIndex; headerPos++) {
                                    stickyIndex = headerIndexes.b(headerPos);
                                    if (headerPos == rangeLast) {
                                        break;
                                    }
                                }
                            } else {
                                stickyIndex = -1;
                            }
                            if (stickyIndex == -1) {
                                headersToPlace = l.j_2.a;
                            } else {
                                headersToPlace = new l.v_2(1);
                                headersToPlace.a(stickyIndex);
                            }
                        } else {
                            headersToPlace = headerIndexes;
                        }
                        ArrayList stickyList = new ArrayList<>();
                        stickyItems = stickyList;
                        int positionedSize = positionedItems.size();
                        ArrayList headerItems = new ArrayList<>(positionedSize);
                        int positionedCount = positionedItems.size();
                        for (int i = 0; i < positionedCount; i++) {
                            Object candidate = positionedItems.get(i);
                            int candidateIndex = ((w.m_2) candidate).a;
                            int[] headerValues = headerIndexes.a;
                            int headerValueCount = headerIndexes.b;
                            for (int j = 0; j < headerValueCount; j++) {
                                if (headerValues[j] == candidateIndex) {
                                    headerItems.add(candidate);
                                    break;
                                }
                            }
                        }
                        int[] placeValues = headersToPlace.a;
                        int placeCount = headersToPlace.b;
                        int placePos = 0;
                        while (placePos < placeCount) {
                            int headerIndex = placeValues[placePos];
                            int scanCount = positionedItems.size();
                            int scanPos = 0;
                            int foundPos = 0;
                            while (true) {
                                if (scanPos >= scanCount) {
                                    foundPos = -1;
                                    break;
                                }
                                Object candidate = positionedItems.get(scanPos);
                                scanPos++;
                                if (((w.m_2) candidate).a == headerIndex) {
                                    break;
                                }
                                foundPos++;
                            }
                            w.m_2 headerItem;
                            // A header that is not on screen is measured fresh with offset
                            // MIN_VALUE. An on-screen header is removed from positionedItems so
                            // that it is placed only once, through the sticky list. Its offset is
                            // the low 32 bits of a(0).
                            if (foundPos == -1) {
                                headerItem = measuredItemProvider.a(headerIndex, childConstraints);
                            } else {
                                headerItem = (w.m_2) positionedItems.remove(foundPos);
                            }
                            int headerSize = headerItem.l;
                            int headerOffset;
                            if (foundPos == -1) {
                                headerOffset = Integer.MIN_VALUE;
                            } else {
                                headerOffset = (int) (headerItem.a(0) & 0xffffffffL);
                            }
                            int headerItemsCount = headerItems.size();
                            int nextPos = 0;
                            Object nextHeader;
                            while (true) {
                                if (nextPos >= headerItemsCount) {
                                    nextHeader = null;
                                    break;
                                }
                                nextHeader = headerItems.get(nextPos);
                                if (((w.m_2) nextHeader).a != headerIndex) {
                                    break;
                                }
                                nextPos++;
                            }
                            w.m_2 nextHeaderItem = (w.m_2) nextHeader;
                            int nextHeaderOffset;
                            if (nextHeaderItem != null) {
                                nextHeaderOffset = (int) (nextHeaderItem.a(0) & 0xffffffffL);
                            } else {
                                nextHeaderOffset = Integer.MIN_VALUE;
                            }
                            int savedOffset;
                            // The header is held at max(start, its own offset), then pushed up by
                            // the next header to min(that, next offset - size). For example, start
                            // -8, own offset -30, next header at 20 and size 40 give -8, then -20.
                            if (headerOffset == Integer.MIN_VALUE) {
                                savedOffset = minOffsetStart;
                            } else {
                                savedOffset = minOffsetStart;
                                minOffsetStart = Math.max(savedOffset, headerOffset);
                            }
                            if (nextHeaderOffset != Integer.MIN_VALUE) {
                                minOffsetStart = Math.min(minOffsetStart, nextHeaderOffset - headerSize);
                            }
                            headerItem.n = true;
                            headerItem.c(minOffsetStart, layoutWidth, layoutHeight);
                            stickyList.add(headerItem);
                            placePos++;
                            // minOffsetStart is restored after each header, so the result below
                            // receives the original -beforeContentPadding.
                            minOffsetStart = savedOffset;
                        }
                        canScrollForward = true;
                    } else {
                        canScrollForward = true;
                        stickyItems = visibleItemsInfo;
                    }
                    Integer firstIndexInfo;
                    if (noExtraItems != 0) {
                        w.m_2 item = (w.m_2) ma.l_2.m0(positionedItems);
                        if (item != null) {
                            firstIndexInfo = item.a;
                        } else {
                            firstIndexInfo = null;
                        }
                    } else {
                        w.m_2 item = (w.m_2) visibleItems.f();
                        if (item != null) {
                            firstIndexInfo = item.a;
                        } else {
                            firstIndexInfo = null;
                        }
                    }
                    if (noExtraItems != 0) {
                        w.m_2 item = (w.m_2) ma.l_2.s0(positionedItems);
                        if (item != null) {
                            lastIndexInfo = item.a;
                        }
                    } else {
                        w.m_2 item = (w.m_2) visibleItems.h();
                        if (item != null) {
                            lastIndexInfo = item.a;
                        }
                    }
                    // The list cannot scroll forward once every item has been laid out and the
                    // content ends within the viewport.
                    if (index >= itemsCount && currentMainAxisOffset <= mainAxisAvailableSize) {
                        canScrollForward = false;
                    }
                    PlacementLambda placement = new PlacementLambda(placementScopeInvalidator, positionedItems, stickyItems, isLookingAhead);
                    // The reported size adds the paddings back, constrained by the original
                    // incoming constraints.
                    v1.f0_2 measureResult = layoutScope.S(t2.b_2.f(layoutWidth + totalHorizontalPadding, constraintsValue),
                            t2.b_2.e(layoutHeight + totalVerticalPadding, constraintsValue), emptyMap, placement);
                    int fromIndex = firstIndexInfo != null ? firstIndexInfo.intValue() : 0;
                    int toIndex = lastIndexInfo != null ? lastIndexInfo.intValue() : 0;
                    if (!positionedItems.isEmpty()) {
                        // Starts from a copy of the sticky items, adds the positioned items whose
                        // index lies between the first and last visible index, and sorts the
                        // result with x.l_2.a.
                        ArrayList infos = ma.l_2.C0(stickyItems);
                        int positionedTotal = positionedItems.size();
                        for (int i = 0; i < positionedTotal; i++) {
                            w.m_2 item = (w.m_2) positionedItems.get(i);
                            int itemIndex = item.a;
                            if (fromIndex <= itemIndex && itemIndex <= toIndex) {
                                infos.add(item);
                            }
                        }
                        ma.p_2.e0(infos, x.l_2.a);
                        visibleItemsInfo = infos;
                    }
                    w0_2 orientation = w0_2.Vertical;
                    long itemConstraints = measuredItemProvider.d;
                    result = new w.l_2(firstItem, firstItemOffset, canScrollForward, consumedDelta, measureResult,
                            scrollBackAmount, remeasureNeeded, coroutineScope, measureScope, itemConstraints,
                            visibleItemsInfo, minOffsetStart, maxOffset, itemsCount, orientation, afterContentPadding,
                            spaceBetweenItems);
                } else {
                    // Empty list: no items are measured, and the result has no first item, cannot
                    // scroll forward, and has an item count of 0.
                    int width = t2.a_2.j(contentConstraints);
                    int height = t2.a_2.i(contentConstraints);
                    itemAnimator.b(width, height, new ArrayList<>(), measuredProvider.d, measuredItemProvider,
                            isLookingAhead, hasLookaheadOccurred, 0, 0);
                    if (!isLookingAhead) {
                        itemAnimator.a();
                        if (!noMinSize) {
                            width = t2.b_2.f((int) 0L, contentConstraints);
                            height = t2.b_2.e((int) 0L, contentConstraints);
                        }
                    }
                    f1_2 emptyPlacement = new f1_2(17);
                    v1.f0_2 measureResult = subcomposeScope.S(t2.b_2.f(width + totalHorizontalPadding, constraintsValue),
                            t2.b_2.e(height + totalVerticalPadding, constraintsValue), emptyMap, emptyPlacement);
                    w0_2 orientation = w0_2.Vertical;
                    long itemConstraints = measuredItemProvider.d;
                    result = new w.l_2(null, 0, false, 0.0F, measureResult, 0.0F, false, coroutineScope, measureScope,
                            itemConstraints, visibleItemsInfo, -beforeContentPadding,
                            mainAxisAvailableSize + afterContentPadding, 0, orientation, afterContentPadding,
                            spaceBetweenItems);
                    layoutScope = subcomposeScope;
                }
                // The state receives the result on both branches before it is returned, together
                // with the scope's O() flag.
                state.f(result, layoutScope.O(), false);
                return result;
            }
            default: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.first;
                n0_2 itemScope = (n0_2) this.second;
                Composer __composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (__composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    content.invoke(itemScope, __composer, Integer.valueOf(0));
                } else {
                    __composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
