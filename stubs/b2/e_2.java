// Stand-in for an R8-named media3 ExoPlayer event holder, as an R8-merged runnable (app.dispatch2.DispatchRunnable 26) reads it; the app never builds one.
package b2;

public class e_2 {
}
