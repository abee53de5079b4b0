// Stand-in for a part of the measurement SDK's upload controller (the int picks its role); see UploadController.
package measurement;

public class UploadHelper extends UploadController.Component {
    public final int kind;

    public UploadHelper(UploadController controller, int kind) {
        super(controller);
        this.kind = kind;
    }
}
