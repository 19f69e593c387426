package app.media2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.multi.g0_2;
import app.coroutine.b0;

/**
 * ExoPlayer 视图工厂。
 */
public final class PlayerViewFactory implements za.c_2 {

    /**
     * Kind 0 builds a player view from a Context. Any other kind receives the DisposableEffect
     * scope and returns a d.c_2 holding the same player.
     */
    public final int kind;
    public final ExoPlayer player;

    public PlayerViewFactory(ExoPlayer exoPlayer, int i) {
        this.kind = i;
        this.player = exoPlayer;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Context context = (Context) arg;
                ab.l_2.e("viewContext", context);
                // Each call creates a new view. This view does not create its own ExoPlayer; every
                // view gets the one instance held here.
                g0_2 playerView = new g0_2(context);
                playerView.setUseController(true);
                playerView.setPlayer(this.player);
                return playerView;
            default:
                ab.l_2.e("$this$DisposableEffect", (b0) arg);
                return new d.c_2(1, this.player);
        }
    }
}
