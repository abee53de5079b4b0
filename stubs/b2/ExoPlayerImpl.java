// R8 name of media3's ExoPlayerImpl, the type of PlayerActivity.player. The real ExoPlayerImpl is package-private,
// so this wraps the ExoPlayer that ExoPlayer.Builder builds and hands every call on to it (as a ForwardingPlayer it
// is itself a real Player). Members under the R8 names the player screen calls: E1() = verifyApplicationThread (the
// real getters call it first; here it also refreshes Q), Q = the current video format, Z() = getCurrentPosition(),
// g1() = getDuration(), w1(b) = setPlayWhenReady(b), x1(p) = setSeekParameters(p).
package b2;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;

import playback.SeekMode;

public class ExoPlayerImpl extends E2.d_2 implements playback.PlayerEngine {
    public final ExoPlayer exoPlayer;
    /** videoFormat, as read after E1(). */
    public Format Q;

    public ExoPlayerImpl(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
    }

    public final void E1() {
        Q = exoPlayer.getVideoFormat();
    }

    public final long Z() {
        return getCurrentPosition();
    }

    public final long g1() {
        return getDuration();
    }

    public final void w1(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public final void x1(SeekParameters seekParameters) {
        exoPlayer.setSeekParameters(seekParameters);
    }

    /** The drag-seek direction picks the seek parameters (see SeekMode). */
    public final void setSeekMode(SeekMode mode) {
        exoPlayer.setSeekParameters(mode.parameters);
    }
}
