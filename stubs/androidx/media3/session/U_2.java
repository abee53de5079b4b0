// Stand-in for the R8-named media3-session MediaSessionImpl, as an R8-merged runnable (app.dispatch2.DispatchRunnable kinds 12-16) reads it.
// The app builds no media session, so none exists at run time.
// h = the session's platform parts (i.m(...) = register the legacy stub, k = the compat session whose a.a is the
// platform MediaSession and c its queued items), s / t = legacy stub and callback, r = compat token, d() = the
// current controller, e(info) = set the legacy controller, m(info, intent) = onMediaButtonEvent, n() = isReleased.
package androidx.media3.session;

import android.content.Intent;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class U_2 {
    public Parts h;
    public S0_2 s;
    public S_2 t;
    public Object r;

    public J d() {
        return null;
    }

    public void e(Object controllerInfo) {
    }

    public boolean m(J controllerInfo, Intent intent) {
        return false;
    }

    public Boolean n() {
        return Boolean.TRUE;
    }

    public static class Parts {
        public Binder i;
        public Compat k;
    }

    public static class Binder {
        public void m(int flags, S0_2 legacyStub) throws RemoteException {
        }
    }

    public static class Compat {
        public CompatImpl a;
        public final List<Object> c = new ArrayList<>();
    }

    public static class CompatImpl {
        public android.media.session.MediaSession a;
    }
}
