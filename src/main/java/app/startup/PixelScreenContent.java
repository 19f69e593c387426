/*
 * Two composable bodies share one Function3, chosen by kind. Kind 0 fills a column scope with the
 * first-launch consent page: title, a fixed bullet list, a button that sets a state flag through a
 * remembered StateUpdater, and a row of two equal-width buttons running the second and third
 * callbacks. Any other kind fills a BoxWithConstraintsScope with a column holding a heading and
 * then either an empty hint or a LazyColumn built from a list, a map and a MediaCache. Each body
 * skips its work when the composer says it may, and each opens layout nodes by hand with the same
 * create-or-reuse-then-update sequence.
 */
package app.startup;

import app.map.MapEffectLambda;
import app.media2.MediaCache;
import app.theme.EmptyHintKt;
import app.theme.Palette;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.ComposeBridge;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

public final class PixelScreenContent implements Function3 {
    /**
     * 0 selects the consent page; any other value selects the list frame.
     */
    public final int kind;
    /**
     * For kind 0 this is the MutableState that the policy button sets to true. For the list frame
     * it is the item List.
     */
    public final Object first;
    /**
     * For kind 0 this is the Function0 for the left row button. For the list frame it is a Map.
     */
    public final Object second;
    /**
     * For kind 0 this is the Function0 for the right row button. For the list frame it is the
     * MediaCache.
     */
    public final Object third;

