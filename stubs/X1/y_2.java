// R8 name of media3's Util as its static initialiser is touched: a = Util.SDK_INT.
package X1;

import androidx.media3.common.util.Util;

public final class y_2 {
    public static final int a = Util.SDK_INT;

    private y_2() {
    }
}
