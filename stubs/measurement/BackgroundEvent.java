// Stand-in for the measurement SDK's "app went to the background" event that TaskRunnable 25 handles; see
// MeasurementHost. tracker refers to its SessionTracker.
package measurement;

public class BackgroundEvent {
    public final Ref tracker;
    public final long eventTime;
    public final long timestampMillis;

    public BackgroundEvent(SessionTracker tracker, long eventTime, long timestampMillis) {
        this.tracker = new Ref(tracker);
        this.eventTime = eventTime;
        this.timestampMillis = timestampMillis;
    }

    /** The measurement SDK's weak holder of the tracker. */
    public static final class Ref {
        public final Object referent;

        public Ref(Object referent) {
            this.referent = referent;
        }
    }
}
