// Stand-in for the R8-named media3-session MediaSessionImpl legacy callback (impl, legacy stub), as an R8-merged runnable (app.dispatch2.DispatchRunnable 14) reads it.
// The app builds no media session, so none exists at run time.
package androidx.media3.session;

public class S_2 {
    public final U_2 impl;
    public final S0_2 legacyStub;

    public S_2(U_2 impl, S0_2 legacyStub) {
        this.impl = impl;
        this.legacyStub = legacyStub;
    }
}
