// Invented name for the seek parameters a horizontal drag seek uses: a step backward snaps to the previous key
// frame, a step forward to the next one (media3 SeekParameters PREVIOUS_SYNC / NEXT_SYNC).
package playback;

import androidx.media3.exoplayer.SeekParameters;

public enum SeekMode {
    BACKWARD(SeekParameters.PREVIOUS_SYNC),
    FORWARD(SeekParameters.NEXT_SYNC);

    public final SeekParameters parameters;

    SeekMode(SeekParameters parameters) {
        this.parameters = parameters;
    }
}
