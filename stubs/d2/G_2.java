// Stand-in for an R8-named media3 analytics listener holder, as an R8-merged runnable (app.dispatch2.DispatchRunnable 27) reads it; the app never builds one.
// b is the analytics listener.
package d2;

public class G_2 {
    public Object b;
}
