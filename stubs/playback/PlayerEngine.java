// Invented name for media3's Player interface (getPlaybackState(), getPlayWhenReady(), ...).
package playback;

import androidx.media3.common.Player;

public interface PlayerEngine extends Player {
}
