// Invented name for media3-ui's PlayerView (the player view with its controller) that the app's gesture view
// extends; every member called on it is PlayerView's or View's.
package playerui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.ui.PlayerView;

public class ControllerVideoView extends PlayerView {
    public ControllerVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
