// R8 name of media3's Log and Assertions, merged: r = Log.e(tag, msg, t), G = Log.w(tag, msg, t), o = Log.w(tag, msg),
// v = Log.d(tag, msg); i = Assertions.checkNotNull(obj, msg), k = checkState(b), h(i, limit) = checkIndex(i, 0, limit).
package X1;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;

public final class b_2 {
    private b_2() {
    }

    public static void r(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void G(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void o(String tag, String message) {
        Log.w(tag, message);
    }

    public static void v(String tag, String message) {
        Log.d(tag, message);
    }

    public static <T> T i(T reference, Object errorMessage) {
        return Assertions.checkNotNull(reference, errorMessage);
    }

    public static void k(boolean expression) {
        Assertions.checkState(expression);
    }

    public static int h(int index, int limit) {
        return Assertions.checkIndex(index, 0, limit);
    }
}
