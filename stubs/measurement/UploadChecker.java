// Stand-in for a part of the measurement SDK's upload controller; see MeasurementHost and UploadController.
package measurement;

public class UploadChecker extends UploadController.Component {
    public UploadChecker(UploadController controller) {
        super(controller);
    }
}
