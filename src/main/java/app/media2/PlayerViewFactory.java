package app.media2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.ui.PlayerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * ExoPlayer 视图工厂。
 */
public final class PlayerViewFactory implements Function1 {

    /**
     * Kind 0 builds a player view from a Context. Any other kind receives the DisposableEffect
     * scope and returns a PlayerRelease holding the same player.
     */
    public final int kind;
    public final ExoPlayer player;

    public PlayerViewFactory(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "viewContext");
                // Each call creates a new view. This view does not create its own ExoPlayer; every
                // view gets the one instance held here.
                PlayerView playerView = new PlayerView(context);
                playerView.setUseController(true);
                playerView.setPlayer(this.player);
                return playerView;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                return new PlayerRelease(this.player);
        }
    }
}
