package app.player;

import util.Buffer2;

import clock.Clock;

import looper.LooperHolder;

public final class PlaybackSession extends PlayerDelegate {

    public final Buffer2 sequenceBuffer = new Buffer2(Clock.a);
    public final Buffer2 ringBuffer = new Buffer2(4);
    public int index;
    public boolean isPrepared;
    public boolean isReleased;
    public int playbackState;

    /**
     * Type 0 has no case in the type switches, so switched calls forward to impl.
     */
    public PlaybackSession(LooperHolder impl) {
        super(0, impl);
    }

}
