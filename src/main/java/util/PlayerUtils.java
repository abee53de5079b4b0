package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The player's texts for a seek (an offset and a position) and its saved playback mode.
 */
public final class PlayerUtils {
    /** Key of the playback mode in the default preferences; it outlives the player so the next start uses it. */
    public static final String KEY_PLAYBACK_MODE = "player_playback_mode";

    private PlayerUtils() {
    }

    /**
     * A seek offset with its sign, "+0:05" or "-1:10". Zero shows as "+0:00".
     */
    public static String formatOffset(long offsetMs) {
        return (offsetMs < 0 ? "-" : "+") + formatPosition(Math.abs(offsetMs));
    }

    /**
     * A position as m:ss, or h:mm:ss from one hour on. Negative positions count as 0.
     */
    public static String formatPosition(long positionMs) {
        long totalSeconds = Math.max(0L, positionMs) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds / 60L % 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /** Saves the playback mode (PlaybackSettings.mode) for the next start of the player. */
    public static void saveMode(Context context, int mode) {
        preferences(context).edit().putInt(KEY_PLAYBACK_MODE, mode).apply();
    }

    /** The saved playback mode; 1 (play once) before any was saved. */
    public static int loadMode(Context context) {
        return preferences(context).getInt(KEY_PLAYBACK_MODE, 1);
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
