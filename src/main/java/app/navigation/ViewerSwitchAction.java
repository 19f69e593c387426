package app.navigation;

import app.channel.ChannelKey;
import app.channel.ChannelViewModel;
import app.screens.ViewerScreens;

import app.coroutine.j0_2;

/**
 * Captures the arguments of ViewerScreens.viewerSwitchScreen so invoke can repeat the call. The
 * variant field selects the branch.
 */
public final class ViewerSwitchAction implements za.e_2 {
    public final int variant;
    public final ChannelViewModel viewModel;
    public final ChannelKey channelKey;
    public final z0.m_2 modifier;
    public final z0.d_2 alignment;
    public final za.c_2 firstCallback;
    public final za.c_2 secondCallback;
    public final za.c_2 thirdCallback;
    public final za.c_2 fourthCallback;
    public final int changed;

    public ViewerSwitchAction(ChannelViewModel viewModel, ChannelKey channelKey, z0.m_2 modifier, z0.d_2 alignment, za.c_2 firstCallback, za.c_2 secondCallback, za.c_2 thirdCallback, za.c_2 fourthCallback, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.channelKey = channelKey;
        this.modifier = modifier;
        this.alignment = alignment;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0, 1 and any other value all make the same call with the same arguments, so the
        // stored variant has no visible effect.
        switch (this.variant) {
            case 0:
                j0_2 composer = (j0_2) obj;
                ((Number) obj2).intValue();
                // Bit 0 is always set before j0.r_2.D, as in the other branches.
                int flags = j0.r_2.D(this.changed | 1);
                ViewerScreens.viewerSwitchScreen(this.viewModel, this.channelKey, this.modifier, this.alignment, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, composer, flags);
                return la.y_2.a;
            case 1:
                j0_2 composer2 = (j0_2) obj;
                ((Number) obj2).intValue();
                int flags2 = j0.r_2.D(this.changed | 1);
                ViewerScreens.viewerSwitchScreen(this.viewModel, this.channelKey, this.modifier, this.alignment, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, composer2, flags2);
                return la.y_2.a;
            default:
                j0_2 composer3 = (j0_2) obj;
                ((Number) obj2).intValue();
                int flags3 = j0.r_2.D(this.changed | 1);
                ViewerScreens.viewerSwitchScreen(this.viewModel, this.channelKey, this.modifier, this.alignment, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, composer3, flags3);
                return la.y_2.a;
        }
    }
}
