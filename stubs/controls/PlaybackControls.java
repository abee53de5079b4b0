// Invented name for media3 Util's play/pause button actions: pause(p) = Util.handlePauseButtonAction(p),
// play(p) = Util.handlePlayButtonAction(p).
package controls;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;

public final class PlaybackControls {
    private PlaybackControls() {
    }

    public static boolean pause(Player player) {
        return Util.handlePauseButtonAction(player);
    }

    public static boolean play(Player player) {
        return Util.handlePlayButtonAction(player);
    }
}
