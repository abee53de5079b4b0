// Stand-in for an R8-named media3 value consumer, as an R8-merged runnable (app.dispatch2.DispatchRunnable 8) reads it; the app never builds one.
package u2;

public interface f {
    void a(Object value);
}
