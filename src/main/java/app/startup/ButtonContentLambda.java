package app.startup;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.ComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import app.media2.MediaScreenUi;
import androidx.compose.ui.node.ComposeUiNode;
import report.ReportScreens;
import androidx.compose.ui.platform.TestTagKt;
import app.theme.ActionButtonKt;
import app.theme.Palette;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

// Button and list item contents, selected by index
public final class ButtonContentLambda implements Function3 {
    /**
     * Fixed at construction and chooses the branch in invoke. ButtonStyles uses 0 to 5, and any
     * value with no case of its own, negative ones included, falls to default.
     */
    public final int index;

    public ButtonContentLambda(int index) {
        this.index = index;
    }

    /**
     * All three arguments arrive untyped. Each branch casts receiver to the scope it expects
     * (RowScope, LazyItemScope or BoxWithConstraintsScope), composer to Composer and changed to Integer. A
     * mismatch throws ClassCastException, and a null changed throws NullPointerException on
     * unboxing. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                RowScope buttonScope = (RowScope) receiver;
                Composer holder = (Composer) composer;
                int i = (Integer) changed;
                // A null receiver fails here, and the message names the scope parameter; the same
                // check opens every branch.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // Every branch uses the same test. The first argument is bit 0 of changed, and the
                // second is false only when bit 4 is set and bit 0 is clear. For example, changed
                // 16 gives (0, false), 17 gives (1, true) and 0 gives (0, true). When the test
                // fails, the branch only calls skipToGroupEnd.
                if (holder.shouldExecute((i & 17) != 16, i & 1)) {
                    ComposeBridge.material3Text("查看完整隐私政策", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder, 6, 0, 262142);
                } else {
                    holder.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope buttonScope2 = (RowScope) receiver;
                Composer holder2 = (Composer) composer;
                int j = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                if (holder2.shouldExecute((j & 17) != 16, j & 1)) {
                    ComposeBridge.material3Text("不同意并退出", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder2, 6, 0, 262142);
                } else {
                    holder2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope buttonScope3 = (RowScope) receiver;
                Composer holder3 = (Composer) composer;
                int k = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if (holder3.shouldExecute((k & 17) != 16, k & 1)) {
                    // This is the bold variant, and its trailing integers differ from the plain
                    // calls in cases 0, 1, 3 and 4. When changing the style arguments, take the
                    // trailing values from an existing call that sets the same ones.
                    ComposeBridge.material3Text("同意并继续", null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder3, 1572870, 0, 262078);
                } else {
                    holder3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope buttonScope4 = (RowScope) receiver;
                Composer holder4 = (Composer) composer;
                int l = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$OutlinedButton");
                if (holder4.shouldExecute((l & 17) != 16, l & 1)) {
                    ComposeBridge.material3Text("查看高德隐私政策（将离开应用）", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder4, 6, 0, 262142);
                } else {
                    holder4.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope buttonScope5 = (RowScope) receiver;
                Composer holder5 = (Composer) composer;
                int m = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$OutlinedButton");
                if (holder5.shouldExecute((m & 17) != 16, m & 1)) {
                    ComposeBridge.material3Text("查看阿里云推送合规说明（将离开应用）", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder5, 6, 0, 262142);
                } else {
                    holder5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope buttonScope6 = (RowScope) receiver;
                Composer holder6 = (Composer) composer;
                int n = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if (holder6.shouldExecute((n & 17) != 16, n & 1)) {
                    ComposeBridge.material3Text("返回", null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder6, 1572870, 0, 262078);
                } else {
                    holder6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope buttonScope7 = (RowScope) receiver;
                Composer holder7 = (Composer) composer;
                int i2 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$PixelButton");
                if (holder7.shouldExecute((i2 & 17) != 16, i2 & 1)) {
                    // PixelButton labels in cases 6, 8 to 13, 18 and 19 share primary colour,
                    // regular font and the same trailing integers; only the string differs.
                    ComposeBridge.material3Text("显示全球", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder7, 1572870, 0, 262074);
                } else {
                    holder7.skipToGroupEnd();
                }
                return unit;
            case 7:
                LazyItemScope composeKey = (LazyItemScope) receiver;
                Composer holder8 = (Composer) composer;
                int i3 = (Integer) changed;
                Intrinsics.checkNotNullParameter(composeKey, "$this$item");
                if (holder8.shouldExecute((i3 & 17) != 16, i3 & 1)) {
                    // List header item, bold in secondary colour and centred; it is the only call
                    // here that also passes FontFamily.Companion.getMonospace().
                    ComposeBridge.material3Text("资料中心 // MEDIA CENTER", null, Palette.accent, null, 0L, null, FontWeight.Companion.getBold(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null, holder8, 1572870, 0, 261946);
                } else {
                    holder8.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope buttonScope8 = (RowScope) receiver;
                Composer holder9 = (Composer) composer;
                int i4 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$PixelButton");
                if (holder9.shouldExecute((i4 & 17) != 16, i4 & 1)) {
                    ComposeBridge.material3Text("保存图片", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder9, 1572870, 0, 262074);
                } else {
                    holder9.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope buttonScope9 = (RowScope) receiver;
                Composer holder10 = (Composer) composer;
                int i5 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$PixelButton");
                if (holder10.shouldExecute((i5 & 17) != 16, i5 & 1)) {
                    ComposeBridge.material3Text("重试", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder10, 1572870, 0, 262074);
                } else {
                    holder10.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope buttonScope10 = (RowScope) receiver;
                Composer holder11 = (Composer) composer;
                int i6 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$PixelButton");
                if (holder11.shouldExecute((i6 & 17) != 16, i6 & 1)) {
                    ComposeBridge.material3Text("关闭", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder11, 1572870, 0, 262074);
                } else {
                    holder11.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope buttonScope11 = (RowScope) receiver;
                Composer holder12 = (Composer) composer;
                int i7 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$PixelButton");
                if (holder12.shouldExecute((i7 & 17) != 16, i7 & 1)) {
                    ComposeBridge.material3Text("查看高德隐私政策", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder12, 1572870, 0, 262074);
                } else {
                    holder12.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope buttonScope12 = (RowScope) receiver;
                Composer holder13 = (Composer) composer;
                int i8 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$PixelButton");
                if (holder13.shouldExecute((i8 & 17) != 16, i8 & 1)) {
                    ComposeBridge.material3Text("继续打开", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder13, 1572870, 0, 262074);
                } else {
                    holder13.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope buttonScope13 = (RowScope) receiver;
                Composer holder14 = (Composer) composer;
                int i9 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$PixelButton");
                if (holder14.shouldExecute((i9 & 17) != 16, i9 & 1)) {
                    ComposeBridge.material3Text("留在 App", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder14, 1572870, 0, 262074);
                } else {
                    holder14.skipToGroupEnd();
                }
                return unit;
            case 14:
                LazyItemScope composeKey2 = (LazyItemScope) receiver;
                Composer holder15 = (Composer) composer;
                int i10 = (Integer) changed;
                Intrinsics.checkNotNullParameter(composeKey2, "$this$item");
                if (holder15.shouldExecute((i10 & 17) != 16, i10 & 1)) {
                    // Cases 14, 15 and 17 are identical, each passing 0 to showEmptyState.
                    MediaScreenUi.showEmptyState(holder15, 0);
                } else {
                    holder15.skipToGroupEnd();
                }
                return unit;
            case 15:
                LazyItemScope composeKey3 = (LazyItemScope) receiver;
                Composer holder16 = (Composer) composer;
                int i11 = (Integer) changed;
                Intrinsics.checkNotNullParameter(composeKey3, "$this$item");
                if (holder16.shouldExecute((i11 & 17) != 16, i11 & 1)) {
                    MediaScreenUi.showEmptyState(holder16, 0);
                } else {
                    holder16.skipToGroupEnd();
                }
                return unit;
            case 16:
                LazyItemScope composeKey4 = (LazyItemScope) receiver;
                Composer holder17 = (Composer) composer;
                int i12 = (Integer) changed;
                Intrinsics.checkNotNullParameter(composeKey4, "$this$item");
                if (holder17.shouldExecute((i12 & 17) != 16, i12 & 1)) {
                    // The only call here that sets an explicit size (12 sp), and it uses the error
                    // colour; its trailing integers match no other call.
                    ComposeBridge.material3Text("无需登录 // 隐私与离线策略在本机生效", null, Palette.error, null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder17, 24582, 0, 262122);
                } else {
                    holder17.skipToGroupEnd();
                }
                return unit;
            case 17:
                LazyItemScope composeKey5 = (LazyItemScope) receiver;
                Composer holder18 = (Composer) composer;
                int i13 = (Integer) changed;
                Intrinsics.checkNotNullParameter(composeKey5, "$this$item");
                if (holder18.shouldExecute((i13 & 17) != 16, i13 & 1)) {
                    MediaScreenUi.showEmptyState(holder18, 0);
                } else {
                    holder18.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope buttonScope14 = (RowScope) receiver;
                Composer holder19 = (Composer) composer;
                int i14 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$PixelButton");
                if (holder19.shouldExecute((i14 & 17) != 16, i14 & 1)) {
                    // Same string as case 5, but styled like the other PixelButton labels instead
                    // of bold with default colour.
                    ComposeBridge.material3Text("返回", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder19, 1572870, 0, 262074);
                } else {
                    holder19.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope buttonScope15 = (RowScope) receiver;
                Composer holder20 = (Composer) composer;
                int i15 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$PixelButton");
                if (holder20.shouldExecute((i15 & 17) != 16, i15 & 1)) {
                    ComposeBridge.material3Text("系统分享", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder20, 1572870, 0, 262074);
                } else {
                    holder20.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope buttonScope16 = (RowScope) receiver;
                Composer holder21 = (Composer) composer;
                int i16 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$PixelButton");
                if (holder21.shouldExecute((i16 & 17) != 16, i16 & 1)) {
                    // Cases 20 to 22 hand the label to ReportScreens.showLabel rather than calling
                    // ComposeBridge.material3Text here.
                    ReportScreens.showLabel("设为当前时间", holder21, 6);
                } else {
                    holder21.skipToGroupEnd();
                }
                return unit;
            case 21:
                RowScope buttonScope17 = (RowScope) receiver;
                Composer holder22 = (Composer) composer;
                int i17 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$PixelButton");
                if (holder22.shouldExecute((i17 & 17) != 16, i17 & 1)) {
                    ReportScreens.showLabel("移除图片", holder22, 6);
                } else {
                    holder22.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope buttonScope18 = (RowScope) receiver;
                Composer holder23 = (Composer) composer;
                int i18 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$PixelButton");
                if (holder23.shouldExecute((i18 & 17) != 16, i18 & 1)) {
                    ReportScreens.showLabel("暂不可提交", holder23, 6);
                } else {
                    holder23.skipToGroupEnd();
                }
                return unit;
            case 23:
                // Builds one layout node holding the header, two notices, the unavailable notice
                // and the submit button, all emitted between startReusableNode and endNode.
                BoxWithConstraintsScope frameScope = (BoxWithConstraintsScope) receiver;
                Composer holder24 = (Composer) composer;
                int i19 = (Integer) changed;
                Intrinsics.checkNotNullParameter(frameScope, "$this$PixelFrame");
                if (holder24.shouldExecute((i19 & 17) != 16, i19 & 1)) {
                    MeasurePolicy rememberPixels = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(10), Alignment.Companion.getStart(), holder24, 6);
                    int hashCode = Long.hashCode(holder24.getCompositeKeyHashCode());
                    CompositionLocalMap currentScope = holder24.getCurrentCompositionLocalMap();
                    Modifier.Companion layouts = Modifier.Companion;
                    Modifier measure = ComposedModifierKt.materializeModifier(holder24, layouts);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    holder24.startReusableNode();
                    // A node is created only while the holder is inserting; on later passes the
                    // existing node is reused.
                    if (holder24.getInserting()) {
                        holder24.createNode(nodeConstructor);
                    } else {
                        holder24.useNode();
                    }
                    // Node properties are applied after the node exists. Each value goes to the
                    // setter beside it, and ApplyOnDeactivatedNodeAssertion is initialized without a value.
                    ComposeBridge.updaterSet(holder24, rememberPixels, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(holder24, currentScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeBridge.updaterSet(holder24, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeBridge.updaterInit(holder24, ComposeBridge.applyOnDeactivatedNodeAssertion());
                    ComposeBridge.updaterSet(holder24, measure, ComposeUiNode.Companion.getSetModifier());
                    FontWeight pixelFont = FontWeight.Companion.getBold();
                    ComposeBridge.material3Text("匿名目击上报 // REPORT", null, Palette.accent, null, 0L, null, FontWeight.Companion.getBold(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null, holder24, 1572870, 0, 261946);
                    ComposeBridge.material3Text("审核前不公开  //  图片上传前清除 EXIF/GPS", null, Palette.secondary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder24, 6, 0, 262138);
                    // The notice and the submit button carry the tags report.unavailable and
                    // report.submit, both resolved from the same Modifier.Companion value; anything looking
                    // nodes up by tag relies on these exact strings.
                    ComposeBridge.material3Text("当前未连接真实上报接口，无法提交。草稿不会发送，也不会伪造成功回执。", TestTagKt.testTag(layouts, "report.unavailable"), Palette.error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder24, 54, 0, 262136);
                    Modifier resolve = TestTagKt.testTag(layouts, "report.submit");
                    Object rememberedValue = holder24.rememberedValue();
                    // The action is created only on the first pass, when the slot holds
                    // Composer.Companion.getEmpty(), and is then stored, so later passes hand the button the same
                    // instance.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        app.installation.LocalDefaults localDefaults = new app.installation.LocalDefaults(1);
                        holder24.updateRememberedValue(localDefaults);
                        rememberedValue = localDefaults;
                    }
                    // The slot is untyped, so anything other than a Function0 stored there
                    // fails this cast.
                    ActionButtonKt.ActionButton((Function0) rememberedValue, resolve, false, (Function3) ReportScreens.headerContent, holder24, 3510, 0);
                    // Closes the node opened by startReusableNode and must come after every child emitted
                    // above it.
                    holder24.endNode();
                } else {
                    holder24.skipToGroupEnd();
                }
                return unit;
            // Also reached for every index without its own case.
            default:
                RowScope buttonScope19 = (RowScope) receiver;
                Composer holder25 = (Composer) composer;
                int i20 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$PixelButton");
                if (holder25.shouldExecute((i20 & 17) != 16, i20 & 1)) {
                    ComposeBridge.material3Text("前往官网下载", null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, holder25, 1572870, 0, 262078);
                } else {
                    holder25.skipToGroupEnd();
                }
                return unit;
        }
    }
}
