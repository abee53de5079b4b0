// Stand-in for the R8-named media3-session MediaSessionLegacyStub, as an R8-merged runnable (app.dispatch2.DispatchRunnable 14) reads it.
// The app builds no media session, so none exists at run time.
// T(callback) = set its legacy callback, X0() / b1() = its compat token and legacy controller info.
package androidx.media3.session;

public class S0_2 {
    public void T(S_2 callback) {
    }

    public Object X0() {
        return null;
    }

    public Object b1() {
        return null;
    }
}
