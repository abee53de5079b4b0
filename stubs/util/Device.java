// Invented name for media3's Util as the TS reader factory reads it: SDK_INT = Util.SDK_INT.
package util;

public final class Device {
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;

    private Device() {
    }
}
