// R8 name of media3's BasePlayer as the player screen sees PlayerActivity.player: t() is isPlaying(). A real
// ForwardingPlayer around the real ExoPlayer, so the same object still goes to PlayerView and takes listeners.
package E2;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

public abstract class d_2 extends ForwardingPlayer {
    protected d_2(Player player) {
        super(player);
    }

    /** isPlaying() */
    public final boolean t() {
        return isPlaying();
    }
}
