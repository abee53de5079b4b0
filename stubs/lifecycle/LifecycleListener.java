// Stand-in for the VK SDK's VKAccessTokenTracker that App registers in Sdk.listeners: its context opens the sign-in
// screen when the session is gone (TaskRunnable kind 5).
package lifecycle;

import android.content.Context;

public class LifecycleListener {
    public final Context context;

    public LifecycleListener(Context context) {
        this.context = context;
    }
}
