package mm.vkvideofeeddownload.player.dtpv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.player2.GestureVideoView;

import b2.ExoPlayerImpl;

import mm.vkvideofeeddownload.player.PlayerActivity;
import mm.vkvideofeeddownload.player.dtpv.youtube.YouTubeOverlay;

/**
 * The player screen's video view: the gesture view (drag seek, pinch zoom) whose detector also reports taps. A
 * single tap shows or hides the controller, as a tap on a player view does; a double tap on the left or right part
 * goes to the overlay, which seeks.
 */
public final class DoubleTapPlayerView extends GestureVideoView implements GestureDetector.OnDoubleTapListener {
    public YouTubeOverlay overlay;

    public DoubleTapPlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * True while the controller, with its time bar and position, is on screen: a drag seek then shows only the
     * offset, the time bar shows where it lands.
     */
    @Override
    public boolean isSeekAvailable() {
        return isControllerFullyVisible();
    }

    /** Lays the surface out again, so the frame reports the aspect ratio of the current resize mode. */
    @Override
    public void refreshScaleView() {
        if (getVideoSurfaceView() != null) {
            getVideoSurfaceView().requestLayout();
        }
    }

    /** Resumes playback that a drag seek paused, once the gesture is over. */
    @Override
    public void resumeIfPaused() {
        if (this.resumeAfterGesture) {
            this.resumeAfterGesture = false;
            ExoPlayerImpl player = PlayerActivity.player;
            if (player != null) {
                player.play();
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        performClick();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return this.overlay != null && this.overlay.onDoubleTap(e.getX(), getWidth());
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
