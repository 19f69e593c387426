/*
 * Renders the media screen as composable functions: a tabbed content area, per-asset download
 * rows, an about panel with a map SDK disclosure, a confirmation sheet and a video player.
 * showMediaScreen is the root. It keeps the selected tab, playing video, loaded source, playback
 * message, a retry counter and a sheet flag in remembered holders, derives video and download
 * entries from items and assets, and passes controller-bound callbacks to showTabbedContent. Every
 * function folds argument comparisons into a dirty int, runs its body only when composer.shouldExecute allows,
 * and registers a restart lambda holding the same arguments.
 */
package app.media2;

import app.startup.ComposeLambda;
import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.collect.ImmutableList;

import app.compose.ComposeBridge;
import app.download.CacheEntry;
import app.download.AssetSyncManager;
import app.download.DownloadRowPresentation;
import app.download.DownloadStatus;
import app.download.PublishedDownloadEntry;
import app.download.SaveStatus;
import app.download.StateSwitchMaps;
import app.asset.AssetMimeType;
import app.asset.Asset;
import app.asset.AssetCompanion;
import app.asset.ContentItem;
import app.asset.ContentItemCompanion;
import app.asset.ContentType;
import app.frame.PixelFrameKt;
import app.theme.ActionButtonKt;
import app.theme.Palette;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.flow.StateFlow;

public abstract class MediaScreenUi {
    /**
     * Titles of the five tabs in display order. filterByTab maps four of them to a ContentKind;
     * the fourth title has no case there and falls through to EmptyList.INSTANCE.
     */
    public static final List tabTitles = CollectionsKt.listOf(new String[]{"影像资料", "现场活动", "帮助说明", "设置", "独家下载"});

