package app.media2;

import app.content.MediaListContent;
import app.theme.PixelButtons;
import app.theme.PixelColors;

import app.coroutine.c1_2;
import app.coroutine.j0_2;
import app.coroutine.p1_2;

import java.util.List;

import la.y_2;

import status.g0_2;

import u.t0_2;

import x1.x_2;

/**
 * Draws the body of a PixelFrame. The constructor used sets variant, and each Object field holds
 * the type its name lists for that variant.
 */
public final class PixelFramePainter implements za.f {
    public final int variant;
    public final Object messageOrItems;
    public final Object tokenOrEntries;
    public final String title;
    public final Object firstActionOrState;
    public final Object secondActionOrState;

    /**
     * Variant 1 draws a spaced list built from items and entries.
     */
    public PixelFramePainter(c1_2 firstState, c1_2 secondState, String title, List items, List entries) {
        this.variant = 1;
        this.messageOrItems = items;
        this.tokenOrEntries = entries;
        this.title = title;
        this.firstActionOrState = firstState;
        this.secondActionOrState = secondState;
    }

    /**
     * Variant 0 draws a titled column with a video, a message or a download status line, followed
     * by a button for secondAction.
     */
    public PixelFramePainter(String title, MediaToken mediaToken, String message, za.a_2 firstAction, za.a_2 secondAction) {
        this.variant = 0;
        this.title = title;
        this.tokenOrEntries = mediaToken;
        this.messageOrItems = message;
        this.firstActionOrState = firstAction;
        this.secondActionOrState = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                MediaToken mediaToken = (MediaToken) this.tokenOrEntries;
                String message = (String) this.messageOrItems;
                za.a_2 firstAction = (za.a_2) this.firstActionOrState;
                za.a_2 secondAction = (za.a_2) this.secondActionOrState;
                u.p_2 frameScope = (u.p_2) obj;
                j0_2 composer = (j0_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                ab.l_2.e("$this$PixelFrame", frameScope);
                if (composer.O(changedFlags & 1, (changedFlags & 17) != 16)) {
                    u.t_2 columnPolicy = u.s_2.a(u.h_2.g(10), composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    p1_2 locals = composer.l();
                    z0.m_2 modifier = z0.i_2.b(composer, z0.j_2.a);
                    x1.g_2.O.getClass();
                    x_2 factory = x1.f.b;
                    composer.a0();
                    // A new node is built from factory only when composer.S is set. The setters
                    // below run on both paths, and p(true) at the end closes the node.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    j0.r_2.C(composer, columnPolicy, x1.f.e);
                    j0.r_2.C(composer, locals, x1.f.d);
                    j0.r_2.C(composer, hashCode, x1.f.f);
                    j0.r_2.y(composer, x1.f.g);
                    j0.r_2.C(composer, modifier, x1.f.c);
                    long titleColor = PixelColors.titleText;
                    l2.k_2 fontWeight = l2.k_2.f;
                    g0.j0_2.b(this.title, null, titleColor, 0L, fontWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    // mediaToken takes precedence over message. When both are set, only the player
                    // shows and firstAction gets no button.
                    if (mediaToken != null) {
                        composer.X(1973116652);
                        MediaScreenUi.showVideoPlayer(mediaToken, null, composer, 0);
                        composer.p(false);
                    } else if (message != null) {
                        composer.X(1037145959);
                        g0.j0_2.b(message, null, PixelColors.messageText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        // firstAction has a button only in this branch. The secondAction button
                        // below appears in all three branches.
                        PixelButtons.pixelButton(firstAction, t0_2.a, false, MediaAssetValidator.lambda9, composer, 3120, 4);
                        composer.p(false);
                    } else {
                        composer.X(1973129220);
                        g0.j0_2.b("正在下载并校验影像…", null, PixelColors.statusText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        composer.p(false);
                    }
                    PixelButtons.pixelButton(secondAction, t0_2.a, false, MediaAssetValidator.lambda10, composer, 3120, 4);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return y_2.a;
            default:
                List items = (List) this.messageOrItems;
                List entries = (List) this.tokenOrEntries;
                c1_2 firstState = (c1_2) this.firstActionOrState;
                c1_2 secondState = (c1_2) this.secondActionOrState;
                u.p_2 frameScope2 = (u.p_2) obj;
                j0_2 composer2 = (j0_2) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                ab.l_2.e("$this$PixelFrame", frameScope2);
                if (composer2.O(changedFlags2 & 1, (changedFlags2 & 17) != 16)) {
                    u.e_2 spacing = u.h_2.g(8);
                    // The remembered MediaListContent is rebuilt only when items, entries or title
                    // change. A new firstState or secondState alone keeps the earlier instance.
                    boolean changed = composer2.h(items) | composer2.h(entries);
                    String title = this.title;
                    boolean changed2 = changed | composer2.f(title);
                    Object content = composer2.L();
                    if (changed2 || content == j0.l_2.a) {
                        content = new MediaListContent(firstState, secondState, title, items, entries);
                        composer2.h0(content);
                    }
                    g0_2.e(24576, 495, composer2, null, null, spacing, null, null, null, null, (za.c_2) content, false);
                } else {
                    composer2.R();
                }
                return y_2.a;
        }
    }
}
