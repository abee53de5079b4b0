// Stand-in for the R8-named media3 Timeline, as an R8-merged runnable (app.dispatch2.DispatchRunnable 20) reads it; the app never builds one.
// p() = isEmpty(), g(uid, period) = getPeriodByUid; Period.e is a period's position in its window (us).
package U1;

public abstract class X_2 {
    public abstract boolean p();

    public abstract Period g(Object uid, Period period);

    public static class Period {
        public long e;
    }
}
