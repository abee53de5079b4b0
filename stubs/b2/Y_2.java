// Stand-in for the R8-named media3 playlist timeline, as an R8-merged runnable (app.dispatch2.DispatchRunnable 20) reads it; the app never builds one.
// k holds the child timelines.
package b2;

public abstract class Y_2 extends U1.X_2 {
    public U1.X_2[] k;
}
