/*
 * Renders the media screen as composable functions: a tabbed content area, per-asset download
 * rows, an about panel with a map SDK disclosure, a confirmation sheet and a video player.
 * showMediaScreen is the root. It keeps the selected tab, playing video, loaded source, playback
 * message, a retry counter and a sheet flag in remembered holders, derives video and download
 * entries from items and assets, and passes controller-bound callbacks to showTabbedContent. Every
 * function folds argument comparisons into a dirty int, runs its body only when composer.O allows,
 * and registers a restart lambda holding the same arguments.
 */
package app.media2;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.s0_2;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.crypto.tink.shaded.protobuf.r0_2;

import app.download.CacheEntry;
import app.download.DownloadController;
import app.download.DownloadRowPresentation;
import app.download.DownloadState;
import app.download.PublishedDownloadEntry;
import app.download.SaveResult;
import app.download.StateSwitchMaps;
import app.model.AssetFormat;
import app.model.ContentAsset;
import app.asset.ContentItem;
import app.model.ContentKind;
import app.theme.AppButtonKt;
import app.theme.AppColors;

import d4.b0;
import d4.c0_2;
import d4.h0_2;

import g1.y_2;

import i9.w0_2;

import app.coroutine.a2;
import app.coroutine.c1_2;
import app.coroutine.e0_2;
import app.coroutine.i1_2;
import app.coroutine.j0_2;
import app.coroutine.p1_2;
import app.coroutine.s2_2;
import app.coroutine.v1_2;
import app.coroutine.v2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import k4.a0_2;
import k4.a1_2;
import k4.f1_2;

import status.g0_2;

import ob.u0_2;

import u.f0_2;
import u.p0_2;
import u.q0_2;
import u.t0_2;

import x1.x_2;

import y1.b1_2;
import y1.d0_2;
import y1.l0_2;

public abstract class MediaScreenUi {
    /**
     * Titles of the five tabs in display order. filterByTab maps four of them to a ContentKind;
     * the fourth title has no case there and falls through to ma.s_2.a.
     */
    public static final List tabTitles = g0_2.N(new String[]{"影像资料", "现场活动", "帮助说明", "设置", "独家下载"});

