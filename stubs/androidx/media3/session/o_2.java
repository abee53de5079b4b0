// Stand-in for the R8-named media3-session IMediaController binder interface, as an R8-merged runnable (app.dispatch2.DispatchRunnable 17) reads it.
// The app builds no media session, so none exists at run time.
package androidx.media3.session;

import android.os.IInterface;

public interface o_2 extends IInterface {
}
