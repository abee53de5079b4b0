// The app's track-name lambda (an R8-merged lambda class, kind chosen by the int) that the quality
// dialog gets as its media3-ui TrackNameProvider. Only the quality list uses it: a video track is named by its
// height ("720p"); a track without a known height by its label, or its bitrate in kbps.
package formatting;

import androidx.media3.common.Format;
import androidx.media3.ui.TrackNameProvider;

public final class TrackFormatter implements TrackNameProvider {
    public final int kind;

    public TrackFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getTrackName(Format format) {
        if (format.height != Format.NO_VALUE) {
            return format.height + "p";
        }
        if (format.label != null) {
            return format.label;
        }
        return format.bitrate == Format.NO_VALUE ? "?" : (format.bitrate / 1000) + " kbps";
    }
}
