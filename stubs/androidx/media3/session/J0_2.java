// Stand-in for the R8-named media3-session MediaSessionStub, as an R8-merged runnable (app.dispatch2.DispatchRunnable kinds 17 and 18) reads it.
// The app builds no media session, so none exists at run time.
// g is its connected-controllers manager: l(binder) = the controller for a binder, C(info) = remove it,
// i(info) = the controller's disconnect step.
package androidx.media3.session;

import android.os.IBinder;

public class J0_2 {
    public Controllers g;

    public static class Controllers {
        public J l(IBinder binder) {
            return null;
        }

        public void C(J controllerInfo) {
        }

        public void i(@androidx.annotation.Nullable J controllerInfo) {
        }
    }
}
