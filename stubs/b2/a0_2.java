// R8 name of media3's SeekParameters constants; d is the one the time-bar scrub sets: CLOSEST_SYNC (fast seeks to the
// nearest key frame while dragging).
package b2;

import androidx.media3.exoplayer.SeekParameters;

public final class a0_2 {
    public static final SeekParameters d = SeekParameters.CLOSEST_SYNC;

    private a0_2() {
    }
}
