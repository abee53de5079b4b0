// Stand-in for a part of the measurement SDK's upload controller; see MeasurementHost and UploadController.
package measurement;

public class UploadMonitor extends UploadController.Component {
    public UploadMonitor(UploadController controller) {
        super(controller);
    }
}
