// Stand-in for the measurement SDK's upload trigger; see UploadController.
package measurement;

public class UploadTrigger {
    public final UploadController controller;

    public UploadTrigger(UploadController controller) {
        this.controller = controller;
    }
}
