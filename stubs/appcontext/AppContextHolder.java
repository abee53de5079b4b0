// Stand-in for the VK SDK's VKUIHelper: the application context App.onCreate hands the SDK.
package appcontext;

import android.content.Context;

public class AppContextHolder {
    public static Context context;
}
