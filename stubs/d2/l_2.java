// Stand-in for an R8-merged media3 analytics runnable (owner, event time; the int picks the step), as an R8-merged runnable (app.dispatch2.DispatchRunnable 27) reads it; the app never builds one.
package d2;

public class l_2 implements Runnable {
    public final Object owner;
    public final Object eventTime;
    public final int kind;

    public l_2(Object owner, Object eventTime, int kind) {
        this.owner = owner;
        this.eventTime = eventTime;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
