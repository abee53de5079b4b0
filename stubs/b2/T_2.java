// Stand-in for the R8-named media3 PlaybackInfo, as an R8-merged runnable (app.dispatch2.DispatchRunnable 20) reads it; the app never builds one.
// a = timeline, b = period id, d = requested content position (us), s = position (us).
package b2;

public class T_2 {
    public U1.X_2 a;
    public q2.y_2 b;
    public long d;
    public long s;
}
