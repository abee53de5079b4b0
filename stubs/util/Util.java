// Invented name for media3's Util: e0(us) = Util.usToMs, i(value, min, max) = Util.constrainValue.
package util;

public final class Util {
    private Util() {
    }

    public static long e0(long timeUs) {
        return androidx.media3.common.util.Util.usToMs(timeUs);
    }

    public static float i(float value, float min, float max) {
        return androidx.media3.common.util.Util.constrainValue(value, min, max);
    }
}
