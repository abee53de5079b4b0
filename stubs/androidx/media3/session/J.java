// Stand-in for the R8-named media3-session MediaSession.ControllerInfo, as an R8-merged runnable (app.dispatch2.DispatchRunnable 16) reads it.
// The app builds no media session, so none exists at run time.
// (remoteUserInfo, libraryVersion, interfaceVersion, trusted, callback, connectionHints).
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.session.legacy.Z_2;

public class J {
    public final Z_2 remoteUserInfo;
    public final int libraryVersion;
    public final int interfaceVersion;
    public final boolean trusted;
    public final Object callback;
    public final Bundle connectionHints;

    public J(Z_2 remoteUserInfo, int libraryVersion, int interfaceVersion, boolean trusted, Object callback, Bundle connectionHints) {
        this.remoteUserInfo = remoteUserInfo;
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.trusted = trusted;
        this.callback = callback;
        this.connectionHints = connectionHints;
    }
}
