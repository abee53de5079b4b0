package config;

import android.net.Uri;

/**
 * What the player plays and how. mode is an unboxed enum (ordinal + 1): 1 plays the video once, 2 repeats it.
 * The mode button toggles it and saves it with util.PlayerUtils.saveMode.
 */
public final class PlaybackSettings {
    public static final int MODE_ONCE = 1;
    public static final int MODE_REPEAT = 2;

    /** The stream VideoInfoObserver chose: HLS, or else the best mp4. Null until one is known. */
    public Uri uri;
    public int mode;

    public PlaybackSettings(int mode) {
        this.mode = mode;
    }
}
