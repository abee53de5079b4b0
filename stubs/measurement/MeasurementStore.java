// Stand-in for the measurement SDK's SQLite store (trigger URIs); see UploadController. It never has a database.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementStore extends UploadController.Component {
    public MeasurementStore(UploadController controller) {
        super(controller);
    }

    public void prepare() {
    }

    public boolean databaseExists() {
        return false;
    }

    public SQLiteDatabase database() {
        throw new IllegalStateException("the measurement store has no database");
    }
}
