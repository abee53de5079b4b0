// R8 name of media3's Player.Listener (onIsPlayingChanged, onPlaybackStateChanged, onPlayerError, ...).
package U1;

import androidx.media3.common.Player;

public interface M_2 extends Player.Listener {
}
