package app.navigation;

import app.channel.ChannelViewModel;
import app.screens.ViewerScreens;

import app.coroutine.j0_2;

/**
 * Captures every argument of ViewerScreens.viewerScreen so invoke can repeat the call with the
 * same values. The second invoke argument is ignored.
 */
public final class ViewerSetup implements za.e_2 {
    public final za.c_2 secondCallback;
    public final za.c_2 thirdCallback;
    public final za.c_2 fourthCallback;
    public final int changed;
    public final za.c_2 fifthCallback;
    public final ChannelViewModel viewModel;
    public final String channelId;
    public final z0.m_2 modifier;
    public final z0.d_2 alignment;
    public final za.c_2 firstCallback;

    public ViewerSetup(ChannelViewModel viewModel, String channelId, z0.m_2 modifier, z0.d_2 alignment, za.c_2 firstCallback, za.c_2 secondCallback, za.c_2 thirdCallback, za.c_2 fourthCallback, za.c_2 fifthCallback, int changed) {
        this.viewModel = viewModel;
        this.channelId = channelId;
        this.modifier = modifier;
        this.alignment = alignment;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 is always set on the stored flags before j0.r_2.D. A stored 6 goes in as 7, and a
        // stored 7 stays 7.
        int flags = j0.r_2.D(this.changed | 1);
        ViewerScreens.viewerScreen(this.viewModel, this.channelId, this.modifier, this.alignment, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, (j0_2) composerArg, flags);
        return la.y_2.a;
    }
}
