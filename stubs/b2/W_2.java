// Stand-in for the R8-named media3 PlayerMessage, as an R8-merged runnable (app.dispatch2.DispatchRunnable 21) reads it; the app never builds one.
// a = target, d = type, e = payload, b(processed) = markAsProcessed.
package b2;

import androidx.media3.exoplayer.ExoPlaybackException;

public class W_2 {
    public Target a;
    public int d;
    public Object e;

    public synchronized void b(boolean isDelivered) {
    }

    public interface Target {
        void d(int messageType, Object message) throws ExoPlaybackException;
    }
}
