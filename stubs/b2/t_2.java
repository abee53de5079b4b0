// Stand-in for an R8-named media3 listener holder, as an R8-merged runnable (app.dispatch2.DispatchRunnable 26) reads it; the app never builds one.
// a.s is the analytics collector: R(periodId) = generateEventTime, U(time, flag, event) = sendEvent, d.f = the
// reading period id.
package b2;

public class t_2 {
    public Holder a;

    public static class Holder {
        public Collector s;
    }

    public static class Collector {
        public PeriodQueue d;

        public Object R(q2.y_2 mediaPeriodId) {
            return null;
        }

        public void U(Object eventTime, int eventFlag, c2.c_2 event) {
        }
    }

    public static class PeriodQueue {
        public Object f;
    }
}
