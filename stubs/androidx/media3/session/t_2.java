// Stand-in for the R8-named media3-session MediaController listener, as an R8-merged runnable (app.dispatch2.DispatchRunnable) reads it.
// The app builds no media session, so none exists at run time.
package androidx.media3.session;

public interface t_2 {
}
