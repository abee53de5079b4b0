// Stand-in for an R8-named media3 analytics listener, as an R8-merged runnable (app.dispatch2.DispatchRunnable 27) reads it; the app never builds one.
// F0 is its owner, whose a is the handler events are posted on.
package d2;

public class H_2 {
    public Owner F0;

    public static class Owner {
        public Object a;
    }
}
