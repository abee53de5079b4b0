// Stand-in for the measurement SDK's upload controller that TaskRunnable 26 initialises; see MeasurementHost.
package measurement;

public class UploadController {
    public UploadMonitor monitor;
    public MeasurementStore store;
    public Object delegate;
    public UploadSettings settings;
    public UploadChecker checker;
    public UploadHelper helper;
    public SessionStore sessionStore;
    public UploadTrigger trigger;
    public int registeredCount;
    public int initializedCount;
    public boolean initialized;
    private final MeasurementHost.Config config = new MeasurementHost.Config();
    private final MeasurementHost.Logger log = new MeasurementHost.Logger();
    private final MeasurementHost.Utils worker = new MeasurementHost.Utils();

    public static void ensureRegistered(Object component) {
    }

    public MeasurementHost.Utils worker() {
        return worker;
    }

    public MeasurementHost.Config config() {
        return config;
    }

    public MeasurementHost.Logger log() {
        return log;
    }

    public Object clock() {
        return null;
    }

    public void refresh() {
    }

    /** Base of the controller's parts: each is made with its controller and initialised once. */
    public static class Component {
        public final UploadController controller;

        public Component(UploadController controller) {
            this.controller = controller;
        }

        public void initialize() {
        }

        public void checkThread() {
        }

        public void checkInitialized() {
        }

        public MeasurementHost.Logger log() {
            return controller.log();
        }
    }
}
