// Stand-in for the VK SDK's VKSdk (com.vk:androidsdk), whose statics the app reaches under this name: the app id and
// API version that App.onCreate sets, the main-thread handler, the token listeners, init and reset. The two base
// URLs are settings (system properties vk.apiBase / vk.oauthBase, or assign the fields); runs and tests point them
// at the loopback stand-in server (stubs/vkserver).
package sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import java.util.concurrent.CopyOnWriteArrayList;

public class Sdk {
    public static int appId;
    public static String apiVersion = "5.199";
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The token listeners (VKAccessTokenTracker): TaskRunnable kind 5 opens the sign-in screen for each. */
    public static final CopyOnWriteArrayList<lifecycle.LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    /** Base of the API: requests go to {@code <apiBase>method/<name>}. */
    public static String apiBase = System.getProperty("vk.apiBase", "https://api.vk.com/");
    /** Base of the sign-in pages: {@code <oauthBase>authorize}, redirect to {@code <oauthBase>blank.html}. */
    public static String oauthBase = System.getProperty("vk.oauthBase", "https://oauth.vk.com/");

    /** VKSdk.wakeUpSession without a usable token: the token listeners hear that there is none. */
    public static void init(Context context) {
        SessionCache session = SessionCache.current();
        if (session == null || session.token == null || session.isExpired()) {
            handler.post(Merged.taskRunnable(5, null));
        }
    }

    /** VKSdk.logout: drops the session and the WebView cookies. */
    public static void reset(Context context) {
        SessionCache.save(context, null);
        CookieManager.getInstance().removeAllCookies(null);
    }

    public static SessionCache session() {
        return SessionCache.current();
    }
}
