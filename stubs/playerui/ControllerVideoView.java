// Invented name for media3-ui's PlayerView (the player view with its controller) that the app's gesture view
// extends; the members called on it are PlayerView's or View's, and e() is PlayerView's hideController() under its
// R8 name (the player screen hides the controller once a held-back play request starts playback).
package playerui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.ui.PlayerView;

public class ControllerVideoView extends PlayerView {
    public ControllerVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void e() {
        hideController();
    }
}
