// Misnamed merged facade: painterResource(id, composer, changed) (the same as p4.e_2.w), the application context the
// VK SDK keeps, and the SDK's JSON flag reader (readBoolean: the field is 1).
package common;

import android.content.Context;

import org.json.JSONObject;

public final class AppContextHolder {
    public static Context appContext;

    private AppContextHolder() {
    }

    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, Object composer, int changed) {
        return p4.e_2.w(id, composer, changed);
    }

    public static boolean readBoolean(JSONObject source, String name) {
        return source != null && source.optInt(name, 0) == 1;
    }
}