    /**
     * Draws a padded column with a heading, four fixed lines disclosing a third-party map SDK and
     * the data it may touch, an approval-number line and a close button. Only auditNumber is
     * compared; onClose is never checked, so skipping depends on the caller setting bit 0x10 in
     * changed. With changed = 0x10 and an unchanged auditNumber, dirty is 0x12 = 18 and the body
     * is skipped.
     */
    public static final void showAboutScreen(String auditNumber, Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-870338418);
        int dirty = changed | (composer.changed(auditNumber) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier panel = ComposeBridge.modifierPadding(ComposeBridge.modifierBackground(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Palette.itemBackground, RectangleShapeKt.getRectangleShape()), 10);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(5), Alignment.Companion.getStart(), composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, panel);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created with nodeFactory when composer.getInserting() is true, and useNode is called
            // otherwise. In both cases the column policy, locals, composite key and materialized
            // modifier are then written through the ComposeUiNode setters, and endNode() closes the column
            // after its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeBridge.updaterSet(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
            ComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposeBridge.material3Text("关于与第三方 SDK 披露", null, Palette.accent, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1572870, 0, 262074);
            long textColor = Palette.textPrimary;
            ComposeBridge.material3Text("高德 3D 地图 10.1.200 // 定位 6.4.9 // 搜索 9.7.4", null, textColor, null, TextUnitKt.getSp(11), null, null, FontFamily.Companion.getMonospace(),
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261994);
            ComposeBridge.material3Text("提供方：北京高德图强科技有限公司", null, textColor, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 24582, 0, 262122);
            ComposeBridge.material3Text("用途：地图展示、用户主动定位与后续地点搜索", null, textColor, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24582, 0, 262122);
            ComposeBridge.material3Text("可涉及：经纬度/搜索词，IP、GNSS、网络/Wi-Fi/基站/传感器/OAID，应用名与版本、设备型号/系统/运营商/屏幕信息；以实际启用功能为准。",
                    null, textColor, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, TextUnitKt.getSp(17), 0, false, 0, 0, null, null, composer, 24582,
                    48, 260074);
            // A null auditNumber shows a fixed placeholder after the same label instead of the
            // number.
            String approvalText = auditNumber != null ? "审图号：".concat(auditNumber)
                    : "审图号：进入追踪地图后读取正式底图标注";
            ComposeBridge.material3Text(approvalText, null, textColor, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    24576, 0, 262122);
            ActionButtonKt.ActionButton(onClose, null, false, MediaAssetValidator.privacyPolicyButtonContent, composer, 3078, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda keeps the original changed value and both arguments, so a later call
        // repeats this one exactly.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda(auditNumber, onClose, changed));
        }
    }

    /**
     * Turns one CacheEntry into a DownloadRowPresentation and draws it as a tagged column: title,
     * asset label, status, optional save notice, optional download or retry button and, after
     * success, a share row. Every tag ends with the asset id, so asset "a1" gives
     * "download.status.a1". Each of the five arguments owns three dirty bits starting at bit 1.
     * The body is skipped only when dirty & 0x2493 equals 9362, meaning bits 1, 4, 7, 10 and 13
     * are set and bit 0 is clear.
     */
    public static final void showDownloadItem(PublishedDownloadEntry item, CacheEntry entry, Function0 onDownload,
            Function0 onShare, Function0 onSavePhoto, Composer composer, int changed) {
        // entry.state is read before any dirty check, so a null entry throws NullPointerException
        // here.
        DownloadStatus entryState = entry.state;
        composer.startRestartGroup(-18788162);
        int dirty;
        if ((changed & 6) == 0) {
            // Item is compared only when the caller left its bits clear. Bit 8 of changed chooses
            // changedInstance over changed for the comparison, and the result sets 4 if the item differs or 2 if not.
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(entry) : composer.changedInstance(entry)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDownload) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onShare) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSavePhoto) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            String statusText;
            // Maps ordinals 0 to 4 to a status line: safe to download, waiting for network in the
            // queue, downloading and verifying, done and verified, and failed. Any other ordinal
            // throws NoWhenBranchMatchedException, so a new DownloadStatus constant needs a case here.
            switch (entryState.ordinal()) {
                case 0:
                    statusText = "可安全下载";
                    break;
                case 1:
                    statusText = "等待网络并排队…";
                    break;
                case 2:
                    statusText = "正在下载并校验…";
                    break;
                case 3:
                    statusText = "下载并校验完成";
                    break;
                case 4:
                    statusText = "下载失败，请重试";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The action button appears only for READY and FAILED. FAILED switches the label to
            // the retry text; READY uses the safe-download text.
            DownloadStatus[] actionStates = new DownloadStatus[2];
            actionStates[0] = DownloadStatus.READY;
            DownloadStatus failedState = actionStates[1] = DownloadStatus.FAILED;
            boolean showAction = ArraysKt.toSet(actionStates).contains(entryState);
            String actionText = entryState == failedState ? "重试下载" : "安全下载";
            // Sharing needs both SUCCEEDED and a non-null output, so a finished entry without
            // output shows neither the share nor the save button.
            boolean showShare = entryState == DownloadStatus.SUCCEEDED && entry.file != null;
            boolean canSave = entry.canSave;
            SaveStatus saveStatus = entry.saveResult;
            // -1 when there is no save result to report
            int saveIndex = saveStatus == null ? -1 : StateSwitchMaps.$EnumSwitchMapping$1[saveStatus.ordinal()];
            // StateSwitchMaps turns the SaveResult ordinal into 1 to 4: saved to the gallery, save
            // failed, storage permission needed, or system share could not open. A value outside
            // those throws NoWhenBranchMatchedException.
            String saveText;
            switch (saveIndex) {
                case -1:
                    saveText = null;
                    break;
                case 1:
                    saveText = "已保存到系统相册";
                    break;
                case 2:
                    saveText = "保存失败，请重试";
                    break;
                case 3:
                    saveText = "需要存储权限才能保存";
                    break;
                case 4:
                    saveText = "无法打开系统分享";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // presentation is read only by the action button's content lambda (h8.a_2), so the
            // button label follows actionText.
            DownloadRowPresentation presentation = new DownloadRowPresentation(statusText, showAction, actionText,
                    showShare, canSave, saveText);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Modifier panel = ComposeBridge.modifierPadding(ComposeBridge.modifierBackground(fillWidth, Palette.itemBackground, RectangleShapeKt.getRectangleShape()), 10);
            Asset asset = item.asset;
            Modifier tagged = TestTagKt.testTag(panel, "download.asset." + asset.id);
            float spacing = 6;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.arrangementSpacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.updaterSet(composer, locals, setLocals);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridge.updaterSet(composer, keyValue, setCompositeKey);
            Function1 nodeUpdater = ComposeBridge.applyOnDeactivatedNodeAssertion();
            ComposeBridge.updaterInit(composer, nodeUpdater);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.updaterSet(composer, materialized, setModifier);
            ComposeBridge.material3Text("▸ " + item.item.title, null, Palette.textPrimary, null, 0L, null, FontWeight.Companion.getSemiBold(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1572864, 0, 261946);
            String label = asset.fileName;
            String assetId = asset.id;
            ComposeBridge.material3Text(label, null, Palette.secondary, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24576, 0, 262122);
            long statusColor = Palette.secondary;
            long statusSize = TextUnitKt.getSp(11);
            String statusTag = "download.status." + assetId;
            Modifier.Companion modifierBase = Modifier.Companion;
            Modifier statusModifier = TestTagKt.testTag(modifierBase, statusTag);
            // app.compose.ComposeLambda(13) is built on the first pass, when rememberedValue returns Composer.Companion.getEmpty(), stored with updateRememberedValue and
            // returned by rememberedValue after that. The notice handles app.compose.ComposeLambda(14) the same way.
            Object cachedStatusSemantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedStatusSemantics == empty) {
                cachedStatusSemantics = new app.compose.ComposeLambda(13);
                composer.updateRememberedValue(cachedStatusSemantics);
            }
            ComposeBridge.material3Text(statusText, SemanticsModifierKt.semantics(statusModifier, false, (Function1) cachedStatusSemantics), statusColor, null, statusSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            // Both branches call startReplaceGroup with their own key and close with endReplaceGroup(), so the call pairs
            // stay matched whether or not a notice is shown. The action and share branches below
            // follow the same rule.
            if (saveText == null) {
                composer.startReplaceGroup(-2037913618);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2037913617);
                long noticeColor = Palette.accent;
                long noticeSize = TextUnitKt.getSp(11);
                Modifier noticeModifier = TestTagKt.testTag(modifierBase, "download.notice." + assetId);
                Object cachedNoticeSemantics = composer.rememberedValue();
                if (cachedNoticeSemantics == empty) {
                    cachedNoticeSemantics = new app.compose.ComposeLambda(14);
                    composer.updateRememberedValue(cachedNoticeSemantics);
                }
                ComposeBridge.material3Text(saveText, SemanticsModifierKt.semantics(noticeModifier, false, (Function1) cachedNoticeSemantics), noticeColor, null, noticeSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                composer.endReplaceGroup();
            }
            if (showAction) {
                composer.startReplaceGroup(-2037545058);
                // dirty >> 6 & 0xe moves onDownload's bits 7 to 9 into bits 1 to 3, AppButton's
                // first slot, and 0xc00 fills its content slot. With onDownload unchanged (bit 7
                // set), this yields 2 | 0xc00.
                ActionButtonKt.ActionButton(onDownload, TestTagKt.testTag(fillWidth, "download.action." + assetId), false,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1781693013, true, new MediaItemContent(0, presentation, null), composer, 54), composer,
                        dirty >> 6 & 0xe | 0xc00, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2037210630);
                composer.endReplaceGroup();
            }
            if (showShare) {
                composer.startReplaceGroup(-2037144073);
                // The share row reuses the same spacing and the node setters captured for the
                // column. Its own endNode() closes the row before endReplaceGroup() closes the branch.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeBridge.arrangementSpacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
                int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
                ComposeBridge.updaterSet(composer, rowLocals, setLocals);
                ComposeBridge.updaterSet(composer, rowKey, setCompositeKey);
                ComposeBridge.updaterInit(composer, nodeUpdater);
                ComposeBridge.updaterSet(composer, rowModifier, setModifier);
                ActionButtonKt.ActionButton(onShare, TestTagKt.testTag(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), "download.share." + assetId), false,
                        MediaAssetValidator.shareButtonContent, composer, dirty >> 9 & 0xe | 0xc00, 4);
                // The save button exists only inside the share row, so canSave has no effect
                // unless sharing is shown. Its bits come from dirty >> 12.
                if (canSave) {
                    composer.startReplaceGroup(184856613);
                    ActionButtonKt.ActionButton(onSavePhoto, TestTagKt.testTag(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), "download.save." + assetId), false,
                            MediaAssetValidator.saveButtonContent, composer, dirty >> 12 & 0xe | 0xc00, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(185236208);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2036218630);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MediaScreenRestart(2, changed, item, entry, onDownload, onShare, onSavePhoto));
        }
    }

    /**
     * Draws one fixed line saying nothing is published yet. changed is the only input: 0 passes
     * false to composer.shouldExecute, and any other value passes true.
     */
    public static final void showEmptyState(Composer composer, int changed) {
        composer.startRestartGroup(1138353568);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ComposeBridge.material3Text("▸ 暂无已发布内容", null, Palette.textPrimary, null, 0L, null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262010);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MediaScreenRestart(3, changed));
        }
    }

    /**
     * Wraps the tab content in Dialog with onBack and hands the lists, state map and callbacks to
     * a PlayerScaffoldLambda. Eight arguments are compared, but onPlay and onBack are not, so
     * their slots (bits 25 and 28 of mask 0x12492493) must come from changed. showMediaScreen
     * passes 905969664 = 0x36000000, which sets bits 25, 26, 28 and 29, so a pass with all eight
     * compared arguments unchanged is skipped.
     */
    public static final void showTabbedContent(String selectedTab, List tabItems, List videoEntries, List downloads,
            Map downloadStates, Function1 onDownload, Function1 onShare, Function1 onSaveImage, Function1 onPlay, Function0 onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(151847852);
        int dirty = changed | (composer.changed(selectedTab) ? 4 : 2) | (composer.changed(tabItems) ? 32 : 16)
                | (composer.changed(videoEntries) ? 256 : 128) | (composer.changed(downloads) ? 2048 : 1024)
                | (composer.changed(downloadStates) ? 16384 : 8192) | (composer.changedInstance(onDownload) ? 131072 : 65536)
                | (composer.changedInstance(onShare) ? 1048576 : 524288) | (composer.changedInstance(onSaveImage) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            AndroidDialog_androidKt.Dialog(onBack, null, (Function2) ComposableLambdaKt.rememberComposableLambda(925628227, true, new PlayerScaffoldLambda(selectedTab, videoEntries, onPlay,
                    downloads, downloadStates, onDownload, onShare, onSaveImage, tabItems, onBack), composer, 54), composer,
                    390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // This restart lambda uses another PlayerScaffoldLambda constructor. It takes the
            // arguments in this function's order plus changed, while the body lambda above takes
            // them in a different order and without changed.
            endRestartGroup.updateScope(new PlayerScaffoldLambda(selectedTab, tabItems, videoEntries, downloads, downloadStates,
                    onDownload, onShare, onSaveImage, onPlay, onBack, changed));
        }
    }

    /**
     * Draws a full-width title row with a marker prefix. Bit 2 of defaults means onClick was
     * omitted, and the handler is then treated as null, so no click modifier is added. changed and
     * defaults come first in the argument list and the composer third.
     */
    public static final void showSectionTitle(int changed, int defaults, Composer composer, String title, Function0 onClick) {
        composer.startRestartGroup(-125050228);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        int onClickDefault = defaults & 2;
        int dirtyAll;
        Function0 clickHandler;
        // A defaulted onClick gets its slot forced to 0x30 instead of being compared. The null
        // replacement happens only inside the body, so a skipped pass hands the original onClick
        // to the restart lambda.
        if (onClickDefault != 0) {
            dirtyAll = dirty | 0x30;
            clickHandler = onClick;
        } else {
            clickHandler = onClick;
            dirtyAll = dirty | (composer.changedInstance(onClick) ? 32 : 16);
        }
        if (composer.shouldExecute((dirtyAll & 0x13) != 18, dirtyAll & 1)) {
            if (onClickDefault != 0) {
                clickHandler = null;
            }
            String text = "▸ " + title;
            Modifier panel = ComposeBridge.modifierBackground(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Palette.itemBackground, RectangleShapeKt.getRectangleShape());
            Modifier modifierBase = Modifier.Companion;
            // With a handler, clickable wraps modifierBase with it and role Role.Button; without one,
            // modifierBase stays plain. The result is appended to the panel, passed to defaultMinSize with
            // NaN and 48, and then to padding with 10.
            ComposeBridge.material3Text(text,
                    ComposeBridge.modifierPadding(ComposeBridge.modifierDefaultMinSize(panel.then(clickHandler != null
                            ? ComposeBridge.modifierClickable(modifierBase, false, null, ComposeBridge.semanticsRole(0), null, clickHandler, 11) : modifierBase),
                    Float.NaN, 48), 10), Palette.textPrimary, null, 0L, null, FontWeight.Companion.getSemiBold(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1572864, 0, 261944);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PixelFrameAction(title, clickHandler, changed, defaults));
        }
    }

    /**
     * Shows a sheet through Dialog whose content (MediaScreenRestart kind 5) gets both callbacks; only onConfirm is
     * compared. showMediaScreen passes changed = 6, which sets bit 1 in onDismiss's slot. With
     * onConfirm unchanged, dirty is 16 | 6 = 22, and 22 & 0x13 = 18 skips the body.
     */
    public static final void showActionSheet(Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(341213251);
        int dirty = (composer.changedInstance(onConfirm) ? 32 : 16) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1125562100, true, new MediaScreenRestart(5, 0, onConfirm, onDismiss), composer, 54), composer, 390,
                    2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MediaScreenRestart(4, changed, onDismiss, onConfirm));
        }
    }

    /**
     * Root of the screen. It keeps interaction state in remembered holders, turns the controller's
     * asset-state flow into a state value, and derives lookup maps and entry lists from items and
     * assets. It starts effects that sync downloads, collect controller events and load the chosen
     * video's source. It then draws the main frame, followed by tab content, the player section
     * and the sheet, each only when its state calls for it. 0x30000 fills a sixth slot, so the
     * skip test (mask 0x12493 against 74898) rests on the five compared arguments.
     * 0x1200 marks mediaCache and the controller unstable (as the restart's 4609 does), so the
     * remember-key checks below compare them on every pass and read the same slots each time.
     */
    public static final void showMediaScreen(List items, List assets, MediaCache mediaCache,
            AssetSyncManager downloadController, String auditNumber, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(mediaCache, "mediaCache");
        Intrinsics.checkNotNullParameter(downloadController, "downloadController");
        composer.startRestartGroup(154891035);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(assets) ? 32 : 16)
                | (composer.changedInstance(mediaCache) ? 256 : 128) | (composer.changedInstance(downloadController) ? 2048 : 1024)
                | (composer.changed(auditNumber) ? 16384 : 8192) | 0x31200;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Every holder follows one rule: rememberedValue returns Composer.Companion.getEmpty() only on the first pass, when the
            // value is built and stored with updateRememberedValue; later passes get the stored object back. The
            // initial values are: sheet flag false; selected tab, playing video, source and
            // message null; retry counter 0.
            Object cachedSheet = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedSheet == empty) {
                cachedSheet = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedSheet);
            }
            MutableState showLeaveAppSheet = (MutableState) cachedSheet;
            Object cachedTab = composer.rememberedValue();
            if (cachedTab == empty) {
                cachedTab = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedTab);
            }
            MutableState selectedTab = (MutableState) cachedTab;
            Object cachedVideo = composer.rememberedValue();
            if (cachedVideo == empty) {
                cachedVideo = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedVideo);
            }
            State playingVideo = (MutableState) cachedVideo;
            Object cachedSource = composer.rememberedValue();
            if (cachedSource == empty) {
                cachedSource = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedSource);
            }
            State playingSource = (MutableState) cachedSource;
            Object cachedMessage = composer.rememberedValue();
            if (cachedMessage == empty) {
                cachedMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedMessage);
            }
            State playbackMessage = (MutableState) cachedMessage;
            Object cachedRetry = composer.rememberedValue();
            if (cachedRetry == empty) {
                cachedRetry = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(cachedRetry);
            }
            MutableIntState retryCount = (MutableIntState) cachedRetry;
            // pendingSaveAsset is created through rememberSaveable with no keys and a LocalDefaults(5)
            // initializer, not by the rememberedValue/updateRememberedValue pattern used above.
            Object[] saveableKeys = new Object[0];
            Object cachedInit = composer.rememberedValue();
            if (cachedInit == empty) {
                cachedInit = new app.installation.LocalDefaults(5);
                composer.updateRememberedValue(cachedInit);
            }
            MutableState pendingSaveAsset = (MutableState) RememberSaveableKt.rememberSaveable(saveableKeys, (Function0) cachedInit, composer, 0);
            UriHandler uriHandler = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
            // The four keys (asset flow, lifecycle, STARTED and the coroutine context) are copied
            // into collectAsStateWithLifecycle below, which collects again when the lifecycle, the
            // context or the flow changes.
            Object[] collectKeys = new Object[4];
            StateFlow assetStatesFlow = downloadController.assetStates;
            collectKeys[0] = assetStatesFlow;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Lifecycle.State minActiveState = Lifecycle.State.STARTED;
            // The flow's current value is read on every pass but only seeds assetStates on the
            // first one.
            Object initialStates = assetStatesFlow.getValue();
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            collectKeys[1] = lifecycle;
            collectKeys[2] = minActiveState;
            EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
            collectKeys[3] = coroutineContext;
            // collectAsStateWithLifecycle over these keys: the tab content reads assetStates below.
            State assetStates = FlowExtKt.collectAsStateWithLifecycle(assetStatesFlow, initialStates, lifecycle, minActiveState, coroutineContext, composer, 0, 0);
            // assetsBits equal to 32 means the caller reported the assets list as changed. Only
            // then, or on the first pass, is the id map rebuilt.
            int assetsBits = dirty & 0x70;
            int assetsChanged = assetsBits != 32 ? 0 : 1;
            Object cachedById = composer.rememberedValue();
            if (assetsChanged != 0 || cachedById == empty) {
                // Capacity is MapsKt.mapCapacity applied to CollectionsKt.collectionSizeOrDefault(assets, 10), raised to at least 16.
                // With duplicate ids, LinkedHashMap.put keeps the last asset at the position where
                // the id first appeared.
                int expectedSize = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(assets, 10));
                int capacity = expectedSize < 16 ? 16 : expectedSize;
                LinkedHashMap byId = new LinkedHashMap<>(capacity);
                cachedById = byId;
                Iterator iterator = assets.iterator();
                while (iterator.hasNext()) {
                    Object asset = iterator.next();
                    byId.put(((Asset) asset).id, asset);
                }
                composer.updateRememberedValue(cachedById);
            }
            Map assetsById = (Map) cachedById;
            int itemsBits = dirty & 0xe;
            // Video entries are rebuilt when items were reported changed (bits equal 4) or when changed
            // finds assetsById different, which covers a rebuilt map.
            boolean videosChanged = itemsBits == 4 | composer.changed(assetsById);
            Object cachedVideos = composer.rememberedValue();
            if (videosChanged || cachedVideos == empty) {
                ArrayList videoItems = new ArrayList<>();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((ContentItem) element).type == ContentType.VIDEO) {
                        videoItems.add(element);
                    }
                }
                ArrayList entries = new ArrayList<>();
                cachedVideos = entries;
                int size = videoItems.size();
                int index = 0;
                while (index < size) {
                    Object element = videoItems.get(index);
                    index++;
                    ContentItem videoItem = (ContentItem) element;
                    // Each id in assetIds is passed to assetsById.get through SequencesKt.mapNotNull before the
                    // format scan. For example, ids [img1, vid1] where only vid1 is VIDEO_MP4 give
                    // VideoEntry(item, vid1). A video item with no MP4 asset adds nothing to
                    // entries.
                    Sequence linkedAssets = SequencesKt.mapNotNull(CollectionsKt.asSequence(videoItem.assetIds),
                            new BoundMethodReference(1, assetsById, Map.class, "get", "get(Ljava/lang/Object;)Ljava/lang/Object;", 0,
                                    0, 7));
                    Iterator assetIterator = linkedAssets.iterator();
                    Object match;
                    // first linked asset in MP4 format, or null
                    do {
                        if (!assetIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = assetIterator.next();
                    } while (((Asset) match).mimeType != AssetMimeType.VIDEO_MP4);
                    Asset videoAsset = (Asset) match;
                    VideoEntry videoEntry;
                    if (videoAsset != null) {
                        videoEntry = new VideoEntry(videoItem, videoAsset);
                    } else {
                        videoEntry = null;
                    }
                    if (videoEntry != null) {
                        entries.add(videoEntry);
                    }
                }
                composer.updateRememberedValue(cachedVideos);
            }
            List videoEntries = (List) cachedVideos;
            // Download entries depend on both lists: either one reported as changed, or the first
            // pass, rebuilds them. A separate id map is built here instead of reusing assetsById.
            int downloadsChanged = (assetsBits != 32 ? 0 : 1) | (itemsBits != 4 ? 0 : 1);
            Object cachedDownloads = composer.rememberedValue();
            if (downloadsChanged != 0 || cachedDownloads == empty) {
                int expectedSize = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(assets, 10));
                int capacity = expectedSize < 16 ? 16 : expectedSize;
                Map assetMap = new LinkedHashMap<>(capacity);
                Iterator iterator = assets.iterator();
                while (iterator.hasNext()) {
                    Object asset = iterator.next();
                    assetMap.put(((Asset) asset).id, asset);
                }
                Sequence itemSequence = CollectionsKt.asSequence(items);
                DownloadEntryLambda itemFilter = new DownloadEntryLambda(0, null);
                // FilteringSequence keeps the items accepted by itemFilter (DownloadEntryLambda kind 0), toDownloadEntry (kind 1) turns each kept item into
                // an entry using assetMap, and SequencesKt.toList collects the results into the list.
                FilteringSequence filteredItems = new FilteringSequence(itemSequence, true, itemFilter);
                DownloadEntryLambda toDownloadEntry = new DownloadEntryLambda(1, assetMap);
                Function1<Iterable, Iterator> iterableIterator = Iterable::iterator;
                cachedDownloads = SequencesKt.toList(new FlatteningSequence(filteredItems, toDownloadEntry, iterableIterator));
                composer.updateRememberedValue(cachedDownloads);
            }
            List downloadEntries = (List) cachedDownloads;
            // Both holders come from rememberUpdatedState on every pass. The launcher result handler holds
            // latestDownloads rather than the list itself.
            State latestDownloads = SnapshotStateKt.rememberUpdatedState(downloadEntries, composer, 0);
            State latestVersion = SnapshotStateKt.rememberUpdatedState(null, composer, 0);
            boolean pendingChanged = composer.changed(pendingSaveAsset);
            int controllerBits = dirty & 0x1c00;
            // controllerBits equal to 2048 means the controller was reported changed; otherwise changedInstance
            // compares it directly. The result handler is rebuilt when the pending asset, the
            // controller or the latestDownloads holder changes.
            boolean resultChanged = pendingChanged | (controllerBits == 2048 || composer.changedInstance(downloadController))
                    | composer.changed(latestDownloads);
            Object cachedResult = composer.rememberedValue();
            if (resultChanged || cachedResult == empty) {
                cachedResult = new app.map.MapEffectLambda(downloadController, pendingSaveAsset, latestDownloads, 2);
                composer.updateRememberedValue(cachedResult);
            }
            Function1 onLauncherResult = (Function1) cachedResult;
            // The launcher is built from a RequestPermission contract and the result handler, and is then
            // handed to the event collector below.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(), onLauncherResult, composer, 0);
            boolean syncChanged = (controllerBits == 2048 || composer.changedInstance(downloadController))
                    | composer.changedInstance(downloadEntries);
            Object cachedSync = composer.rememberedValue();
            if (syncChanged || cachedSync == empty) {
                cachedSync = MediaEffects.syncDownloads(downloadController, downloadEntries);
                composer.updateRememberedValue(cachedSync);
            }
            // Keyed on downloadEntries, so the a8.i_2 work is started again whenever the derived
            // list changes.
            EffectsKt.LaunchedEffect(downloadEntries, (Function2) cachedSync, composer, 0);
            boolean eventsChanged = (controllerBits == 2048 || composer.changedInstance(downloadController))
                    | composer.changed(pendingSaveAsset) | composer.changed(latestVersion) | composer.changed(onLauncherResult)
                    | composer.changedInstance(launcher);
            Object cachedEvents = composer.rememberedValue();
            if (eventsChanged || cachedEvents == empty) {
                cachedEvents = MediaEffects.collectDownloadEvents(downloadController, onLauncherResult, launcher, pendingSaveAsset,
                        latestVersion);
                composer.updateRememberedValue(cachedEvents);
            }
            Function2 eventCollector = (Function2) cachedEvents;
            Set supportedTypes = AssetSyncManager.SUPPORTED_IMAGE_TYPES;
            // Keyed on the controller only. The event collector gets the result handler, launcher,
            // pending asset and latestVersion holder.
            EffectsKt.LaunchedEffect(downloadController, eventCollector, composer, 0);
            VideoEntry currentVideo = (VideoEntry) playingVideo.getValue();
            // retryKey keys the loader effect below, so incrementing retryCount with the same
            // video starts loading again.
            Integer retryKey = retryCount.getIntValue();
            // The loader is rebuilt when mediaCache was reported changed (bits equal 256) or changedInstance
            // finds it different.
            int cacheChanged = (dirty & 0x380) != 256 && !composer.changedInstance(mediaCache) ? 0 : 1;
            Object cachedLoader = composer.rememberedValue();
            if (cacheChanged != 0 || cachedLoader == empty) {
                cachedLoader = MediaEffects.loadVideo(playingVideo, playingSource, playbackMessage, mediaCache);
                composer.updateRememberedValue(cachedLoader);
            }
            Function2 sourceLoader = (Function2) cachedLoader;
            ContentItemCompanion itemCompanion = ContentItem.Companion;
            AssetCompanion assetCompanion = Asset.Companion;
            // Keyed on the current video and the retry count. The loader holds the playing-video,
            // source and message holders together with mediaCache.
            EffectsKt.LaunchedEffect(currentVideo, retryKey, sourceLoader, composer, 0);
            // The main frame is tagged screen.media. It receives the selectedTab and
            // showLeaveAppSheet holders that the blocks below read.
            PixelFrameKt.PixelFrame(TestTagKt.testTag(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), "screen.media"), 0.0F,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1951699954, true, new PixelFramePainter(selectedTab, showLeaveAppSheet, auditNumber, items,
                            downloadEntries), composer, 54), composer, 390, 2);
            String tab = (String) selectedTab.getValue();
            // A null tab adds nothing here. A non-null tab shows its filtered items through
            // showTabbedContent.
            if (tab == null) {
                composer.startReplaceGroup(1568360601);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1568360602);
                List tabItems = filterByTab(tab, items);
                Map states = (Map) assetStates.getValue();
                // The three callbacks are references bound to the controller's download, share and
                // saveImage methods, rebuilt only when the controller changes.
                int downloadRefChanged = controllerBits != 2048 && !composer.changedInstance(downloadController) ? 0 : 1;
                Object cachedDownload = composer.rememberedValue();
                if (downloadRefChanged != 0 || cachedDownload == empty) {
                    cachedDownload = new BoundMethodReference(1, downloadController, AssetSyncManager.class, "download",
                            "download(Lcn/weldarix/android/core/model/ContentAsset;)V", 0, 0, 4);
                    composer.updateRememberedValue(cachedDownload);
                }
                Function1 onDownloadAsset = (Function1) cachedDownload;
                int shareRefChanged = controllerBits != 2048 && !composer.changedInstance(downloadController) ? 0 : 1;
                Object cachedShare = composer.rememberedValue();
                if (shareRefChanged != 0 || cachedShare == empty) {
                    cachedShare = new BoundMethodReference(1, downloadController, AssetSyncManager.class, "share",
                            "share(Lcn/weldarix/android/core/model/ContentAsset;)V", 0, 0, 5);
                    composer.updateRememberedValue(cachedShare);
                }
                Function1 onShareAsset = (Function1) cachedShare;
                int saveRefChanged = controllerBits != 2048 && !composer.changedInstance(downloadController) ? 0 : 1;
                Object cachedSave = composer.rememberedValue();
                if (saveRefChanged != 0 || cachedSave == empty) {
                    BoundMethodReference saveReference = new BoundMethodReference(1, downloadController, AssetSyncManager.class, "saveImage",
                            "saveImage(Lcn/weldarix/android/core/model/ContentAsset;)V", 0, 0, 6);
                    composer.updateRememberedValue(saveReference);
                    cachedSave = saveReference;
                }
                Function1 onSaveImage = (Function1) cachedSave;
                Object cachedPlay = composer.rememberedValue();
                // onPlay gets selectedTab and playingVideo, and onBack gets selectedTab. Both are
                // built once and never rebuilt.
                if (cachedPlay == empty) {
                    cachedPlay = new MediaScreenAction(5, selectedTab, playingVideo, null);
                    composer.updateRememberedValue(cachedPlay);
                }
                Function1 onPlay = (Function1) cachedPlay;
                Object cachedBack = composer.rememberedValue();
                if (cachedBack == empty) {
                    cachedBack = new MediaScreenAction(0, selectedTab, null, null);
                    composer.updateRememberedValue(cachedBack);
                }
                // 905969664 marks onPlay and onBack as unchanged, since showTabbedContent does not
                // compare them.
                showTabbedContent(tab, tabItems, videoEntries, downloadEntries, states, onDownloadAsset, onShareAsset,
                        onSaveImage, onPlay, (Function0) cachedBack, composer, 905969664);
                composer.endReplaceGroup();
            }
            VideoEntry activeVideo = (VideoEntry) playingVideo.getValue();
            // While a video is set, the player section is composed with the current source and
            // message; either may still be null.
            if (activeVideo == null) {
                composer.startReplaceGroup(1568959180);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1568959181);
                String title = activeVideo.item.title;
                MediaToken source = (MediaToken) playingSource.getValue();
                String message = (String) playbackMessage.getValue();
                Object cachedRetryAction = composer.rememberedValue();
                if (cachedRetryAction == empty) {
                    // Retry wraps retryCount (s0_2 with 10). Close gets the video, source and
                    // message holders (e0_2).
                    cachedRetryAction = new MediaScreenAction(3, retryCount, null, null);
                    composer.updateRememberedValue(cachedRetryAction);
                }
                Function0 onRetry = (Function0) cachedRetryAction;
                Object cachedClose = composer.rememberedValue();
                if (cachedClose == empty) {
                    cachedClose = new MediaScreenAction(4, playingVideo, playingSource, playbackMessage);
                    composer.updateRememberedValue(cachedClose);
                }
                // 27648 = 0x6C00 sets bits 10, 11, 13 and 14, so onRetry and onClose count as
                // unchanged and only title, source and message are compared.
                showPlayerDialog(title, source, message, onRetry, (Function0) cachedClose, composer, 27648);
                composer.endReplaceGroup();
            }
            // The confirm action is rebuilt when the service read from LocalUriHandler changes. Dismiss is
            // built once from the sheet flag.
            if ((Boolean) showLeaveAppSheet.getValue()) {
                composer.startReplaceGroup(1569365684);
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new MediaScreenAction(1, showLeaveAppSheet, null, null);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                boolean uriHandlerChanged = composer.changedInstance(uriHandler);
                Object cachedConfirm = composer.rememberedValue();
                if (uriHandlerChanged || cachedConfirm == empty) {
                    cachedConfirm = new MediaScreenAction(2, uriHandler, showLeaveAppSheet, null);
                    composer.updateRememberedValue(cachedConfirm);
                }
                showActionSheet(onDismiss, (Function0) cachedConfirm, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1569629959);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlayerContentLambda(items, assets, mediaCache, downloadController, auditNumber,
                    changed));
        }
    }

    /**
     * Draws a clickable entry tagged media.entry. plus the title, with the marked title and a
     * count line. A count of 0 gives the no-content text; a count of 3 gives "3 项已发布内容". All three
     * arguments are compared (mask 0x93 against 146), so an unchanged title, count and handler
     * skip the body.
     */
    public static final void showMediaEntry(int count, int changed, Composer composer, String title, Function0 onClick) {
        composer.startRestartGroup(-664703137);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(count) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier entryModifier = TestTagKt.testTag(ComposeBridge.modifierPaddingSymmetric(ComposeBridge.modifierDefaultMinSize(ComposeBridge.modifierClickable(ComposeBridge.modifierBackground(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Palette.itemBackground, RectangleShapeKt.getRectangleShape()),
                    false, null, ComposeBridge.semanticsRole(0), null, onClick, 11), Float.NaN, 48), 10, 9), "media.entry." + title);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, entryModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeBridge.updaterSet(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeBridge.updaterInit(composer, ComposeBridge.applyOnDeactivatedNodeAssertion());
            ComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposeBridge.material3Text("▸ " + title, null, Palette.textPrimary, null, 0L, null, FontWeight.Companion.getSemiBold(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1572864, 0, 261946);
            ComposeBridge.material3Text(count == 0 ? "暂无已发布内容" : count + " 项已发布内容", null, Palette.secondary, null,
                    TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PixelFrameAction(title, count, onClick, changed));
        }
    }

    /**
     * Shows the player section through Dialog and hands title, source, message and both callbacks
     * to a PlayerContentLambda. Only title, video and message are compared; the callback slots
     * (bits 10 and 13 of mask 0x2493) come from changed.
     */
    public static final void showPlayerDialog(String title, MediaToken video, String message, Function0 onRetry,
            Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-1282305468);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(video) ? 32 : 16)
                | (composer.changed(message) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            AndroidDialog_androidKt.Dialog(onClose, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1684605093, true, new PlayerContentLambda(title, video, message, onRetry,
                    onClose), composer, 54), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlayerContentLambda(title, video, message, onRetry, onClose, changed));
        }
    }

    /**
     * Builds a player for video.value (the file URI), shows it through AndroidView tagged media.video, and registers
     * DisposableEffect work keyed on that player. 0x30 always marks the modifier slot as set.
     */
    public static final void showVideoPlayer(MediaToken video, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(video, "video");
        String link = video.value;
        composer.startRestartGroup(15387838);
        int dirty = (composer.changed(video) ? 4 : 2) | changed | 0x30;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean linkChanged = composer.changed(link);
            Object cachedPlayer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A player is built on the first pass or when changed finds the link different; otherwise
            // the stored player is returned.
            if (linkChanged || cachedPlayer == empty) {
                // build the player and set the single media item for the link
                ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
                ExoPlayer exoPlayer = builder.build();
                Uri uri = Uri.parse(link);
                ImmutableList mediaItems = ImmutableList.of(MediaItem.fromUri(uri));
                exoPlayer.setMediaItems(mediaItems);
                // prepare is the last step before the player is stored with updateRememberedValue for later passes.
                exoPlayer.prepare();
                composer.updateRememberedValue(exoPlayer);
                cachedPlayer = exoPlayer;
            }
            ExoPlayer player = (ExoPlayer) cachedPlayer;
            Intrinsics.checkNotNull(player);
            boolean playerChanged = composer.changedInstance(player);
            Object cachedFactory = composer.rememberedValue();
            if (playerChanged || cachedFactory == empty) {
                // Variant 0 of PlayerViewFactory is handed to AndroidView. Variant 1 goes to DisposableEffect
                // keyed on the player, so both are rebuilt whenever a new link yields a new
                // player.
                cachedFactory = new PlayerViewFactory(player, 0);
                composer.updateRememberedValue(cachedFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) cachedFactory, TestTagKt.testTag(ComposeBridge.modifierHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 220), "media.video"), null, composer, 0, 4);
            boolean disposeChanged = composer.changedInstance(player);
            Object cachedDispose = composer.rememberedValue();
            if (disposeChanged || cachedDispose == empty) {
                cachedDispose = new PlayerViewFactory(player, 1);
                composer.updateRememberedValue(cachedDispose);
            }
            EffectsKt.DisposableEffect(player, (Function1) cachedDispose, composer, 0);
            // resultModifier is Modifier.Companion after a full pass and the caller's modifier after a skip,
            // and the restart lambda receives it.
            resultModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda(changed, 7, video, resultModifier));
        }
    }

    /**
     * Returns a new list of the items whose kind matches the tab title, in their original order:
     * the help, video, download and event titles map to HELP, VIDEO, DOWNLOAD and EVENT. Any other
     * title, including the settings entry in tabTitles, returns EmptyList.INSTANCE. Every element is cast to
     * ContentItem, so an element of another type throws ClassCastException.
     */
    public static final List filterByTab(String tab, List items) {
        switch (tab) {
            case "帮助说明": {
                ArrayList filtered = new ArrayList<>();
                for (Object element : items) {
                    if (((ContentItem) element).type == ContentType.HELP) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case "影像资料": {
                ArrayList filtered = new ArrayList<>();
                for (Object element : items) {
                    if (((ContentItem) element).type == ContentType.VIDEO) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case "独家下载": {
                ArrayList filtered = new ArrayList<>();
                for (Object element : items) {
                    if (((ContentItem) element).type == ContentType.DOWNLOAD) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case "现场活动": {
                ArrayList filtered = new ArrayList<>();
                for (Object element : items) {
                    if (((ContentItem) element).type == ContentType.EVENT) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            default:
                break;
        }
        return EmptyList.INSTANCE;
    }
}
