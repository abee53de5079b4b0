// Invented name for the OK-button listener that media3-ui's TrackSelectionDialogBuilder sets up for its dialog view
// (a DialogInterface.OnClickListener that applies the chosen tracks).
package playerui;

import android.content.DialogInterface;

public interface QualityDialogListener extends DialogInterface.OnClickListener {
}
