/*
 * Supplies composable content for buttons and lazy list items, one body per index. invoke casts
 * its arguments, asks the Composer through shouldExecute whether the body must run, and otherwise
 * calls skipToGroupEnd. Most indexes emit one text label through ComposeBridge.material3Text.
 * Indexes 14, 15 and 17 call MediaScreenUi.showEmptyState, 20 to 22 call ReportScreens.showLabel,
 * and 23 emits a column node with texts and an ActionButton. ButtonStyles wraps indexes 0 to 5 in
 * ComposableLambdaImpl instances.
 */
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
     * Read on every invoke to pick the branch and never changed after construction, so one
     * instance always renders the same content; values 0 to 23 have their own case, and every
     * other value, negative ones included, falls to the default branch.
     */
    public final int index;

    /**
     * No range check happens here; an unexpected index only shows up at invoke time, as the
     * default label.
     */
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
        // Every branch returns this same value, and each case ends in its own return, so no case
        // falls through into the next.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Each branch, the default included, follows one shape: cast the arguments, check
                // the receiver for null, then emit content or skip the group.
                RowScope buttonScope0 = (RowScope) receiver;
                Composer composer0 = (Composer) composer;
                int changed0 = (Integer) changed;
                // checkNotNullParameter throws when the receiver is null and puts the given name
                // in its message; the string has no other effect, so the different names across
                // branches do not change behaviour.
                Intrinsics.checkNotNullParameter(buttonScope0, "$this$OutlinedButton");
                // Worked values: changed 16 gives 16 & 17 = 16, so the first argument is false and
                // the second 0; changed 17 gives true and 1; changed 0 gives 0, which is not 16,
                // so true and 0. Only a value whose 16 bit is set and whose 1 bit is clear passes
                // false first.
                if (composer0.shouldExecute((changed0 & 17) != 16, changed0 & 1)) {
                    // In this switch, calls whose other arguments match also pass matching
                    // trailing integers; cases 0, 1, 3 and 4 all pass 6, 0 and 262142.
                    ComposeBridge.material3Text("查看完整隐私政策", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 6, 0, 262142);
                } else {
                    // When shouldExecute returns false, the body is skipped and the content
                    // emitted by the previous composition of this group is kept.
                    composer0.skipToGroupEnd();
                }
                return unit;
            // Case 1 differs from case 0 only in its label.
            case 1:
                RowScope buttonScope1 = (RowScope) receiver;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope1, "$this$OutlinedButton");
                if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {
                    ComposeBridge.material3Text("不同意并退出", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 6, 0, 262142);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            // Cases 2 and 5 pass FontWeight bold with default colour and share the trailing
            // integers 1572870, 0 and 262078; only their labels differ.
            case 2:
                RowScope buttonScope2 = (RowScope) receiver;
                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    ComposeBridge.material3Text("同意并继续", null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572870, 0, 262078);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Cases 3 and 4 repeat case 0's arguments and integers with other labels, so a style
            // change to these outlined buttons has to be made in cases 0, 1, 3 and 4 alike.
            case 3:
                RowScope buttonScope3 = (RowScope) receiver;
                Composer composer3 = (Composer) composer;
                int changed3 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$OutlinedButton");
                if (composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    ComposeBridge.material3Text("查看高德隐私政策（将离开应用）", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope buttonScope4 = (RowScope) receiver;
                Composer composer4 = (Composer) composer;
                int changed4 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$OutlinedButton");
                if (composer4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    ComposeBridge.material3Text("查看阿里云推送合规说明（将离开应用）", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope buttonScope5 = (RowScope) receiver;
                Composer composer5 = (Composer) composer;
                int changed5 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$Button");
                if (composer5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    ComposeBridge.material3Text("返回", null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1572870, 0, 262078);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Case 6 sets the pattern shared by cases 8 to 13, 18 and 19: Palette.primary colour,
            // semibold weight and trailing integers 1572870, 0 and 262074.
            case 6:
                RowScope buttonScope6 = (RowScope) receiver;
                Composer composer6 = (Composer) composer;
                int changed6 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$PixelButton");
                if (composer6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
                    ComposeBridge.material3Text("显示全球", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 1572870, 0, 262074);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                // Case 7 is the first LazyItemScope branch; a RowScope passed here fails the cast
                // even though the body uses the scope only in the null check.
                LazyItemScope itemScope7 = (LazyItemScope) receiver;
                Composer composer7 = (Composer) composer;
                int changed7 = (Integer) changed;
                Intrinsics.checkNotNullParameter(itemScope7, "$this$item");
                if (composer7.shouldExecute((changed7 & 17) != 16, changed7 & 1)) {
                    // List header item, bold in secondary colour and centred; it is the only call
                    // here that also passes FontFamily.Companion.getMonospace().
                    ComposeBridge.material3Text("资料中心 // MEDIA CENTER", null, Palette.accent, null, 0L, null, FontWeight.Companion.getBold(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 1572870, 0, 261946);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Only the label differs from case 6; the same holds for cases 9 to 13, 18 and 19.
            case 8:
                RowScope buttonScope8 = (RowScope) receiver;
                Composer composer8 = (Composer) composer;
                int changed8 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$PixelButton");
                if (composer8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
                    ComposeBridge.material3Text("保存图片", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 1572870, 0, 262074);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope buttonScope9 = (RowScope) receiver;
                Composer composer9 = (Composer) composer;
                int changed9 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$PixelButton");
                if (composer9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
                    ComposeBridge.material3Text("重试", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 1572870, 0, 262074);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope buttonScope10 = (RowScope) receiver;
                Composer composer10 = (Composer) composer;
                int changed10 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$PixelButton");
                if (composer10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
                    ComposeBridge.material3Text("关闭", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 1572870, 0, 262074);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope buttonScope11 = (RowScope) receiver;
                Composer composer11 = (Composer) composer;
                int changed11 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$PixelButton");
                if (composer11.shouldExecute((changed11 & 17) != 16, changed11 & 1)) {
                    ComposeBridge.material3Text("查看高德隐私政策", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 1572870, 0, 262074);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope buttonScope12 = (RowScope) receiver;
                Composer composer12 = (Composer) composer;
                int changed12 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$PixelButton");
                if (composer12.shouldExecute((changed12 & 17) != 16, changed12 & 1)) {
                    ComposeBridge.material3Text("继续打开", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 1572870, 0, 262074);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope buttonScope13 = (RowScope) receiver;
                Composer composer13 = (Composer) composer;
                int changed13 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$PixelButton");
                if (composer13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
                    ComposeBridge.material3Text("留在 App", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 1572870, 0, 262074);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 14:
                LazyItemScope itemScope14 = (LazyItemScope) receiver;
                Composer composer14 = (Composer) composer;
                int changed14 = (Integer) changed;
                Intrinsics.checkNotNullParameter(itemScope14, "$this$item");
                if (composer14.shouldExecute((changed14 & 17) != 16, changed14 & 1)) {
                    // Passes only the composer and 0; cases 15 and 17 make the identical call, so
                    // all three render the same content, and editing one leaves the others
                    // unchanged.
                    MediaScreenUi.showEmptyState(composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 15:
                LazyItemScope itemScope15 = (LazyItemScope) receiver;
                Composer composer15 = (Composer) composer;
                int changed15 = (Integer) changed;
                Intrinsics.checkNotNullParameter(itemScope15, "$this$item");
                if (composer15.shouldExecute((changed15 & 17) != 16, changed15 & 1)) {
                    MediaScreenUi.showEmptyState(composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 16:
                LazyItemScope itemScope16 = (LazyItemScope) receiver;
                Composer composer16 = (Composer) composer;
                int changed16 = (Integer) changed;
                Intrinsics.checkNotNullParameter(itemScope16, "$this$item");
                if (composer16.shouldExecute((changed16 & 17) != 16, changed16 & 1)) {
                    // The only call here that sets an explicit size (12 sp), and it uses the error
                    // colour; its trailing integers match no other call.
                    ComposeBridge.material3Text("无需登录 // 隐私与离线策略在本机生效", null, Palette.error, null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 24582, 0, 262122);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 17:
                LazyItemScope itemScope17 = (LazyItemScope) receiver;
                Composer composer17 = (Composer) composer;
                int changed17 = (Integer) changed;
                Intrinsics.checkNotNullParameter(itemScope17, "$this$item");
                if (composer17.shouldExecute((changed17 & 17) != 16, changed17 & 1)) {
                    MediaScreenUi.showEmptyState(composer17, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Same label as case 5, but styled like case 6, with Palette.primary and semibold
            // instead of bold and the default colour.
            case 18:
                RowScope buttonScope18 = (RowScope) receiver;
                Composer composer18 = (Composer) composer;
                int changed18 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$PixelButton");
                if (composer18.shouldExecute((changed18 & 17) != 16, changed18 & 1)) {
                    ComposeBridge.material3Text("返回", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 1572870, 0, 262074);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope buttonScope19 = (RowScope) receiver;
                Composer composer19 = (Composer) composer;
                int changed19 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$PixelButton");
                if (composer19.shouldExecute((changed19 & 17) != 16, changed19 & 1)) {
                    ComposeBridge.material3Text("系统分享", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 1572870, 0, 262074);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope buttonScope20 = (RowScope) receiver;
                Composer composer20 = (Composer) composer;
                int changed20 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$PixelButton");
                if (composer20.shouldExecute((changed20 & 17) != 16, changed20 & 1)) {
                    // Cases 20 to 22 hand the label to ReportScreens.showLabel rather than calling
                    // ComposeBridge.material3Text here.
                    ReportScreens.showLabel("设为当前时间", composer20, 6);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 21:
                RowScope buttonScope21 = (RowScope) receiver;
                Composer composer21 = (Composer) composer;
                int changed21 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$PixelButton");
                if (composer21.shouldExecute((changed21 & 17) != 16, changed21 & 1)) {
                    // Same shape as case 20: the label and 6 go to ReportScreens.showLabel.
                    ReportScreens.showLabel("移除图片", composer21, 6);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope buttonScope22 = (RowScope) receiver;
                Composer composer22 = (Composer) composer;
                int changed22 = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$PixelButton");
                if (composer22.shouldExecute((changed22 & 17) != 16, changed22 & 1)) {
                    ReportScreens.showLabel("暂不可提交", composer22, 6);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 23:
                // Builds one layout node holding the header, two notices, the unavailable notice
                // and the submit button, all emitted between startReusableNode and endNode.
                BoxWithConstraintsScope frameScope23 = (BoxWithConstraintsScope) receiver;
                Composer composer23 = (Composer) composer;
                int changed23 = (Integer) changed;
                Intrinsics.checkNotNullParameter(frameScope23, "$this$PixelFrame");
                // When this returns false, skipToGroupEnd skips the whole column, the node and its
                // children alike.
                if (composer23.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    // columnMeasurePolicy stacks the children in a column, using the spacing built
                    // by ComposeBridge.arrangementSpacedBy(10) and start alignment.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(10), Alignment.Companion.getStart(), composer23, 6);
                    // Long.hashCode folds the 64-bit key into an int as (int)(key ^ (key >>> 32));
                    // for example, a key of 1L << 32 gives 1.
                    int compositeKey = Long.hashCode(composer23.getCompositeKeyHashCode());
                    // The local map and the materialized modifier are read before the node is
                    // started, then handed to the node by the setters below.
                    CompositionLocalMap localMap = composer23.getCurrentCompositionLocalMap();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer23, modifier);
                    // This factory is what createNode calls when a new node has to be built.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the node group; createNode or useNode has to follow before the updater
                    // calls below, which act on that node.
                    composer23.startReusableNode();
                    // getInserting is true on the first composition of this group, which creates
                    // the node from nodeFactory; on later passes, useNode reuses the node already
                    // in place.
                    if (composer23.getInserting()) {
                        composer23.createNode(nodeFactory);
                    } else {
                        composer23.useNode();
                    }
                    // Node properties are applied after the node exists. Each value goes to the
                    // setter beside it, and ApplyOnDeactivatedNodeAssertion is initialized without a value.
                    ComposeBridge.updaterSet(composer23, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(composer23, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeBridge.updaterSet(composer23, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeBridge.updaterInit(composer23, ComposeBridge.applyOnDeactivatedNodeAssertion());
                    ComposeBridge.updaterSet(composer23, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    FontWeight boldWeight = FontWeight.Companion.getBold();
                    // Same arguments and trailing integers as the case 7 header; only the label
                    // differs.
                    ComposeBridge.material3Text("匿名目击上报 // REPORT", null, Palette.accent, null, 0L, null, FontWeight.Companion.getBold(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 1572870, 0, 261946);
                    // Only Palette.secondary is set here, with no weight or font family.
                    ComposeBridge.material3Text("审核前不公开  //  图片上传前清除 EXIF/GPS", null, Palette.secondary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262138);
                    // The notice and the submit button carry the tags report.unavailable and
                    // report.submit, both resolved from the same Modifier.Companion value; anything looking
                    // nodes up by tag relies on these exact strings.
                    ComposeBridge.material3Text("当前未连接真实上报接口，无法提交。草稿不会发送，也不会伪造成功回执。", TestTagKt.testTag(modifier, "report.unavailable"), Palette.error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 54, 0, 262136);
                    // testTag builds on the plain Modifier.Companion value; materializedModifier
                    // goes to the column node, not to the button.
                    Modifier submitModifier = TestTagKt.testTag(modifier, "report.submit");
                    // rememberedValue reads the slot at this position in the group, so these reads
                    // must happen in the same order on every pass; adding another remembered read
                    // before this one would give this code a different slot.
                    Object submitAction = composer23.rememberedValue();
                    // The action is created only on the first pass, when the slot holds
                    // Composer.Companion.getEmpty(), and is then stored, so later passes hand the button the same
                    // instance.
                    if (submitAction == Composer.Companion.getEmpty()) {
                        app.installation.LocalDefaults localDefaults = new app.installation.LocalDefaults(1);
                        composer23.updateRememberedValue(localDefaults);
                        // From here on, submitAction holds the stored action, whether it was just
                        // created or read back from the slot.
                        submitAction = localDefaults;
                    }
                    // The slot is untyped, so anything other than a Function0 stored there
                    // fails this cast.
                    ActionButtonKt.ActionButton((Function0) submitAction, submitModifier, false, (Function3) ReportScreens.submitButtonContent, composer23, 3510, 0);
                    // Closes the node opened by startReusableNode and must come after every child emitted
                    // above it.
                    composer23.endNode();
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Reached by any index outside 0 to 23; it casts to RowScope like the button cases, so
            // a list item scope passed here fails.
            default:
                RowScope buttonScopeDefault = (RowScope) receiver;
                Composer composerDefault = (Composer) composer;
                int changedDefault = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScopeDefault, "$this$PixelButton");
                if (composerDefault.shouldExecute((changedDefault & 17) != 16, changedDefault & 1)) {
                    // Semibold like case 6 but with 0L instead of Palette.primary as the colour,
                    // and with case 2's trailing integers 1572870, 0 and 262078.
                    ComposeBridge.material3Text("前往官网下载", null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerDefault, 1572870, 0, 262078);
                } else {
                    composerDefault.skipToGroupEnd();
                }
                return unit;
        }
    }
}
