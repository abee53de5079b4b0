// Stand-in for the R8-named media3 DefaultDrmSessionManager pre-acquired session, as an R8-merged runnable (app.dispatch2.DispatchRunnable's last kind) reads it; the app never builds one.
// d is the manager (p = prepare count, t = playback looper, n = pre-acquired sessions, e(...) = acquireSession),
// a the event dispatcher, b the session, c whether it was released.
package g2;

import android.os.Looper;

import androidx.media3.common.Format;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public Manager d;
    public Object a;
    public Object b;
    public boolean c;

    public static class Manager {
        public int p;
        public Looper t;
        public final List<Object> n = new ArrayList<>();

        public Object e(Looper playbackLooper, Object eventDispatcher, Format format, boolean shouldReportAcquisition) {
            return null;
        }
    }
}
