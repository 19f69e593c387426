package app.startup;

import app.map.NearbyMapScreenKt;
import app.media2.MediaScreenUi;
import app.media2.MediaToken;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserver;
import androidx.compose.runtime.SlotWriter;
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

import java.util.Collection;
import java.util.List;

import androidx.compose.foundation.layout.SizeKt;
import androidx.navigation.compose.DialogHostKt;


/**
 * One lambda class that serves several call shapes, chosen by `kind`. `first` and `second` hold
 * the captured values, and their types depend on `kind`. A capture of the wrong type fails with
 * ClassCastException only when invoke runs. Kinds 5, 8, 10 and 11 (library internals that Java
 * cannot reach) throw IllegalStateException; every other kind returns Unit.INSTANCE.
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
        // which expects a ComposableLambdaImpl in `first` and a SaveableStateHolder in `second`.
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
                Applier applier = __composer.getApplier();
                if (__composer.shouldExecute(shouldCompose, forceCompose)) {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    long cardColor = PushComposablesKt.colorSurface;
                    androidx.compose.foundation.shape.RoundedCornerShape cardShape = PushComposablesKt.cardShape;
                    Modifier cardBackground = ComposeBridge.modifierBackground(fillWidth, cardColor, cardShape);
                    long primaryColor = PushComposablesKt.colorPrimary;
                    Modifier cardModifier = ComposeBridge.modifierPadding(ComposeBridge.modifierBorder(cardBackground, 3, primaryColor, cardShape), 18);
                    // outer card column
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), __composer, 0);
                    int compositeKey = Long.hashCode(__composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = __composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(__composer, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Node sequence for the outer column: startReusableNode, then createNode(nodeFactory) when inserting or useNode
                    // otherwise, then the five setters in this fixed order. The inner column
                    // repeats the same sequence with the same setter objects, so a change to one
                    // should be made to both.
                    __composer.startReusableNode();
                    if (__composer.getInserting()) {
                        __composer.createNode(nodeFactory);
                    } else {
                        __composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.updaterSet(__composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.updaterSet(__composer, compositionLocalMap, setLocals);
                    Integer compositeKeyValue = compositeKey;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeBridge.updaterSet(__composer, compositeKeyValue, setHash);
                    Function1 deactivatedAssertion = ComposeBridge.applyOnDeactivatedNodeAssertion();
                    ComposeBridge.updaterInit(__composer, deactivatedAssertion);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.updaterSet(__composer, materializedModifier, setModifier);
                    ComposeBridge.material3Text("完整隐私政策", null, PushComposablesKt.colorSecondary, null, TextUnitKt.getSp(21), null, FontWeight.Companion.getBold(), null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, __composer, 1597830, 0, 262058);
                    float spacing = 12;
                    Modifier.Companion modifier = Modifier.Companion;
                    SpacerKt.Spacer(ComposeBridge.modifierHeight(modifier, spacing), __composer, 6);
                    Modifier scrollArea = ComposeBridge.modifierHeight(modifier, 360);
                    // The empty inputs array and the constant 0 passed to changed(0) mean the
                    // initializer below is rebuilt only while the slot still reads as the Composer.Companion.getEmpty()
                    // sentinel.
                    Object[] saveableInputs = new Object[0];
                    boolean changedFlag = __composer.changed(0);
                    Object initState = __composer.rememberedValue();
                    if (changedFlag || initState == Composer.Companion.getEmpty()) {
                        initState = (Function0) () -> new ScrollState(0);
                        __composer.updateRememberedValue(initState);
                    }
                    Function0 stateInit = (Function0) initState;
                    // scrollable policy body
                    Modifier scrollModifier = ScrollKt.verticalScroll(scrollArea, (ScrollState) RememberSaveableKt.rememberSaveable(saveableInputs, ScrollState.Companion.getSaver(), (Function0<ScrollState>) stateInit, __composer, 0), true, null, false);
                    // The inner column spaces its children by the same 12 used for the spacer
                    // above it.
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(spacing), Alignment.Companion.getStart(), __composer, 6);
                    int innerCompositeKey = Long.hashCode(__composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = __composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(__composer, scrollModifier);
                    __composer.startReusableNode();
                    if (__composer.getInserting()) {
                        __composer.createNode(nodeFactory);
                    } else {
                        __composer.useNode();
                    }
                    ComposeBridge.updaterSet(__composer, innerPolicy, setMeasurePolicy);
                    ComposeBridge.updaterSet(__composer, innerLocalMap, setLocals);
                    ComposeBridge.updaterSet(__composer, innerCompositeKey, setHash);
                    ComposeBridge.updaterInit(__composer, deactivatedAssertion);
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
                    // button uses discriminator 1 with amapPolicyStyle and the second uses 0 with
                    // pushComplianceStyle. Keep each discriminator with its label.
                    boolean uriChanged = __composer.changedInstance(policyUrl);
                    Object openAmapPolicy = __composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (uriChanged || openAmapPolicy == empty) {
                        openAmapPolicy = new PrivacyLinkOpener(policyUrl, 1);
                        __composer.updateRememberedValue(openAmapPolicy);
                    }
                    ButtonKt.OutlinedButton((Function0) openAmapPolicy, fillWidth, false, cardShape, ComposeBridge.outlinedButtonColors(0L, primaryColor, 0L, 0L, __composer, 0, 13), null, null, null, null,
                            (Function3) ButtonStyles.amapPolicyStyle, __composer, 805309488, 484);
                    PushComposablesKt.LabeledText("阿里云移动推送与厂商通道",
                            "提供方：杭州阿里云智能科技有限公司，并按设备品牌接入华为、荣耀、小米、OPPO、vivo 厂商通道。用途：接收新目击、现场活动和内容更新通知。可能处理设备品牌、型号、系统版本、网络信息、应用信息和推送设备标识；通知数据仅包含内容 ID 与类型，不包含精确位置、恢复码、订单或匿名上报正文。不接入 FCM。", __composer
                            , 54);
                    boolean uriChangedAgain = __composer.changedInstance(policyUrl);
                    Object openPushPolicy = __composer.rememberedValue();
                    if (uriChangedAgain || openPushPolicy == empty) {
                        openPushPolicy = new PrivacyLinkOpener(policyUrl, 0);
                        __composer.updateRememberedValue(openPushPolicy);
                    }
                    ButtonKt.OutlinedButton((Function0) openPushPolicy, fillWidth, false, cardShape, ComposeBridge.outlinedButtonColors(0L, primaryColor, 0L, 0L, __composer, 0, 13), null, null, null, null,
                            (Function3) ButtonStyles.pushComplianceStyle, __composer, 805309488, 484);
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
                    SpacerKt.Spacer(ComposeBridge.modifierHeight(modifier, 14), __composer, 6);
                    // The close button calls the captured onOpen directly. Unlike the policy
                    // buttons, nothing is cached for it.
                    ButtonKt.Button(onOpen, fillWidth, false, cardShape, ComposeBridge.buttonColors(primaryColor, cardColor, 0L, 0L, __composer, 0, 12), null, null, null, null,
                            (Function3) ButtonStyles.backStyle, __composer, 805309488, 484);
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
                RememberManager rememberManager = (RememberManager) this.first;
                SlotWriter slots = (SlotWriter) this.second;
                // In this kind arg1 is a slot index, not a composer, and arg2 is the object stored
                // in that slot.
                int slotIndex = (Integer) arg1;
                // The branch is chosen by the runtime type of arg2. A holder of a
                // ReusableRememberObserver is ignored on purpose, and any type not listed is ignored silently.
                if (arg2 instanceof ComposeNodeLifecycleCallback) {
                    rememberManager.deactivating((ComposeNodeLifecycleCallback) arg2);
                } else if (arg2 instanceof RememberObserverHolder && ((RememberObserverHolder) arg2).getWrapped() instanceof ReusableRememberObserver) {
                    // nothing to release
                } else if (arg2 instanceof RememberObserverHolder) {
                    // slots.clear runs with the slot index before the type-specific call, for both
                    // RememberObserverHolder and RecomposeScopeImpl. Keep that order.
                    slots.clear(slotIndex);
                    rememberManager.forgetting((RememberObserverHolder) arg2);
                } else if (arg2 instanceof RecomposeScopeImpl) {
                    slots.clear(slotIndex);
                    ((RecomposeScopeImpl) arg2).release();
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
                List visibleEntries = (List) this.first;
                Collection transitionsInProgress = (Collection) this.second;
                Composer __composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                DialogHostKt.PopulateVisibleList(visibleEntries, transitionsInProgress, __composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Library internals (navigation-compose SaveableStateProvider, a private function) that Java cannot reach; nothing in the app builds this kind.
                throw new IllegalStateException("ComposeLambda kind 5");
            }
            case 6: {
                String token = (String) this.second;
                Function0 onOpen = (Function0) this.first;
                Composer __composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Kind 6 passes updateChangedFlags(49) rather than updateChangedFlags(1). The token and callback come from the
                // dedicated constructor.
                MediaScreenUi.showAboutScreen(token, onOpen, __composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 7: {
                MediaToken mediaToken = (MediaToken) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer __composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                MediaScreenUi.showVideoPlayer(mediaToken, modifier, __composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                // Library internals (foundation BoxWithConstraints measure: BoxWithConstraintsScopeImpl is a private class) that Java cannot reach; nothing in the app builds this kind.
                throw new IllegalStateException("ComposeLambda kind 8");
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
                // Library internals (foundation lazy item content: LazyLayoutItemContentFactory.CachedItemContent is a private class) that Java cannot reach; nothing in the app builds this kind.
                throw new IllegalStateException("ComposeLambda kind 10");
            }
            case 11: {
                // Library internals (foundation LazyColumn measure policy: its captures and item provider are private lambda classes) that Java cannot reach; nothing in the app builds this kind.
                throw new IllegalStateException("ComposeLambda kind 11");
            }
            default: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.first;
                SaveableStateHolder itemScope = (SaveableStateHolder) this.second;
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
