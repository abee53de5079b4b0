// Stand-in for the R8-named media3 MediaPeriodId, as an R8-merged runnable (app.dispatch2.DispatchRunnables 20 and 26) reads it; the app never builds one.
// a = period uid, b() = isAd().
package q2;

public class y_2 {
    public Object a;

    public boolean b() {
        return false;
    }
}
