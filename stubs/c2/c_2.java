// Stand-in for an R8-merged media3 ListenerSet event lambda (the int picks the event), as an R8-merged runnable (app.dispatch2.DispatchRunnable 26) reads it; the app never builds one.
package c2;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