    /**
     * Draws a padded column with a heading, four fixed lines disclosing a third-party map SDK and
     * the data it may touch, an approval-number line and a close button. Only auditNumber is
     * compared; onClose is never checked, so skipping depends on the caller setting bit 0x10 in
     * changed. With changed = 0x10 and an unchanged auditNumber, dirty is 0x12 = 18 and the body
     * is skipped.
     */
    public static final void showAboutScreen(String auditNumber, za.a_2 onClose, j0_2 composer, int changed) {
        composer.Y(-870338418);
        int dirty = changed | (composer.f(auditNumber) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            z0.m_2 panel = f0_2.j(q.n_2.c(t0_2.a, AppColors.panelBackground, y_2.b), 10);
            u.t_2 columnPolicy = u.s_2.a(u.h_2.g(5), composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            p1_2 locals = composer.l();
            z0.m_2 materialized = z0.i_2.b(composer, panel);
            x1.g_2.O.getClass();
            x_2 nodeFactory = x1.f.b;
            // The node is created with nodeFactory when composer.S is true, and k0 is called
            // otherwise. In both cases the column policy, locals, composite key and materialized
            // modifier are then written through the x1.f setters, and p(true) closes the column
            // after its children.
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            j0.r_2.C(composer, columnPolicy, x1.f.e);
            j0.r_2.C(composer, locals, x1.f.d);
            j0.r_2.C(composer, compositeKey, x1.f.f);
            j0.r_2.y(composer, x1.f.g);
            j0.r_2.C(composer, materialized, x1.f.c);
            g0.j0_2.b("关于与第三方 SDK 披露", null, AppColors.accent, 0L, l2.k_2.e, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 1572870, 0, 262074);
            long textColor = AppColors.textPrimary;
            g0.j0_2.b("高德 3D 地图 10.1.200 // 定位 6.4.9 // 搜索 9.7.4", null, textColor, y9.b_2.C(11), null, l2.r_2.c,
                    0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 261994);
            g0.j0_2.b("提供方：北京高德图强科技有限公司", null, textColor, y9.b_2.C(11), null, null, 0L, 0L, 0, false, 0, 0,
                    null, composer, 24582, 0, 262122);
            g0.j0_2.b("用途：地图展示、用户主动定位与后续地点搜索", null, textColor, y9.b_2.C(11), null, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 24582, 0, 262122);
            g0.j0_2.b("可涉及：经纬度/搜索词，IP、GNSS、网络/Wi-Fi/基站/传感器/OAID，应用名与版本、设备型号/系统/运营商/屏幕信息；以实际启用功能为准。",
                    null, textColor, y9.b_2.C(11), null, null, 0L, y9.b_2.C(17), 0, false, 0, 0, null, composer, 24582,
                    48, 260074);
            // A null auditNumber shows a fixed placeholder after the same label instead of the
            // number.
            String approvalText = auditNumber != null ? "审图号：".concat(auditNumber)
                    : "审图号：进入追踪地图后读取正式底图标注";
            g0.j0_2.b(approvalText, null, textColor, y9.b_2.C(11), null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122);
            AppButtonKt.AppButton(onClose, null, false, MediaScreenSingletons.closeButtonContent, composer, 3078, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        // The restart lambda keeps the original changed value and both arguments, so a later call
        // repeats this one exactly.
        v1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new a8.u_2(auditNumber, onClose, changed);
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
    public static final void showDownloadItem(PublishedDownloadEntry item, CacheEntry entry, za.a_2 onDownload,
            za.a_2 onShare, za.a_2 onSavePhoto, j0_2 composer, int changed) {
        // entry.state is read before any dirty check, so a null entry throws NullPointerException
        // here.
        DownloadState entryState = entry.state;
        composer.Y(-18788162);
        int dirty;
        if ((changed & 6) == 0) {
            // Item is compared only when the caller left its bits clear. Bit 8 of changed chooses
            // h over f for the comparison, and the result sets 4 if the item differs or 2 if not.
            dirty = (((changed & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(entry) : composer.h(entry)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDownload) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onShare) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSavePhoto) ? 16384 : 8192;
        }
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            String statusText;
            // Maps ordinals 0 to 4 to a status line: safe to download, waiting for network in the
            // queue, downloading and verifying, done and verified, and failed. Any other ordinal
            // throws r0_2, so a new DownloadState constant needs a case here.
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
                    throw new r0_2();
            }
            // The action button appears only for READY and FAILED. FAILED switches the label to
            // the retry text; READY uses the safe-download text.
            DownloadState[] actionStates = new DownloadState[2];
            actionStates[0] = DownloadState.READY;
            DownloadState failedState = actionStates[1] = DownloadState.FAILED;
            boolean showAction = ma.k_2.o0(actionStates).contains(entryState);
            String actionText = entryState == failedState ? "重试下载" : "安全下载";
            // Sharing needs both SUCCEEDED and a non-null output, so a finished entry without
            // output shows neither the share nor the save button.
            boolean showShare = entryState == DownloadState.SUCCEEDED && entry.output != null;
            boolean canSave = entry.canSave;
            SaveResult saveStatus = entry.saveResult;
            // -1 when there is no save result to report
            int saveIndex = saveStatus == null ? -1 : StateSwitchMaps.$EnumSwitchMapping$1[saveStatus.ordinal()];
            // StateSwitchMaps turns the SaveResult ordinal into 1 to 4: saved to the gallery, save
            // failed, storage permission needed, or system share could not open. A value outside
            // those throws r0_2.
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
                    throw new r0_2();
            }
            // presentation is read only by the action button's content lambda (h8.a_2), so the
            // button label follows actionText.
            DownloadRowPresentation presentation = new DownloadRowPresentation(statusText, showAction, actionText,
                    showShare, canSave, saveText);
            u.w_2 fillWidth = t0_2.a;
            z0.m_2 panel = f0_2.j(q.n_2.c(fillWidth, AppColors.panelBackground, y_2.b), 10);
            ContentAsset asset = item.asset;
            z0.m_2 tagged = d0_2.v(panel, "download.asset." + asset.id);
            float spacing = 6;
            u.t_2 columnPolicy = u.s_2.a(u.h_2.g(spacing), composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            p1_2 locals = composer.l();
            z0.m_2 materialized = z0.i_2.b(composer, tagged);
            x1.g_2.O.getClass();
            x_2 nodeFactory = x1.f.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            x1.e_2 setMeasurePolicy = x1.f.e;
            j0.r_2.C(composer, columnPolicy, setMeasurePolicy);
            x1.e_2 setLocals = x1.f.d;
            j0.r_2.C(composer, locals, setLocals);
            Integer keyValue = compositeKey;
            x1.e_2 setCompositeKey = x1.f.f;
            j0.r_2.C(composer, keyValue, setCompositeKey);
            x1.d_2 nodeUpdater = x1.f.g;
            j0.r_2.y(composer, nodeUpdater);
            x1.e_2 setModifier = x1.f.c;
            j0.r_2.C(composer, materialized, setModifier);
            g0.j0_2.b(m2.l_2.h("▸ ", item.content.title), null, AppColors.textPrimary, 0L, l2.k_2.e, l2.r_2.c, 0L, 0L,
                    0, false, 0, 0, null, composer, 1572864, 0, 261946);
            String label = asset.label;
            String assetId = asset.id;
            g0.j0_2.b(label, null, AppColors.textSecondary, y9.b_2.C(11), null, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 24576, 0, 262122);
            long statusColor = AppColors.textStatus;
            long statusSize = y9.b_2.C(11);
            String statusTag = "download.status." + assetId;
            z0.j_2 modifierBase = z0.j_2.a;
            z0.m_2 statusModifier = d0_2.v(modifierBase, statusTag);
            // jb.e_2(13) is built on the first pass, when L returns j0.l_2.a, stored with h0 and
            // returned by L after that. The notice handles jb.e_2(14) the same way.
            Object cachedStatusSemantics = composer.L();
            j0.e_2 empty = j0.l_2.a;
            if (cachedStatusSemantics == empty) {
                cachedStatusSemantics = new jb.e_2(13);
                composer.h0(cachedStatusSemantics);
            }
            g0.j0_2.b(statusText, f2.n_2.a(statusModifier, (za.c_2) cachedStatusSemantics), statusColor, statusSize,
                    null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            // Both branches call X with their own key and close with p(false), so the call pairs
            // stay matched whether or not a notice is shown. The action and share branches below
            // follow the same rule.
            if (saveText == null) {
                composer.X(-2037913618);
                composer.p(false);
            } else {
                composer.X(-2037913617);
                long noticeColor = AppColors.accent;
                long noticeSize = y9.b_2.C(11);
                z0.m_2 noticeModifier = d0_2.v(modifierBase, "download.notice." + assetId);
                Object cachedNoticeSemantics = composer.L();
                if (cachedNoticeSemantics == empty) {
                    cachedNoticeSemantics = new jb.e_2(14);
                    composer.h0(cachedNoticeSemantics);
                }
                g0.j0_2.b(saveText, f2.n_2.a(noticeModifier, (za.c_2) cachedNoticeSemantics), noticeColor, noticeSize,
                        null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                composer.p(false);
            }
            if (showAction) {
                composer.X(-2037545058);
                // dirty >> 6 & 0xe moves onDownload's bits 7 to 9 into bits 1 to 3, AppButton's
                // first slot, and 0xc00 fills its content slot. With onDownload unchanged (bit 7
                // set), this yields 2 | 0xc00.
                AppButtonKt.AppButton(onDownload, d0_2.v(fillWidth, "download.action." + assetId), false,
                        t0.i_2.d(-1781693013, new h8.a_2(1, presentation), composer), composer,
                        dirty >> 6 & 0xe | 0xc00, 4);
                composer.p(false);
            } else {
                composer.X(-2037210630);
                composer.p(false);
            }
            if (showShare) {
                composer.X(-2037144073);
                // The share row reuses the same spacing and the node setters captured for the
                // column. Its own p(true) closes the row before p(false) closes the branch.
                q0_2 rowPolicy = p0_2.a(u.h_2.g(spacing), z0.a_2.j, composer, 6);
                int rowKey = Long.hashCode(composer.T);
                p1_2 rowLocals = composer.l();
                z0.m_2 rowModifier = z0.i_2.b(composer, fillWidth);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                j0.r_2.C(composer, rowPolicy, setMeasurePolicy);
                j0.r_2.C(composer, rowLocals, setLocals);
                j0.r_2.C(composer, rowKey, setCompositeKey);
                j0.r_2.y(composer, nodeUpdater);
                j0.r_2.C(composer, rowModifier, setModifier);
                AppButtonKt.AppButton(onShare, d0_2.v(u.r0_2.a(), "download.share." + assetId), false,
                        MediaScreenSingletons.shareButtonContent, composer, dirty >> 9 & 0xe | 0xc00, 4);
                // The save button exists only inside the share row, so canSave has no effect
                // unless sharing is shown. Its bits come from dirty >> 12.
                if (canSave) {
                    composer.X(184856613);
                    AppButtonKt.AppButton(onSavePhoto, d0_2.v(u.r0_2.a(), "download.save." + assetId), false,
                            MediaScreenSingletons.saveButtonContent, composer, dirty >> 12 & 0xe | 0xc00, 4);
                    composer.p(false);
                } else {
                    composer.X(185236208);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(-2036218630);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        v1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new g0.s_2(item, entry, onDownload, onShare, onSavePhoto, changed, 1);
        }
    }

    /**
     * Draws one fixed line saying nothing is published yet. changed is the only input: 0 passes
     * false to composer.O, and any other value passes true.
     */
    public static final void showEmptyState(j0_2 composer, int changed) {
        composer.Y(1138353568);
        if (composer.O(changed & 1, changed != 0)) {
            g0.j0_2.b("▸ 暂无已发布内容", null, AppColors.textPrimary, 0L, null, l2.r_2.c, 0L, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262010);
        } else {
            composer.R();
        }
        v1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new i2.w_2(changed, 8);
        }
    }

    /**
     * Wraps the tab content in g0_2.c with onBack and hands the lists, state map and callbacks to
     * a PlayerScaffoldLambda. Eight arguments are compared, but onPlay and onBack are not, so
     * their slots (bits 25 and 28 of mask 0x12492493) must come from changed. showMediaScreen
     * passes 905969664 = 0x36000000, which sets bits 25, 26, 28 and 29, so a pass with all eight
     * compared arguments unchanged is skipped.
     */
    public static final void showTabbedContent(String selectedTab, List tabItems, List videoEntries, List downloads,
            Map downloadStates, za.c_2 onDownload, za.c_2 onShare, za.c_2 onSaveImage, za.c_2 onPlay, za.a_2 onBack,
            j0_2 composer, int changed) {
        composer.Y(151847852);
        int dirty = changed | (composer.f(selectedTab) ? 4 : 2) | (composer.f(tabItems) ? 32 : 16)
                | (composer.f(videoEntries) ? 256 : 128) | (composer.f(downloads) ? 2048 : 1024)
                | (composer.f(downloadStates) ? 16384 : 8192) | (composer.h(onDownload) ? 131072 : 65536)
                | (composer.h(onShare) ? 1048576 : 524288) | (composer.h(onSaveImage) ? 8388608 : 4194304);
        if (composer.O(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            g0_2.c(onBack, null, t0.i_2.d(925628227, new PlayerScaffoldLambda(selectedTab, videoEntries, onPlay,
                    downloads, downloadStates, onDownload, onShare, onSaveImage, tabItems, onBack), composer), composer,
                    390, 2);
        } else {
            composer.R();
        }
        v1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // This restart lambda uses another PlayerScaffoldLambda constructor. It takes the
            // arguments in this function's order plus changed, while the body lambda above takes
            // them in a different order and without changed.
            endRestartGroup.d = new PlayerScaffoldLambda(selectedTab, tabItems, videoEntries, downloads, downloadStates,
                    onDownload, onShare, onSaveImage, onPlay, onBack, changed);
        }
    }

    /**
     * Draws a full-width title row with a marker prefix. Bit 2 of defaults means onClick was
     * omitted, and the handler is then treated as null, so no click modifier is added. changed and
     * defaults come first in the argument list and the composer third.
     */
    public static final void showSectionTitle(int changed, int defaults, j0_2 composer, String title, za.a_2 onClick) {
        composer.Y(-125050228);
        int dirty = (composer.f(title) ? 4 : 2) | changed;
        int onClickDefault = defaults & 2;
        int dirtyAll;
        za.a_2 clickHandler;
        // A defaulted onClick gets its slot forced to 0x30 instead of being compared. The null
        // replacement happens only inside the body, so a skipped pass hands the original onClick
        // to the restart lambda.
        if (onClickDefault != 0) {
            dirtyAll = dirty | 0x30;
            clickHandler = onClick;
        } else {
            clickHandler = onClick;
            dirtyAll = dirty | (composer.h(onClick) ? 32 : 16);
        }
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            if (onClickDefault != 0) {
                clickHandler = null;
            }
            String text = m2.l_2.h("▸ ", title);
            z0.m_2 panel = q.n_2.c(t0_2.a, AppColors.panelBackground, y_2.b);
            z0.m_2 modifierBase = z0.j_2.a;
            // With a handler, q.n_2.g wraps modifierBase with it and role f2.i_2(0); without one,
            // modifierBase stays plain. The result is appended to the panel, passed to t0_2.a with
            // NaN and 48, and then to f0_2.j with 10.
            g0.j0_2.b(text,
                    f0_2.j(t0_2.a(panel.d(clickHandler != null
                            ? q.n_2.g(modifierBase, false, null, new f2.i_2(0), clickHandler, 11) : modifierBase),
                    Float.NaN, 48), 10), AppColors.textPrimary, 0L, l2.k_2.e, l2.r_2.c, 0L, 0L, 0, false, 0, 0, null,
                    composer, 1572864, 0, 261944);
        } else {
            composer.R();
        }
        v1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EntryRestartLambda(title, clickHandler, changed, defaults);
        }
    }

    /**
     * Shows a sheet through g0_2.c whose a8.t_2 content gets both callbacks; only onConfirm is
     * compared. showMediaScreen passes changed = 6, which sets bit 1 in onDismiss's slot. With
     * onConfirm unchanged, dirty is 16 | 6 = 22, and 22 & 0x13 = 18 skips the body.
     */
    public static final void showActionSheet(za.a_2 onDismiss, za.a_2 onConfirm, j0_2 composer, int changed) {
        composer.Y(341213251);
        int dirty = (composer.h(onConfirm) ? 32 : 16) | changed;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            g0_2.c(onDismiss, null, t0.i_2.d(-1125562100, new a8.t_2(onConfirm, onDismiss), composer), composer, 390,
                    2);
        } else {
            composer.R();
        }
        v1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new a8.t_2(onDismiss, onConfirm, changed, 2);
        }
    }

    /**
     * Root of the screen. It keeps interaction state in remembered holders, turns the controller's
     * asset-state flow into a state value, and derives lookup maps and entry lists from items and
     * assets. It starts effects that sync downloads, collect controller events and load the chosen
     * video's source. It then draws the main frame, followed by tab content, the player section
     * and the sheet, each only when its state calls for it. 0x30000 fills a sixth slot, so the
     * skip test (mask 0x12493 against 74898) rests on the five compared arguments.
     */
    public static final void showMediaScreen(List items, List assets, MediaCache mediaCache,
            DownloadController downloadController, String auditNumber, j0_2 composer, int changed) {
        ab.l_2.e("mediaCache", mediaCache);
        ab.l_2.e("downloadController", downloadController);
        composer.Y(154891035);
        int dirty = changed | (composer.f(items) ? 4 : 2) | (composer.f(assets) ? 32 : 16)
                | (composer.h(mediaCache) ? 256 : 128) | (composer.h(downloadController) ? 2048 : 1024)
                | (composer.f(auditNumber) ? 16384 : 8192) | 0x30000;
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Every holder follows one rule: L returns j0.l_2.a only on the first pass, when the
            // value is built and stored with h0; later passes get the stored object back. The
            // initial values are: sheet flag false; selected tab, playing video, source and
            // message null; retry counter 0.
            Object cachedSheet = composer.L();
            j0.e_2 empty = j0.l_2.a;
            if (cachedSheet == empty) {
                cachedSheet = j0.r_2.v(Boolean.FALSE);
                composer.h0(cachedSheet);
            }
            c1_2 showDownloadSheet = (c1_2) cachedSheet;
            Object cachedTab = composer.L();
            if (cachedTab == empty) {
                cachedTab = j0.r_2.v(null);
                composer.h0(cachedTab);
            }
            c1_2 selectedTab = (c1_2) cachedTab;
            Object cachedVideo = composer.L();
            if (cachedVideo == empty) {
                cachedVideo = j0.r_2.v(null);
                composer.h0(cachedVideo);
            }
            v2_2 playingVideo = (c1_2) cachedVideo;
            Object cachedSource = composer.L();
            if (cachedSource == empty) {
                cachedSource = j0.r_2.v(null);
                composer.h0(cachedSource);
            }
            v2_2 playingSource = (c1_2) cachedSource;
            Object cachedMessage = composer.L();
            if (cachedMessage == empty) {
                cachedMessage = j0.r_2.v(null);
                composer.h0(cachedMessage);
            }
            v2_2 playbackMessage = (c1_2) cachedMessage;
            Object cachedRetry = composer.L();
            if (cachedRetry == empty) {
                cachedRetry = new i1_2(0);
                composer.h0(cachedRetry);
            }
            i1_2 retryCount = (i1_2) cachedRetry;
            // pendingSaveAsset is created through w0.k_2.d with no keys and a LocalDefaults(5)
            // initializer, not by the L/h0 pattern used above.
            Object[] saveableKeys = new Object[0];
            Object cachedInit = composer.L();
            if (cachedInit == empty) {
                cachedInit = new app.installation.LocalDefaults(5);
                composer.h0(cachedInit);
            }
            c1_2 pendingSaveAsset = (c1_2) w0.k_2.d(saveableKeys, (za.a_2) cachedInit, composer);
            l0_2 platformService = (l0_2) composer.j(b1_2.s);
            // The four keys (asset flow, lifecycle, STARTED and the coroutine context) are copied
            // into producerKeys for j0.r_2.h below. The a2 collector is rebuilt when the
            // lifecycle, the context or the flow changes.
            Object[] collectKeys = new Object[4];
            u0_2 assetStatesFlow = downloadController.assetsView;
            collectKeys[0] = assetStatesFlow;
            androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composer.j(y3.d_2.a);
            androidx.lifecycle.p_2 minActiveState = androidx.lifecycle.p_2.STARTED;
            // The flow's current value is read on every pass but only seeds assetStates on the
            // first one.
            Object initialStates = assetStatesFlow.getValue();
            androidx.lifecycle.x_2 lifecycle = lifecycleOwner.g();
            collectKeys[1] = lifecycle;
            collectKeys[2] = minActiveState;
            pa.i_2 coroutineContext = pa.i_2.a;
            collectKeys[3] = coroutineContext;
            boolean collectorChanged = composer.h(lifecycle) | composer.d(3) | composer.h(coroutineContext)
                    | composer.h(assetStatesFlow);
            Object cachedCollector = composer.L();
            if (collectorChanged || cachedCollector == empty) {
                cachedCollector = new a2(lifecycle, minActiveState, coroutineContext, assetStatesFlow, null, 9);
                composer.h0(cachedCollector);
            }
            za.e_2 collector = (za.e_2) cachedCollector;
            Object cachedStates = composer.L();
            if (cachedStates == empty) {
                cachedStates = j0.r_2.v(initialStates);
                composer.h0(cachedStates);
            }
            c1_2 assetStates = (c1_2) cachedStates;
            Object[] producerKeys = Arrays.copyOf(collectKeys, 4);
            boolean producerChanged = composer.h(collector);
            Object cachedProducer = composer.L();
            if (producerChanged || cachedProducer == empty) {
                cachedProducer = new s2_2(collector, assetStates, null, 2);
                composer.h0(cachedProducer);
            }
            // s2_2 pairs the collector with the assetStates holder, and j0.r_2.h launches it under
            // producerKeys. The tab content reads assetStates below.
            j0.r_2.h(producerKeys, (za.e_2) cachedProducer, composer);
            // assetsBits equal to 32 means the caller reported the assets list as changed. Only
            // then, or on the first pass, is the id map rebuilt.
            int assetsBits = dirty & 0x70;
            int assetsChanged = assetsBits != 32 ? 0 : 1;
            Object cachedById = composer.L();
            if (assetsChanged != 0 || cachedById == empty) {
                // Capacity is ma.x_2.Q applied to ma.m_2.d0(assets, 10), raised to at least 16.
                // With duplicate ids, LinkedHashMap.put keeps the last asset at the position where
                // the id first appeared.
                int expectedSize = ma.x_2.Q(ma.m_2.d0(assets, 10));
                int capacity = expectedSize < 16 ? 16 : expectedSize;
                LinkedHashMap byId = new LinkedHashMap<>(capacity);
                cachedById = byId;
                Iterator iterator = assets.iterator();
                while (iterator.hasNext()) {
                    Object asset = iterator.next();
                    byId.put(((ContentAsset) asset).id, asset);
                }
                composer.h0(cachedById);
            }
            Map assetsById = (Map) cachedById;
            int itemsBits = dirty & 0xe;
            // Video entries are rebuilt when items were reported changed (bits equal 4) or when f
            // finds assetsById different, which covers a rebuilt map.
            boolean videosChanged = itemsBits == 4 | composer.f(assetsById);
            Object cachedVideos = composer.L();
            if (videosChanged || cachedVideos == empty) {
                ArrayList videoItems = new ArrayList<>();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((ContentItem) element).kind == ContentKind.VIDEO) {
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
                    // Each id in assetIds is passed to assetsById.get through hb.m_2.W before the
                    // format scan. For example, ids [img1, vid1] where only vid1 is VIDEO_MP4 give
                    // VideoEntry(item, vid1). A video item with no MP4 asset adds nothing to
                    // entries.
                    hb.h_2 linkedAssets = hb.m_2.W(ma.l_2.i0(videoItem.assetIds),
                            new a8.h_2(1, assetsById, Map.class, "get", "get(Ljava/lang/Object;)Ljava/lang/Object;", 0,
                                    0, 7));
                    hb.g_2 assetIterator = new hb.g_2(linkedAssets);
                    Object match;
                    // first linked asset in MP4 format, or null
                    do {
                        if (!assetIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = assetIterator.next();
                    } while (((ContentAsset) match).format != AssetFormat.VIDEO_MP4);
                    ContentAsset videoAsset = (ContentAsset) match;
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
                composer.h0(cachedVideos);
            }
            List videoEntries = (List) cachedVideos;
            // Download entries depend on both lists: either one reported as changed, or the first
            // pass, rebuilds them. A separate id map is built here instead of reusing assetsById.
            int downloadsChanged = (assetsBits != 32 ? 0 : 1) | (itemsBits != 4 ? 0 : 1);
            Object cachedDownloads = composer.L();
            if (downloadsChanged != 0 || cachedDownloads == empty) {
                int expectedSize = ma.x_2.Q(ma.m_2.d0(assets, 10));
                int capacity = expectedSize < 16 ? 16 : expectedSize;
                Map assetMap = new LinkedHashMap<>(capacity);
                Iterator iterator = assets.iterator();
                while (iterator.hasNext()) {
                    Object asset = iterator.next();
                    assetMap.put(((ContentAsset) asset).id, asset);
                }
                hb.o_2 itemSequence = ma.l_2.i0(items);
                i2.v_2 itemFilter = new i2.v_2(19);
                // hb.h_2 keeps the items accepted by i2.v_2(19), h8.c_2 turns each kept item into
                // an entry using assetMap, and hb.m_2.X collects the results into the list.
                hb.h_2 filteredItems = new hb.h_2(itemSequence, true, itemFilter);
                h8.c_2 toDownloadEntry = new h8.c_2(3, assetMap);
                hb.q_2 unusedSequenceHelper = hb.q_2.h;
                cachedDownloads = hb.m_2.X(new hb.i_2(filteredItems, toDownloadEntry));
                composer.h0(cachedDownloads);
            }
            List downloadEntries = (List) cachedDownloads;
            // Both holders come from j0.r_2.A on every pass. The launcher result handler holds
            // latestDownloads rather than the list itself.
            c1_2 latestDownloads = j0.r_2.A(downloadEntries, composer);
            c1_2 latestVersion = j0.r_2.A(null, composer);
            boolean pendingChanged = composer.f(pendingSaveAsset);
            int controllerBits = dirty & 0x1c00;
            // controllerBits equal to 2048 means the controller was reported changed; otherwise h
            // compares it directly. The result handler is rebuilt when the pending asset, the
            // controller or the latestDownloads holder changes.
            boolean resultChanged = pendingChanged | (controllerBits == 2048 || composer.h(downloadController))
                    | composer.f(latestDownloads);
            Object cachedResult = composer.L();
            if (resultChanged || cachedResult == empty) {
                cachedResult = new app.map.MapLambdaB(downloadController, pendingSaveAsset, latestDownloads, 2);
                composer.h0(cachedResult);
            }
            za.c_2 onLauncherResult = (za.c_2) cachedResult;
            // The launcher is built from an h.a_2(1) object and the result handler, and is then
            // handed to the event collector below.
            d.j_2 launcher = s6.u_2.g0(new h.a_2(1), onLauncherResult, composer);
            boolean syncChanged = (controllerBits == 2048 || composer.h(downloadController))
                    | composer.h(downloadEntries);
            Object cachedSync = composer.L();
            if (syncChanged || cachedSync == empty) {
                cachedSync = new a8.i_2(downloadController, downloadEntries, null, 3);
                composer.h0(cachedSync);
            }
            // Keyed on downloadEntries, so the a8.i_2 work is started again whenever the derived
            // list changes.
            j0.r_2.f(composer, downloadEntries, (za.e_2) cachedSync);
            boolean eventsChanged = (controllerBits == 2048 || composer.h(downloadController))
                    | composer.f(pendingSaveAsset) | composer.f(latestVersion) | composer.f(onLauncherResult)
                    | composer.h(launcher);
            Object cachedEvents = composer.L();
            if (eventsChanged || cachedEvents == empty) {
                cachedEvents = new a2(downloadController, onLauncherResult, launcher, pendingSaveAsset,
                        latestVersion, null);
                composer.h0(cachedEvents);
            }
            za.e_2 eventCollector = (za.e_2) cachedEvents;
            Set supportedTypes = DownloadController.SUPPORTED_IMAGE_TYPES;
            // Keyed on the controller only. The event collector gets the result handler, launcher,
            // pending asset and latestVersion holder.
            j0.r_2.f(composer, downloadController, eventCollector);
            VideoEntry currentVideo = (VideoEntry) playingVideo.getValue();
            // retryKey keys the loader effect below, so incrementing retryCount with the same
            // video starts loading again.
            Integer retryKey = retryCount.g();
            // The loader is rebuilt when mediaCache was reported changed (bits equal 256) or h
            // finds it different.
            int cacheChanged = (dirty & 0x380) != 256 && !composer.h(mediaCache) ? 0 : 1;
            Object cachedLoader = composer.L();
            if (cacheChanged != 0 || cachedLoader == empty) {
                cachedLoader = new androidx.lifecycle.j0_2(playingVideo, playingSource, playbackMessage, mediaCache,
                        null, 1);
                composer.h0(cachedLoader);
            }
            za.e_2 sourceLoader = (za.e_2) cachedLoader;
            ContentItem.Companion itemCompanion = ContentItem.Companion;
            ContentAsset.Companion assetCompanion = ContentAsset.Companion;
            // Keyed on the current video and the retry count. The loader holds the playing-video,
            // source and message holders together with mediaCache.
            j0.r_2.g(currentVideo, retryKey, sourceLoader, composer);
            // The main frame is tagged screen.media. It receives the selectedTab and
            // showDownloadSheet holders that the blocks below read.
            a.a_2.b(d0_2.v(t0_2.c, "screen.media"), 0.0F,
                    t0.i_2.d(-1951699954, new PixelFramePainter(selectedTab, showDownloadSheet, auditNumber, items,
                            downloadEntries), composer), composer, 390, 2);
            String tab = (String) selectedTab.getValue();
            // A null tab adds nothing here. A non-null tab shows its filtered items through
            // showTabbedContent.
            if (tab == null) {
                composer.X(1568360601);
                composer.p(false);
            } else {
                composer.X(1568360602);
                List tabItems = filterByTab(tab, items);
                Map states = (Map) assetStates.getValue();
                // The three callbacks are references bound to the controller's download, share and
                // saveImage methods, rebuilt only when the controller changes.
                int downloadRefChanged = controllerBits != 2048 && !composer.h(downloadController) ? 0 : 1;
                Object cachedDownload = composer.L();
                if (downloadRefChanged != 0 || cachedDownload == empty) {
                    cachedDownload = new a8.h_2(1, downloadController, DownloadController.class, "download",
                            "download(Lcn/weldarix/android/core/model/ContentAsset;)V", 0, 0, 4);
                    composer.h0(cachedDownload);
                }
                za.c_2 onDownloadAsset = (za.c_2) cachedDownload;
                int shareRefChanged = controllerBits != 2048 && !composer.h(downloadController) ? 0 : 1;
                Object cachedShare = composer.L();
                if (shareRefChanged != 0 || cachedShare == empty) {
                    cachedShare = new a8.h_2(1, downloadController, DownloadController.class, "share",
                            "share(Lcn/weldarix/android/core/model/ContentAsset;)V", 0, 0, 5);
                    composer.h0(cachedShare);
                }
                za.c_2 onShareAsset = (za.c_2) cachedShare;
                int saveRefChanged = controllerBits != 2048 && !composer.h(downloadController) ? 0 : 1;
                Object cachedSave = composer.L();
                if (saveRefChanged != 0 || cachedSave == empty) {
                    a8.h_2 saveReference = new a8.h_2(1, downloadController, DownloadController.class, "saveImage",
                            "saveImage(Lcn/weldarix/android/core/model/ContentAsset;)V", 0, 0, 6);
                    composer.h0(saveReference);
                    cachedSave = saveReference;
                }
                za.c_2 onSaveImage = (za.c_2) cachedSave;
                Object cachedPlay = composer.L();
                // onPlay gets selectedTab and playingVideo, and onBack gets selectedTab. Both are
                // built once and never rebuilt.
                if (cachedPlay == empty) {
                    cachedPlay = new b8.e_2(11, selectedTab, playingVideo);
                    composer.h0(cachedPlay);
                }
                za.c_2 onPlay = (za.c_2) cachedPlay;
                Object cachedBack = composer.L();
                if (cachedBack == empty) {
                    cachedBack = new a8.s_2(selectedTab, 2);
                    composer.h0(cachedBack);
                }
                // 905969664 marks onPlay and onBack as unchanged, since showTabbedContent does not
                // compare them.
                showTabbedContent(tab, tabItems, videoEntries, downloadEntries, states, onDownloadAsset, onShareAsset,
                        onSaveImage, onPlay, (za.a_2) cachedBack, composer, 905969664);
                composer.p(false);
            }
            VideoEntry activeVideo = (VideoEntry) playingVideo.getValue();
            // While a video is set, the player section is composed with the current source and
            // message; either may still be null.
            if (activeVideo == null) {
                composer.X(1568959180);
                composer.p(false);
            } else {
                composer.X(1568959181);
                String title = activeVideo.item.title;
                MediaToken source = (MediaToken) playingSource.getValue();
                String message = (String) playbackMessage.getValue();
                Object cachedRetryAction = composer.L();
                if (cachedRetryAction == empty) {
                    // Retry wraps retryCount (s0_2 with 10). Close gets the video, source and
                    // message holders (e0_2).
                    cachedRetryAction = new s0_2(10, retryCount);
                    composer.h0(cachedRetryAction);
                }
                za.a_2 onRetry = (za.a_2) cachedRetryAction;
                Object cachedClose = composer.L();
                if (cachedClose == empty) {
                    cachedClose = new e0_2(playingVideo, playingSource, playbackMessage, 2);
                    composer.h0(cachedClose);
                }
                // 27648 = 0x6C00 sets bits 10, 11, 13 and 14, so onRetry and onClose count as
                // unchanged and only title, source and message are compared.
                showContentSection(title, source, message, onRetry, (za.a_2) cachedClose, composer, 27648);
                composer.p(false);
            }
            // The confirm action is rebuilt when the service read from b1_2.s changes. Dismiss is
            // built once from the sheet flag.
            if ((Boolean) showDownloadSheet.getValue()) {
                composer.X(1569365684);
                Object cachedDismiss = composer.L();
                if (cachedDismiss == empty) {
                    cachedDismiss = new a8.s_2(showDownloadSheet, 3);
                    composer.h0(cachedDismiss);
                }
                za.a_2 onDismiss = (za.a_2) cachedDismiss;
                boolean serviceChanged = composer.h(platformService);
                Object cachedConfirm = composer.L();
                if (serviceChanged || cachedConfirm == empty) {
                    cachedConfirm = new a8.g_2(7, platformService, showDownloadSheet);
                    composer.h0(cachedConfirm);
                }
                showActionSheet(onDismiss, (za.a_2) cachedConfirm, composer, 6);
                composer.p(false);
            } else {
                composer.X(1569629959);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        v1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlayerContentLambda(items, assets, mediaCache, downloadController, auditNumber,
                    changed);
        }
    }

    /**
     * Draws a clickable entry tagged media.entry. plus the title, with the marked title and a
     * count line. A count of 0 gives the no-content text; a count of 3 gives "3 项已发布内容". All three
     * arguments are compared (mask 0x93 against 146), so an unchanged title, count and handler
     * skip the body.
     */
    public static final void showMediaEntry(int count, int changed, j0_2 composer, String title, za.a_2 onClick) {
        composer.Y(-664703137);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.d(count) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            z0.m_2 entryModifier = d0_2.v(f0_2.k(t0_2.a(q.n_2.g(q.n_2.c(t0_2.a, AppColors.panelBackground, y_2.b),
                    false, null, new f2.i_2(0), onClick, 11), Float.NaN, 48), 10, 9), "media.entry." + title);
            u.t_2 columnPolicy = u.s_2.a(u.h_2.b, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            p1_2 locals = composer.l();
            z0.m_2 materialized = z0.i_2.b(composer, entryModifier);
            x1.g_2.O.getClass();
            x_2 nodeFactory = x1.f.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            j0.r_2.C(composer, columnPolicy, x1.f.e);
            j0.r_2.C(composer, locals, x1.f.d);
            j0.r_2.C(composer, compositeKey, x1.f.f);
            j0.r_2.y(composer, x1.f.g);
            j0.r_2.C(composer, materialized, x1.f.c);
            g0.j0_2.b("▸ " + title, null, AppColors.textPrimary, 0L, l2.k_2.e, l2.r_2.c, 0L, 0L, 0, false, 0, 0, null,
                    composer, 1572864, 0, 261946);
            g0.j0_2.b(count == 0 ? "暂无已发布内容" : count + " 项已发布内容", null, AppColors.textSecondary,
                    y9.b_2.C(10), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.p(true);
        } else {
            composer.R();
        }
        v1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EntryRestartLambda(title, count, onClick, changed);
        }
    }

    /**
     * Shows the player section through g0_2.c and hands title, source, message and both callbacks
     * to a PlayerContentLambda. Only title, video and message are compared; the callback slots
     * (bits 10 and 13 of mask 0x2493) come from changed.
     */
    public static final void showContentSection(String title, MediaToken video, String message, za.a_2 onRetry,
            za.a_2 onClose, j0_2 composer, int changed) {
        composer.Y(-1282305468);
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.f(video) ? 32 : 16)
                | (composer.f(message) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            g0_2.c(onClose, null, t0.i_2.d(-1684605093, new PlayerContentLambda(title, video, message, onRetry,
                    onClose), composer), composer, 390, 2);
        } else {
            composer.R();
        }
        v1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlayerContentLambda(title, video, message, onRetry, onClose, changed);
        }
    }

