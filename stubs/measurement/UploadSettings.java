// Stand-in for the measurement SDK's stored settings (first-open time); see UploadController.
package measurement;

public class UploadSettings extends UploadController.Component {
    public final LongSetting firstOpenTime = new LongSetting();

    public UploadSettings(UploadController controller) {
        super(controller);
    }

    public static class LongSetting {
        private long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }
}
