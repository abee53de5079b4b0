// Stand-in for the R8-named media3 ExoPlayerImpl internals (its playback-info update handler), as an R8-merged runnable (app.dispatch2.DispatchRunnable 20) reads it; the app never builds one.
// I = pending operation acks, J = pending discontinuity reason, K_2 = pending discontinuity, m0 = playback info,
// n0 / o0 = masking window index / position, p = media-source holder snapshots, o = a scratch period,
// C1(...) = updatePlaybackInfo. The player screen's own player is b2.ExoPlayerImpl.
package b2;

import java.util.ArrayList;
import java.util.List;

public class w {
    public int I;
    public int J;
    public boolean K_2;
    public T_2 m0;
    public int n0;
    public long o0;
    public final List<Object> p = new ArrayList<>();
    public final U1.X_2.Period o = new U1.X_2.Period();

    public void C1(T_2 playbackInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
                   long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
    }
}
