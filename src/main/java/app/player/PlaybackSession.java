/*
 * Holds session fields on a PlayerDelegate built with type 0 around a LooperHolder: two byte
 * buffers, one sized by Clock.a and one four bytes long, plus an index and state flags.
 */
package app.player;

import androidx.media3.common.util.ParsableByteArray;

import clock.Clock;

import looper.LooperHolder;

public final class PlaybackSession extends PlayerDelegate {

    public final ParsableByteArray sequenceBuffer = new ParsableByteArray(Clock.a);
    public final ParsableByteArray ringBuffer = new ParsableByteArray(4);
    public int index;
    public boolean isPrepared;
    public boolean isReleased;
    public int playbackState;

    public PlaybackSession(LooperHolder impl) {
        super(0, impl);
    }

}
