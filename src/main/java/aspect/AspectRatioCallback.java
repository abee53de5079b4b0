package aspect;

import androidx.media3.ui.AspectRatioFrameLayout;

import app.player2.GestureVideoView;

/**
 * Aspect-ratio listener of the player view. Kind 4: a pinch began outside zoom mode, so the view switched to zoom
 * mode (4) with the surface hidden. Once that layout is done, the pinch starts from the scale at which the zoomed
 * surface shows the whole video again, and scaling is enabled. The listener then removes itself.
 */
public final class AspectRatioCallback implements AspectRatioFrameLayout.AspectRatioListener {
    public final int kind;
    public final Object target;

    public AspectRatioCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAspectRatioUpdated(float targetAspectRatio, float naturalAspectRatio, boolean aspectRatioMismatch) {
        GestureVideoView view = (GestureVideoView) this.target;
        view.setAspectRatioListener(null);
        if (view.getResizeMode() != 4) {
            return;
        }
        view.minScale = view.getScaleFit();
        view.currentScale = view.minScale;
        view.setScale(view.minScale);
        view.scaleEnabled = true;
    }
}
