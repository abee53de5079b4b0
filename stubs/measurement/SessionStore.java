// Stand-in for a part of the measurement SDK's upload controller; see MeasurementHost and UploadController.
package measurement;

public class SessionStore extends UploadController.Component {
    public SessionStore(UploadController controller) {
        super(controller);
    }
}
