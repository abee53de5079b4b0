// Invented name for media3's Util in package X1: a = Util.SDK_INT, F(trackType) = Util.getTrackTypeString.
package X1;

public final class Util {
    public static final int a = androidx.media3.common.util.Util.SDK_INT;

    private Util() {
    }

    public static String F(int trackType) {
        return androidx.media3.common.util.Util.getTrackTypeString(trackType);
    }
}