    /**
     * Builds a player for video.url, shows it through w2.j_2.b tagged media.video, and registers
     * j0.r_2.e work keyed on that player. 0x30 always marks the modifier slot as set.
     */
    public static final void showVideoPlayer(MediaToken video, z0.m_2 modifier, j0_2 composer, int changed) {
        ab.l_2.e("video", video);
        String link = video.url;
        composer.Y(15387838);
        int dirty = (composer.f(video) ? 4 : 2) | changed | 0x30;
        z0.m_2 resultModifier;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(y1.f0_2.b);
            boolean linkChanged = composer.f(link);
            Object cachedPlayer = composer.L();
            j0.e_2 empty = j0.l_2.a;
            // A player is built on the first pass or when f finds the link different; otherwise
            // the stored player is returned.
            if (linkChanged || cachedPlayer == empty) {
                // build the player and set the single media item for the link
                k4.k_2 builder = new k4.k_2(context);
                // The builder may be used once: a.a_2.B gets !builder.y, and y is set before a0_2
                // is built from it.
                a.a_2.B(!builder.y);
                builder.y = true;
                a0_2 exoPlayer = new a0_2(builder);
                Uri uri = Uri.parse(link);
                d4.w_2 clippingBuilder = new d4.w_2();
                i9.e0_2 unusedEmptyList = i9.g0_2.b;
                w0_2 unusedEmptyTracks = w0_2.e;
                List subtitles = Collections.EMPTY_LIST;
                w0_2 noTracks = w0_2.e;
                d4.z_2 liveBuilder = new d4.z_2();
                c0_2 requestMetadata = c0_2.a;
                // A null Uri leaves localConfig null. -9223372036854775807L is Long.MIN_VALUE + 1
                // and is also passed as the start time further down.
                b0 localConfig = uri != null ? new b0(uri, null, null, subtitles, noTracks, -9223372036854775807L)
                        : null;
                w0_2 mediaItems = i9.g0_2.o(new d4.e0_2("", new d4.y_2(clippingBuilder), localConfig,
                        new d4.a0_2(liveBuilder), h0_2.B, requestMetadata));
                exoPlayer.o0();
                ArrayList mediaSources = new ArrayList<>();
                // mediaItems holds the one item built above, so mediaSources ends with exactly one
                // source made by exoPlayer.r.
                for (int index = 0; index < mediaItems.d; index++) {
                    d4.e0_2 mediaItem = (d4.e0_2) mediaItems.get(index);
                    mediaSources.add(exoPlayer.r.a(mediaItem));
                }
                exoPlayer.o0();
                exoPlayer.P(exoPlayer.o0);
                exoPlayer.L();
                // J is incremented before exoPlayer.p is cleared and refilled with one k4.x_2 per
                // new holder, at matching indexes.
                exoPlayer.J++;
                ArrayList sourceHolders = exoPlayer.p;
                sourceHolders.clear();
                ArrayList holders = new ArrayList<>();
                for (int index = 0; index < mediaSources.size(); index++) {
                    k4.y0_2 holder = new k4.y0_2((r4.a_2) mediaSources.get(index), exoPlayer.q);
                    holders.add(holder);
                    sourceHolders.add(index, new k4.x_2(holder.b, holder.a));
                }
                r4.c1_2 shuffleOrder = exoPlayer.Q;
                int holderCount = holders.size();
                shuffleOrder.getClass();
                // The shuffle order is replaced by one seeded from the old order's random and
                // sized to the holder count, which is 1 here.
                exoPlayer.Q = new r4.c1_2(new Random(shuffleOrder.a.nextLong())).a(holderCount);
                f1_2 timeline = new f1_2(sourceHolders, exoPlayer.Q);
                boolean timelineEmpty = timeline.p();
                int windowCount = timeline.d;
                if (!timelineEmpty && -1 >= windowCount) {
                    throw new d4.u_2();
                }
                int startWindow = timeline.a(exoPlayer.I);
                a1_2 playbackInfo = exoPlayer.Y(exoPlayer.o0, timeline,
                        exoPlayer.Z(timeline, startWindow, -9223372036854775807L));
                int playbackState = playbackInfo.e;
                // State 1 is kept. Otherwise an empty timeline gives 4, a start window below the
                // window count gives 2, one at or past it gives 4, and a start window of -1 keeps
                // the prior state. With one source and start window 0: 0 < 1, so the state becomes
                // 2.
                if (playbackState != 1) {
                    if (!timeline.p()) {
                        if (startWindow != -1) {
                            if (startWindow < windowCount) {
                                playbackState = 2;
                            } else {
                                playbackState = 4;
                            }
                        }
                    } else {
                        playbackState = 4;
                    }
                }
                a1_2 maskedInfo = a0_2.X(playbackInfo, playbackState);
                long startPositionUs = g4.l0_2.E(-9223372036854775807L);
                r4.c1_2 currentShuffleOrder = exoPlayer.Q;
                // Holders, shuffle order, start window and start time go to exoPlayer.l.h as
                // message 17. m0 then applies the masked info, flagging a change when o0.b.a
                // differs from the masked one and the old timeline is not empty.
                exoPlayer.l.h.b(17, new k4.f0_2(holders, currentShuffleOrder, startWindow, startPositionUs)).b();
                exoPlayer.m0(maskedInfo, 0,
                        !exoPlayer.o0.b.a.equals(maskedInfo.b.a) && !exoPlayer.o0.a.p(), 4,
                        exoPlayer.M(maskedInfo), -1, false);
                // b0 is the last step before the player is stored with h0 for later passes.
                exoPlayer.b0();
                composer.h0(exoPlayer);
                cachedPlayer = exoPlayer;
            }
            ExoPlayer player = (ExoPlayer) cachedPlayer;
            ab.l_2.b(player);
            boolean playerChanged = composer.h(player);
            Object cachedFactory = composer.L();
            if (playerChanged || cachedFactory == empty) {
                // Variant 0 of PlayerViewFactory is handed to w2.j_2.b. Variant 1 goes to j0.r_2.e
                // keyed on the player, so both are rebuilt whenever a new link yields a new
                // player.
                cachedFactory = new PlayerViewFactory(player, 0);
                composer.h0(cachedFactory);
            }
            w2.j_2.b((za.c_2) cachedFactory, d0_2.v(t0_2.b(t0_2.a, 220), "media.video"), null, composer, 0);
            boolean disposeChanged = composer.h(player);
            Object cachedDispose = composer.L();
            if (disposeChanged || cachedDispose == empty) {
                cachedDispose = new PlayerViewFactory(player, 1);
                composer.h0(cachedDispose);
            }
            j0.r_2.e(player, (za.c_2) cachedDispose, composer);
            // resultModifier is z0.j_2.a after a full pass and the caller's modifier after a skip,
            // and the restart lambda receives it.
            resultModifier = z0.j_2.a;
        } else {
            composer.R();
            resultModifier = modifier;
        }
        v1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new a8.u_2(changed, 7, video, resultModifier);
        }
    }

    /**
     * Returns a new list of the items whose kind matches the tab title, in their original order:
     * the help, video, download and event titles map to HELP, VIDEO, DOWNLOAD and EVENT. Any other
     * title, including the settings entry in tabTitles, returns ma.s_2.a. Every element is cast to
     * ContentItem, so an element of another type throws ClassCastException.
     */
    public static final List filterByTab(String tab, List items) {
        switch (tab) {
            case "帮助说明": {
                ArrayList filtered = new ArrayList<>();
                for (Object element : items) {
                    if (((ContentItem) element).kind == ContentKind.HELP) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case "影像资料": {
                ArrayList filtered = new ArrayList<>();
                for (Object element : items) {
                    if (((ContentItem) element).kind == ContentKind.VIDEO) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case "独家下载": {
                ArrayList filtered = new ArrayList<>();
                for (Object element : items) {
                    if (((ContentItem) element).kind == ContentKind.DOWNLOAD) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case "现场活动": {
                ArrayList filtered = new ArrayList<>();
                for (Object element : items) {
                    if (((ContentItem) element).kind == ContentKind.EVENT) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            default:
                break;
        }
        return ma.s_2.a;
    }
}
