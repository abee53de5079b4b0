// Stand-in for the measurement SDK's session tracker (TaskRunnable 25); see MeasurementHost.
package measurement;

public class SessionTracker {
    public Object host;
    public boolean inBackground;
    public final Timer timer = new Timer();
    private final MeasurementHost.Logger log = new MeasurementHost.Logger();
    private final Preferences preferences = new Preferences();
    private final ServiceClient serviceClient = new ServiceClient();

    public void checkThread() {
    }

    public MeasurementHost.Logger log() {
        return log;
    }

    public Preferences preferences() {
        return preferences;
    }

    public ServiceClient serviceClient() {
        return serviceClient;
    }

    public static class Timer {
        public Object timeout;

        public void record(boolean foreground, long eventTime, boolean force) {
        }
    }

    public static class Preferences {
        public final BooleanSetting backgrounded = new BooleanSetting();
    }

    public static class BooleanSetting {
        private boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static class ServiceClient {
        public Object host;

        public void checkThread() {
        }

        public void checkInitialized() {
        }
    }
}
