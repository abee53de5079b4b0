// Stand-in for the R8-named media3 ExoPlayerImpl media-source holder snapshot, as an R8-merged runnable (app.dispatch2.DispatchRunnable 20) reads it; the app never builds one.
// c is its timeline.
package b2;

public class v_2 {
    public U1.X_2 c;
}
