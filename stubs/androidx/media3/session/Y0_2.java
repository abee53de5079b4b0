// Stand-in for the R8-named media3-session SessionResult, as an R8-merged runnable (app.dispatch2.DispatchRunnable 15) reads it.
// The app builds no media session, so none exists at run time.
// a = resultCode, b = extras.
package androidx.media3.session;

import android.os.Bundle;

public class Y0_2 {
    public final int a;
    public final Bundle b;

    public Y0_2(int resultCode) {
        this.a = resultCode;
        this.b = Bundle.EMPTY;
    }
}
