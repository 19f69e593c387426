package app.startup;

import app.checks.NullChecks;
import app.coroutine.CompositionScope;
import app.coroutine.NodeUpdater;
import app.coroutine.Slots;
import app.coroutine.StateHolder;
import app.installation.LocalDefaults;
import app.font.FontContext;
import app.font.FontRequest;
import app.functions.ComposableAction;
import app.functions.ComposableFunction;
import app.lang.UnitValue;
import app.layout.ButtonScope;
import app.layout.FrameScope;
import app.layout.PixelSizes;
import app.layout.PixelState;
import app.layout.Pixels;
import app.lazylist.ComposeKey;
import app.material.TextComposables;
import app.media2.MediaScreenUi;
import app.node.ComposeNode;
import app.node.NodeConstructor;
import report.ReportScreens;
import app.tags.TestTags;
import app.theme.Colors;
import app.theme.PixelWidgets;
import app.ui.ComposeMeasurer;
import app.ui.Layouts;
import app.ui.UiModifier;
import app.units.Dimensions;

// Button and list item contents, selected by index
public final class ButtonContentLambda implements ComposableFunction {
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
     * (ButtonScope, ComposeKey or FrameScope), composer to StateHolder and changed to Integer. A
     * mismatch throws ClassCastException, and a null changed throws NullPointerException on
     * unboxing. Every branch returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.index) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) receiver;
                StateHolder holder = (StateHolder) composer;
                int i = (Integer) changed;
                // A null receiver fails here, and the message names the scope parameter; the same
                // check opens every branch.
                NullChecks.checkParameter("$this$OutlinedButton", buttonScope);
                // Every branch uses the same test. The first argument is bit 0 of changed, and the
                // second is false only when bit 4 is set and bit 0 is clear. For example, changed
                // 16 gives (0, false), 17 gives (1, true) and 0 gives (0, true). When the test
                // fails, the branch only calls skipToGroupEnd.
                if (holder.shouldRecompose(i & 1, (i & 17) != 16)) {
                    TextComposables.text("查看完整隐私政策", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, holder, 6, 0, 262142);
                } else {
                    holder.skipToGroupEnd();
                }
                return unit;
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) receiver;
                StateHolder holder2 = (StateHolder) composer;
                int j = (Integer) changed;
                NullChecks.checkParameter("$this$OutlinedButton", buttonScope2);
                if (holder2.shouldRecompose(j & 1, (j & 17) != 16)) {
                    TextComposables.text("不同意并退出", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, holder2, 6, 0, 262142);
                } else {
                    holder2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ButtonScope buttonScope3 = (ButtonScope) receiver;
                StateHolder holder3 = (StateHolder) composer;
                int k = (Integer) changed;
                NullChecks.checkParameter("$this$Button", buttonScope3);
                if (holder3.shouldRecompose(k & 1, (k & 17) != 16)) {
                    // This is the bold variant, and its trailing integers differ from the plain
                    // calls in cases 0, 1, 3 and 4. When changing the style arguments, take the
                    // trailing values from an existing call that sets the same ones.
                    TextComposables.text("同意并继续", null, 0L, 0L, FontRequest.bold, null, 0L, 0L, 0, false, 0, 0, null, holder3, 1572870, 0, 262078);
                } else {
                    holder3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ButtonScope buttonScope4 = (ButtonScope) receiver;
                StateHolder holder4 = (StateHolder) composer;
                int l = (Integer) changed;
                NullChecks.checkParameter("$this$OutlinedButton", buttonScope4);
                if (holder4.shouldRecompose(l & 1, (l & 17) != 16)) {
                    TextComposables.text("查看高德隐私政策（将离开应用）", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, holder4, 6, 0, 262142);
                } else {
                    holder4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ButtonScope buttonScope5 = (ButtonScope) receiver;
                StateHolder holder5 = (StateHolder) composer;
                int m = (Integer) changed;
                NullChecks.checkParameter("$this$OutlinedButton", buttonScope5);
                if (holder5.shouldRecompose(m & 1, (m & 17) != 16)) {
                    TextComposables.text("查看阿里云推送合规说明（将离开应用）", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, holder5, 6, 0, 262142);
                } else {
                    holder5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ButtonScope buttonScope6 = (ButtonScope) receiver;
                StateHolder holder6 = (StateHolder) composer;
                int n = (Integer) changed;
                NullChecks.checkParameter("$this$Button", buttonScope6);
                if (holder6.shouldRecompose(n & 1, (n & 17) != 16)) {
                    TextComposables.text("返回", null, 0L, 0L, FontRequest.bold, null, 0L, 0L, 0, false, 0, 0, null, holder6, 1572870, 0, 262078);
                } else {
                    holder6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ButtonScope buttonScope7 = (ButtonScope) receiver;
                StateHolder holder7 = (StateHolder) composer;
                int i2 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope7);
                if (holder7.shouldRecompose(i2 & 1, (i2 & 17) != 16)) {
                    // PixelButton labels in cases 6, 8 to 13, 18 and 19 share primary colour,
                    // regular font and the same trailing integers; only the string differs.
                    TextComposables.text("显示全球", null, Colors.primary, 0L, FontRequest.regular, null, 0L, 0L, 0, false, 0, 0, null, holder7, 1572870, 0, 262074);
                } else {
                    holder7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ComposeKey composeKey = (ComposeKey) receiver;
                StateHolder holder8 = (StateHolder) composer;
                int i3 = (Integer) changed;
                NullChecks.checkParameter("$this$item", composeKey);
                if (holder8.shouldRecompose(i3 & 1, (i3 & 17) != 16)) {
                    // List header item, bold in secondary colour and centred; it is the only call
                    // here that also passes FontContext.center.
                    TextComposables.text("资料中心 // MEDIA CENTER", null, Colors.secondary, 0L, FontRequest.bold, FontContext.center, 0L, 0L, 0, false, 0, 0, null, holder8, 1572870, 0, 261946);
                } else {
                    holder8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ButtonScope buttonScope8 = (ButtonScope) receiver;
                StateHolder holder9 = (StateHolder) composer;
                int i4 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope8);
                if (holder9.shouldRecompose(i4 & 1, (i4 & 17) != 16)) {
                    TextComposables.text("保存图片", null, Colors.primary, 0L, FontRequest.regular, null, 0L, 0L, 0, false, 0, 0, null, holder9, 1572870, 0, 262074);
                } else {
                    holder9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ButtonScope buttonScope9 = (ButtonScope) receiver;
                StateHolder holder10 = (StateHolder) composer;
                int i5 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope9);
                if (holder10.shouldRecompose(i5 & 1, (i5 & 17) != 16)) {
                    TextComposables.text("重试", null, Colors.primary, 0L, FontRequest.regular, null, 0L, 0L, 0, false, 0, 0, null, holder10, 1572870, 0, 262074);
                } else {
                    holder10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ButtonScope buttonScope10 = (ButtonScope) receiver;
                StateHolder holder11 = (StateHolder) composer;
                int i6 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope10);
                if (holder11.shouldRecompose(i6 & 1, (i6 & 17) != 16)) {
                    TextComposables.text("关闭", null, Colors.primary, 0L, FontRequest.regular, null, 0L, 0L, 0, false, 0, 0, null, holder11, 1572870, 0, 262074);
                } else {
                    holder11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ButtonScope buttonScope11 = (ButtonScope) receiver;
                StateHolder holder12 = (StateHolder) composer;
                int i7 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope11);
                if (holder12.shouldRecompose(i7 & 1, (i7 & 17) != 16)) {
                    TextComposables.text("查看高德隐私政策", null, Colors.primary, 0L, FontRequest.regular, null, 0L, 0L, 0, false, 0, 0, null, holder12, 1572870, 0, 262074);
                } else {
                    holder12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ButtonScope buttonScope12 = (ButtonScope) receiver;
                StateHolder holder13 = (StateHolder) composer;
                int i8 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope12);
                if (holder13.shouldRecompose(i8 & 1, (i8 & 17) != 16)) {
                    TextComposables.text("继续打开", null, Colors.primary, 0L, FontRequest.regular, null, 0L, 0L, 0, false, 0, 0, null, holder13, 1572870, 0, 262074);
                } else {
                    holder13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ButtonScope buttonScope13 = (ButtonScope) receiver;
                StateHolder holder14 = (StateHolder) composer;
                int i9 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope13);
                if (holder14.shouldRecompose(i9 & 1, (i9 & 17) != 16)) {
                    TextComposables.text("留在 App", null, Colors.primary, 0L, FontRequest.regular, null, 0L, 0L, 0, false, 0, 0, null, holder14, 1572870, 0, 262074);
                } else {
                    holder14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ComposeKey composeKey2 = (ComposeKey) receiver;
                StateHolder holder15 = (StateHolder) composer;
                int i10 = (Integer) changed;
                NullChecks.checkParameter("$this$item", composeKey2);
                if (holder15.shouldRecompose(i10 & 1, (i10 & 17) != 16)) {
                    // Cases 14, 15 and 17 are identical, each passing 0 to showEmptyState.
                    MediaScreenUi.showEmptyState(holder15, 0);
                } else {
                    holder15.skipToGroupEnd();
                }
                return unit;
            case 15:
                ComposeKey composeKey3 = (ComposeKey) receiver;
                StateHolder holder16 = (StateHolder) composer;
                int i11 = (Integer) changed;
                NullChecks.checkParameter("$this$item", composeKey3);
                if (holder16.shouldRecompose(i11 & 1, (i11 & 17) != 16)) {
                    MediaScreenUi.showEmptyState(holder16, 0);
                } else {
                    holder16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ComposeKey composeKey4 = (ComposeKey) receiver;
                StateHolder holder17 = (StateHolder) composer;
                int i12 = (Integer) changed;
                NullChecks.checkParameter("$this$item", composeKey4);
                if (holder17.shouldRecompose(i12 & 1, (i12 & 17) != 16)) {
                    // The only call here that sets an explicit size (12 dp), and it uses the error
                    // colour; its trailing integers match no other call.
                    TextComposables.text("无需登录 // 隐私与离线策略在本机生效", null, Colors.error, Dimensions.dp(12), null, null, 0L, 0L, 0, false, 0, 0, null, holder17, 24582, 0, 262122);
                } else {
                    holder17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ComposeKey composeKey5 = (ComposeKey) receiver;
                StateHolder holder18 = (StateHolder) composer;
                int i13 = (Integer) changed;
                NullChecks.checkParameter("$this$item", composeKey5);
                if (holder18.shouldRecompose(i13 & 1, (i13 & 17) != 16)) {
                    MediaScreenUi.showEmptyState(holder18, 0);
                } else {
                    holder18.skipToGroupEnd();
                }
                return unit;
            case 18:
                ButtonScope buttonScope14 = (ButtonScope) receiver;
                StateHolder holder19 = (StateHolder) composer;
                int i14 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope14);
                if (holder19.shouldRecompose(i14 & 1, (i14 & 17) != 16)) {
                    // Same string as case 5, but styled like the other PixelButton labels instead
                    // of bold with default colour.
                    TextComposables.text("返回", null, Colors.primary, 0L, FontRequest.regular, null, 0L, 0L, 0, false, 0, 0, null, holder19, 1572870, 0, 262074);
                } else {
                    holder19.skipToGroupEnd();
                }
                return unit;
            case 19:
                ButtonScope buttonScope15 = (ButtonScope) receiver;
                StateHolder holder20 = (StateHolder) composer;
                int i15 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope15);
                if (holder20.shouldRecompose(i15 & 1, (i15 & 17) != 16)) {
                    TextComposables.text("系统分享", null, Colors.primary, 0L, FontRequest.regular, null, 0L, 0L, 0, false, 0, 0, null, holder20, 1572870, 0, 262074);
                } else {
                    holder20.skipToGroupEnd();
                }
                return unit;
            case 20:
                ButtonScope buttonScope16 = (ButtonScope) receiver;
                StateHolder holder21 = (StateHolder) composer;
                int i16 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope16);
                if (holder21.shouldRecompose(i16 & 1, (i16 & 17) != 16)) {
                    // Cases 20 to 22 hand the label to ReportScreens.showLabel rather than calling
                    // TextComposables.text here.
                    ReportScreens.showLabel("设为当前时间", holder21, 6);
                } else {
                    holder21.skipToGroupEnd();
                }
                return unit;
            case 21:
                ButtonScope buttonScope17 = (ButtonScope) receiver;
                StateHolder holder22 = (StateHolder) composer;
                int i17 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope17);
                if (holder22.shouldRecompose(i17 & 1, (i17 & 17) != 16)) {
                    ReportScreens.showLabel("移除图片", holder22, 6);
                } else {
                    holder22.skipToGroupEnd();
                }
                return unit;
            case 22:
                ButtonScope buttonScope18 = (ButtonScope) receiver;
                StateHolder holder23 = (StateHolder) composer;
                int i18 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope18);
                if (holder23.shouldRecompose(i18 & 1, (i18 & 17) != 16)) {
                    ReportScreens.showLabel("暂不可提交", holder23, 6);
                } else {
                    holder23.skipToGroupEnd();
                }
                return unit;
            case 23:
                // Builds one layout node holding the header, two notices, the unavailable notice
                // and the submit button, all emitted between startNode and endGroup.
                FrameScope frameScope = (FrameScope) receiver;
                StateHolder holder24 = (StateHolder) composer;
                int i19 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelFrame", frameScope);
                if (holder24.shouldRecompose(i19 & 1, (i19 & 17) != 16)) {
                    PixelState rememberPixels = Pixels.remember(PixelSizes.of(10), holder24, 6);
                    int hashCode = Long.hashCode(holder24.compositionKey);
                    CompositionScope currentScope = holder24.currentScope();
                    Layouts layouts = Layouts.DEFAULT;
                    UiModifier measure = ComposeMeasurer.measure(holder24, layouts);
                    NodeConstructor nodeConstructor = ComposeNode.Constructor;
                    holder24.startNode();
                    // A node is created only while the holder is inserting; on later passes the
                    // existing node is reused.
                    if (holder24.inserting) {
                        holder24.createNode(nodeConstructor);
                    } else {
                        holder24.useNode();
                    }
                    // Node properties are applied after the node exists. Each value goes to the
                    // setter beside it, and SetLayoutDirection is initialized without a value.
                    NodeUpdater.set(holder24, rememberPixels, ComposeNode.SetModifier);
                    NodeUpdater.set(holder24, currentScope, ComposeNode.SetDensity);
                    NodeUpdater.set(holder24, hashCode, ComposeNode.SetViewConfiguration);
                    NodeUpdater.init(holder24, ComposeNode.SetLayoutDirection);
                    NodeUpdater.set(holder24, measure, ComposeNode.SetResolvedCompositionLocals);
                    FontRequest pixelFont = PixelWidgets.font;
                    TextComposables.text("匿名目击上报 // REPORT", null, Colors.secondary, 0L, FontRequest.bold, FontContext.center, 0L, 0L, 0, false, 0, 0, null, holder24, 1572870, 0, 261946);
                    TextComposables.text("审核前不公开  //  图片上传前清除 EXIF/GPS", null, Colors.surface, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, holder24, 6, 0, 262138);
                    // The notice and the submit button carry the tags report.unavailable and
                    // report.submit, both resolved from the same Layouts value; anything looking
                    // nodes up by tag relies on these exact strings.
                    TextComposables.text("当前未连接真实上报接口，无法提交。草稿不会发送，也不会伪造成功回执。", TestTags.resolve(layouts, "report.unavailable"), Colors.error, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, holder24, 54, 0, 262136);
                    UiModifier resolve = TestTags.resolve(layouts, "report.submit");
                    Object rememberedValue = holder24.rememberedValue();
                    // The action is created only on the first pass, when the slot holds
                    // Slots.EMPTY, and is then stored, so later passes hand the button the same
                    // instance.
                    if (rememberedValue == Slots.EMPTY) {
                        LocalDefaults localDefaults = new LocalDefaults(1);
                        holder24.updateRememberedValue(localDefaults);
                        rememberedValue = localDefaults;
                    }
                    // The slot is untyped, so anything other than a ComposableAction stored there
                    // fails this cast.
                    PixelWidgets.button((ComposableAction) rememberedValue, resolve, false, ReportScreens.headerContent, holder24, 3510, 0);
                    // Closes the group opened for the node and must come after every child emitted
                    // above it.
                    holder24.endGroup(true);
                } else {
                    holder24.skipToGroupEnd();
                }
                return unit;
            // Also reached for every index without its own case.
            default:
                ButtonScope buttonScope19 = (ButtonScope) receiver;
                StateHolder holder25 = (StateHolder) composer;
                int i20 = (Integer) changed;
                NullChecks.checkParameter("$this$PixelButton", buttonScope19);
                if (holder25.shouldRecompose(i20 & 1, (i20 & 17) != 16)) {
                    TextComposables.text("前往官网下载", null, 0L, 0L, FontRequest.regular, null, 0L, 0L, 0, false, 0, 0, null, holder25, 1572870, 0, 262078);
                } else {
                    holder25.skipToGroupEnd();
                }
                return unit;
        }
    }
}
