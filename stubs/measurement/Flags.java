// Stand-in for the measurement SDK's flag definitions that TaskRunnable 25-26 read; see MeasurementHost. A flag's
// get(key) is its value (the trigger-URI max age in ms, or on/off).
package measurement;

public final class Flags {
    public static final Flag TRIGGER_URI_MAX_AGE = new Flag(0L);
    public static final Flag RECORD_BEFORE_CANCEL = new Flag(Boolean.FALSE);
    public static final Flag SEND_ON_BACKGROUND = new Flag(Boolean.FALSE);

    private Flags() {
    }

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object get(Object key) {
            return value;
        }
    }
}
