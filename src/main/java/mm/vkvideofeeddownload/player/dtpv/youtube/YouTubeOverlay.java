package mm.vkvideofeeddownload.player.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.media3.common.C;

import app.dispatch.TaskRunnable;

import b2.ExoPlayerImpl;

import mm.vkvideofeeddownload.R;
import mm.vkvideofeeddownload.player.OverlayCallback;
import mm.vkvideofeeddownload.player.PlayerActivity;
import mm.vkvideofeeddownload.player.dtpv.youtube.views.SecondsView;

/**
 * The double-tap seek overlay over the player view. A double tap on the left part rewinds, one on the right part
 * seeks forward, by seekSeconds each; the seconds view counts the seconds of the taps that follow each other, and
 * the overlay hides (TaskRunnable kind 4) once no tap came for hideDelayMs. Taps in the middle are not seeks.
 * The overlay takes no touches itself.
 */
public final class YouTubeOverlay extends FrameLayout {
    /** Shows the overlay when a seek starts; its host's fadeView is faded out by the hide runnable. */
    public OverlayCallback callback;
    public int seekSeconds = 10;
    public long hideDelayMs = 650L;
    public final Runnable hideRunnable = new TaskRunnable(4, this);

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A double tap at x on a view width wide. Returns false for a tap in the middle or without a player.
     */
    public boolean onDoubleTap(float x, int width) {
        ExoPlayerImpl player = PlayerActivity.player;
        if (player == null || width <= 0) {
            return false;
        }
        boolean forward;
        if (x < width * 0.35f) {
            forward = false;
        } else if (x > width * 0.65f) {
            forward = true;
        } else {
            return false;
        }
        SecondsView secondsView = findViewById(R.id.seconds_view);
        // A tap in the other direction, or after the overlay was hidden, starts counting again.
        if (secondsView.getVisibility() != VISIBLE || secondsView.forward != forward) {
            secondsView.setSeconds(0);
        }
        if (this.callback != null) {
            this.callback.onAnimationStart();
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) secondsView.getLayoutParams();
        params.gravity = Gravity.CENTER_VERTICAL | (forward ? Gravity.END : Gravity.START);
        secondsView.setLayoutParams(params);
        secondsView.setForward(forward);
        secondsView.setVisibility(VISIBLE);
        secondsView.setSeconds(secondsView.seconds + this.seekSeconds);
        secondsView.start();
        long position = player.getCurrentPosition() + (forward ? 1000L : -1000L) * this.seekSeconds;
        long duration = player.getDuration();
        if (duration != C.TIME_UNSET) {
            position = Math.min(position, duration);
        }
        player.seekTo(Math.max(0L, position));
        removeCallbacks(this.hideRunnable);
        postDelayed(this.hideRunnable, this.hideDelayMs);
        return true;
    }
}
