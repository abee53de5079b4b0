// Stand-in for the R8-named media3 AnalyticsListener.EventTime, as an R8-merged runnable (app.dispatch2.DispatchRunnable 27) reads it; the app never builds one.
package d2;

public class E_2 {
}
