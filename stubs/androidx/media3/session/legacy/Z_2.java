// Stand-in for the R8-named media3-session legacy RemoteUserInfo, as an R8-merged runnable (app.dispatch2.DispatchRunnable 16) reads it.
// The app builds no media session, so none exists at run time.
// (packageName, pid, uid).
package androidx.media3.session.legacy;

public class Z_2 {
    public final String packageName;
    public final int pid;
    public final int uid;

    public Z_2(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
