// Stand-in for Google Analytics for Firebase's measurement host (the app-measurement SDK is not on Maven Central).
// Only an R8-merged runnable (TaskRunnable 25-27) reaches it, and the app never starts measurement, so nothing here
// runs; the members are those that runnable uses. Logger, Utils and Config are its log, utils and config parts.
package measurement;

public class MeasurementHost {
    public Utils utils;
    public Object client;
    public Logger logger;
    public Config config;
    public final Service service = new Service();

    public static void verifyUtils(Object utils) {
    }

    public static void verifyClient(Object client) {
    }

    public static void verifyLog(Object logger) {
    }

    public static class Utils {
        public void checkThread() {
        }

        public long eligibilityFlag() {
            return 0L;
        }
    }

    public static class Config {
        public Object delegate;

        public boolean isRestricted() {
            return true;
        }

        public boolean isEnabled(Object key, Flags.Flag flag) {
            return false;
        }
    }

    /** The measurement service connection: never connected here, and enqueue runs nothing. */
    public static class Service {
        public boolean isConnected() {
            return false;
        }

        public Environment environment() {
            return new Environment();
        }

        public Object buildRequest(boolean full) {
            return null;
        }

        public void enqueue(Runnable task) {
        }
    }

    public static class Environment {
        public int serviceVersion() {
            return 0;
        }
    }

    public static class Logger {
        public final Channel error = new Channel();
        public final Channel warning = new Channel();
        public final Channel info = new Channel();
        public final Channel debug = new Channel();
        public final Channel verbose = new Channel();
    }

    public static class Channel {
        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }

        public void logValues(Object first, Object second, String message) {
        }
    }
}