    public PixelScreenContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel on first composition, so comparing against it
        // tells whether a remembered object still has to be created.
        Object empty = Composer.Companion.getEmpty();
        Object firstValue = this.first;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        switch (kind) {
            case 0:
                MutableState policyState = (MutableState) firstValue;
                Intrinsics.checkNotNullParameter((ColumnScope) receiver, "$this$PixelPage");
                Composer composer = (Composer) composerArg;
                // With changed equal to 16, changed & 0x11 is 16, so shouldExecute gets false and
                // the body may be skipped. With 17 the mask gives 17, the argument is true, and
                // the body runs.
                int changed = ((Number) changedArg).intValue();
                // Skips the body when the composer allows it.
                if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Title at 24sp bold in the secondary colour, followed by the subtitle at 13sp
                // semibold in the primary colour.
                ComposeBridge.material3Text("首次启动协议", null, PushComposablesKt.colorSecondary, null, TextUnitKt.getSp(24), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                ComposeBridge.material3Text("隐私保护终端 // V3", null, PushComposablesKt.colorPrimary, null, TextUnitKt.getSp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                Modifier.Companion modifier = Modifier.Companion;
                SpacerKt.Spacer(ComposeBridge.modifierHeight(modifier, 16), composer, 6);
                // This group is closed by endReplaceGroup once the bullets end. Its key must stay unique
                // among sibling groups.
                composer.startReplaceGroup(-786133592);
                // The list is rebuilt on every execution of this body. The order of the add calls
                // is the order the bullets appear.
                List points = CollectionsKt.createListBuilder();
                points.add("无需登录，不收集手机号或身份证。");
                points.add("同意前不初始化地图、推送或支付 SDK，也不发起内容网络请求。");
                points.add("定位仅在你主动使用相关功能时申请；公开目击只显示模糊位置。");
                points.add("本应用无广告、无自动续费；完整版本仅支持一次性买断。");
                // The loop exits only through its else branch, which draws everything after the
                // bullets and returns from invoke.
                ListIterator listIterator = CollectionsKt.build(points).listIterator(0);
                while (true) {
                    ListIterator iterator = (ListIterator) listIterator;
                    if (iterator.hasNext()) {
                        PushComposablesKt.BulletText((String) iterator.next(), composer, 0);
                    } else {
                        composer.endReplaceGroup();
                        SpacerKt.Spacer(ComposeBridge.modifierHeight(modifier, 20), composer, 6);
                        // The first remembered slot of this body caches a StateUpdater of kind 1,
                        // which sets policyState to true when clicked. The same callback instance
                        // is reused across recompositions. Adding or reordering remember calls
                        // above this point would shift which slot it reads.
                        Object openPolicy = composer.rememberedValue();
                        if (openPolicy == empty) {
                            openPolicy = new StateUpdater(policyState, 1);
                            composer.updateRememberedValue(openPolicy);
                        }
                        // The same full-width modifier sizes the policy button and the two-button
                        // row below it.
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        RoundedCornerShape shape = PushComposablesKt.cardShape;
                        PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        ButtonKt.OutlinedButton((Function0) openPolicy, fillWidth, false, shape, ComposeBridge.outlinedButtonColors(0L, PushComposablesKt.colorPrimary, 0L, 0L, composer, 0, 13), null, null, null, null, (Function3) ButtonStyles.privacyPolicyStyle, composer, 805309494, 484);
                        SpacerKt.Spacer(ComposeBridge.modifierHeight(modifier, 10), composer, 6);
                        // The row spaces its children 10dp apart and aligns them to the top. It is
                        // measured with rowMeasurePolicy, using the node-opening sequence
                        // explained below.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ComposeBridge.arrangementSpacedBy(10);
                        Alignment.Vertical alignment = Alignment.Companion.getTop();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, alignment, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens a layout node. When getInserting() is true, the node is created
                        // through nodeFactory, otherwise the existing one is reused. The updaterSet calls
                        // then set policy, locals, key and modifier, and endNode closes the node,
                        // so this order must stay intact.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeBridge.updaterSet(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
                        ComposeBridge.updaterSet(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                        // Both buttons use weight 1 with fill set, so each takes half the row
                        // width left after the 10dp gap. secondValue runs on the left button and
                        // thirdValue on the right.
                        ButtonKt.OutlinedButton((Function0) secondValue, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), false, shape, ComposeBridge.outlinedButtonColors(0L, ComposeBridge.colorWhite(), 0L, 0L, composer, 0, 13), null, null, null, null, (Function3) ButtonStyles.disagreeExitStyle, composer, 805309440, 484);
                        ButtonKt.Button((Function0) thirdValue, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), false, shape, ComposeBridge.buttonColors(PushComposablesKt.colorSecondary, PushComposablesKt.colorSurface, 0L, 0L, composer, 0, 12), null, null, null, null, (Function3) ButtonStyles.agreeStyle, composer, 805309440, 484);
                        // Closes the row node opened by startReusableNode. Returning here ends
                        // invoke from inside the bullet loop.
                        composer.endNode();
                        return unit;
                    }
                }
            default:
                // List-frame kind: the receiver must be a BoxWithConstraintsScope, or the cast
                // throws before the null check runs.
                List list = (List) firstValue;
                Map map = (Map) secondValue;
                MediaCache cache = (MediaCache) thirdValue;
                Intrinsics.checkNotNullParameter((BoxWithConstraintsScope) receiver, "$this$PixelFrame");
                Composer listComposer = (Composer) composerArg;
                // Same skip test as the consent page: a changed value of 16 lets the composer
                // skip, while 17 forces the body to run.
                int listChanged = ((Number) changedArg).intValue();
                if (!listComposer.shouldExecute((listChanged & 0x11) != 16, listChanged & 1)) {
                    listComposer.skipToGroupEnd();
                    return unit;
                }
                // The column fills the frame and stacks the heading and then the content 8dp
                // apart, aligned to the start edge. Its node is opened and updated in the same
                // fixed order as the consent page's row.
                Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(8), Alignment.Companion.getStart(), listComposer, 6);
                int listKeyHash = Long.hashCode(listComposer.getCompositeKeyHashCode());
                CompositionLocalMap listLocals = listComposer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(listComposer, fillSize);
                ComposeUiNode.Companion.getClass();
                Function0 listNodeFactory = ComposeUiNode.Companion.getConstructor();
                listComposer.startReusableNode();
                if (listComposer.getInserting()) {
                    listComposer.createNode(listNodeFactory);
                } else {
                    listComposer.useNode();
                }
                ComposeBridge.updaterSet(listComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(listComposer, listLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeBridge.updaterSet(listComposer, listKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeBridge.updaterInit(listComposer, ComposeBridge.applyOnDeactivatedNodeAssertion());
                ComposeBridge.updaterSet(listComposer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                // Monospace bold heading in the accent colour, drawn whether or not the list is
                // empty.
                ComposeBridge.material3Text("虚构频道 // STORY WATCH", null, Palette.accent, null, 0L, null, FontWeight.Companion.getBold(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null, listComposer, 1572870, 0, 261946);
                // The empty and non-empty branches use different group keys, so switching between
                // them replaces the content instead of reusing the other branch's slots.
                if (list.isEmpty()) {
                    listComposer.startReplaceGroup(459881009);
                    EmptyHintKt.EmptyHint("暂无虚构频道内容；仅已缓存内容可离线查看", listComposer, 6);
                    listComposer.endReplaceGroup();
                } else {
                    listComposer.startReplaceGroup(459977977);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = ComposeBridge.arrangementSpacedBy(10);
                    // The non-short-circuit | makes all three changedInstance calls run every time, keeping the
                    // slot count stable. The item block is rebuilt when any input changed.
                    boolean inputsChanged = listComposer.changedInstance(list) | listComposer.changedInstance(map) | listComposer.changedInstance(cache);
                    Object itemsBlock = listComposer.rememberedValue();
                    if (inputsChanged || itemsBlock == empty) {
                        // Passed below as LazyColumn's content builder, with the current list, map
                        // and cache captured in it.
                        itemsBlock = new MapEffectLambda(list, map, cache, 3);
                        listComposer.updateRememberedValue(itemsBlock);
                    }
                    // Items are spaced 10dp apart; every other LazyColumn parameter is left at its
                    // default.
                    LazyDslKt.LazyColumn(null, null, null, false, itemSpacing, null, null, false, null, (Function1) itemsBlock, listComposer, 24576, 495);
                    listComposer.endReplaceGroup();
                }
                // Closes the column node opened by startReusableNode.
                listComposer.endNode();
                return unit;
        }
    }
}
