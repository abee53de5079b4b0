/*
 * Adds touch gestures to a player view: a horizontal drag seeks the shared player in steps, and a
 * pinch zooms the video surface between a fit scale and 2x. onTouchEvent is the entry point; it
 * feeds the scale detector, built with this view as listener, only while no drag seek is running,
 * and passes events to its gesture detector only when the touch was taken as active. Both gestures
 * report progress through the custom message, which hideMessageRunnable clears later. Playback
 * paused by a drag seek resumes when the finger lifts.
 */
package app.player2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import b2.ExoPlayerImpl;

import gestures.GestureDetectorHolder;

import noticebar.NoticeBar;
import noticebar.NoticeCallback;

import notices.NoticeManager;

import playback.SeekMode;

import playerui.ControllerVideoView;

import java.util.Collections;

import mm.vkvideofeeddownload.player.PlayerActivity;

public abstract class GestureVideoView extends ControllerVideoView implements GestureDetector.OnGestureListener,
        ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Reused on each layout pass so no Rect is allocated per layout.
     */
    public final Rect gestureExclusionRect = new Rect();
    public final View gestureExclusionView;
    public final GestureDetectorHolder gestureDetector;
    /**
     * Action 0 clears the message, resets the overlay and sets hideMessageAt back to -1; it is
     * posted after touches and removed when a new touch starts.
     */
    public final PlayerRefreshRunnable hideMessageRunnable = new PlayerRefreshRunnable(this, 0);
    /**
     * Cleared by onScaleBegin when the resize mode must first be switched, which makes onScale
     * ignore that pinch.
     */
    public boolean scaleEnabled = true;
    /**
     * 2 while no drag seek is running, 1 once a drag has turned into a seek; onDown puts it back
     * to 2.
     */
    public int gestureMode = 2;
    /**
     * Horizontal scroll distance since the last seek step; 0 means not armed, and 1.0E-4 is the
     * small nonzero value that marks it armed.
     */
    public float scrollAccumulator = 0.0F;
    /**
     * seekStartMs is the player position when the drag seek began and seekOffsetMs the running
     * offset from it, so the seek target is their sum.
     */
    public long seekStartMs;
    public long seekOffsetMs;
    public long durationMs;
    /**
     * Previous seek target, compared with the new one to detect marker crossings.
     */
    public long lastSeekTargetMs;
    public final TextView highlightView;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Each margin is dp times the system density, truncated to whole pixels; at density 2.75, 24
     * dp gives 66 px, 16 dp gives 44 px and 8 dp gives 22 px.
     */
    public final float edgeMarginPx = (int) (24 * Resources.getSystem().getDisplayMetrics().density);
    public final float innerMarginPx = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
    public final float seekDeadzonePx = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
    /**
     * Lowest allowed zoom, set to getScaleFit when a pinch starts in resize mode 4.
     */
    public float minScale;
    public float currentScale = 1.0F;
    /**
     * Second arming marker beside scrollAccumulator; onScroll arms again whenever either of them
     * is 0.
     */
    public float gestureEligible = 0.0F;
    /**
     * -1 marks no pending hide time; hideMessageRunnable restores this value.
     */
    public long hideMessageAt = -1L;
    /**
     * Set when a drag seek paused a playing player, so lifting the finger plays it again.
     */
    public boolean resumeAfterGesture;
    public boolean seekStarted;
    /**
     * Set on a down that is not spent dismissing a notice; only then does the gesture detector
     * receive the events.
     */
    public boolean touchActive;

    public GestureVideoView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        gestureDetector = new GestureDetectorHolder(context, this);
        highlightView = findViewById(2131362009);
        gestureExclusionView = findViewById(2131362030);
        scaleDetector = new ScaleGestureDetector(context, this);
    }

    /**
     * Returns the smaller of the view-to-surface ratios for height and width, the scale at which
     * the whole surface fits; for a 1000x500 view and a 2000x800 surface, 500/800 is 0.625 and
     * 1000/2000 is 0.5, so 0.5.
     */
    public float getScaleFit() {
        return Math.min(getHeight() / (float) getVideoSurfaceView().getHeight(), getWidth() / (float) getVideoSurfaceView().getWidth());
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        // Clears both arming markers and the mode so every new gesture starts again with the
        // arming step in onScroll.
        gestureEligible = 0.0F;
        scrollAccumulator = 0.0F;
        gestureMode = 2;
        return false;
    }

    @Override
    public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        return false;
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (Build.VERSION.SDK_INT >= 29) {
            // Keep system back gestures away from the seek area.
            final Rect gestureExclusionRect = this.gestureExclusionRect;
            // The vertical extent comes from the exclusion view on screen, while left and right
            // are widened to this view's own layout bounds.
            gestureExclusionView.getGlobalVisibleRect(gestureExclusionRect);
            gestureExclusionRect.left = left;
            gestureExclusionRect.right = right;
            setSystemGestureExclusionRects(Collections.singletonList(gestureExclusionRect));
        }
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScale(final ScaleGestureDetector scaleGestureDetector) {
        final boolean scaleEnabled = this.scaleEnabled;
        if (scaleEnabled) {
            // The raw factor is moved two thirds of the way back toward 1, which equals (2 +
            // factor) / 3; a factor of 1.3 becomes 1.1, so a scale of 1.0 goes to 1.1.
            final float scaleFactor = scaleGestureDetector.getScaleFactor();
            // Dampens the pinch so zooming is slower than the raw gesture.
            this.currentScale = ((1.0f - scaleFactor) / 3.0f * 2.0f + scaleFactor) * this.currentScale;
            final float currentScale = this.currentScale;
            // Clamps to at most 2.0 and at least minScale; if minScale exceeds 2.0, minScale wins
            // because max is applied last.
            setScale(this.currentScale = Math.max(this.minScale, Math.min(currentScale, 2.0f)));
            // onScaleBegin may have hidden the surface with alpha 0 while switching the resize
            // mode; a working pinch shows it again.
            if (getVideoSurfaceView().getAlpha() != 1.0f) {
                getVideoSurfaceView().setAlpha(1.0f);
            }
            resetOverlay();
            final StringBuilder sb = new StringBuilder();
            // The percentage is truncated, so a scale of 1.234 shows as 123%.
            sb.append((int)(this.currentScale * 100.0f));
            sb.append("%");
            setCustomErrorMessage(sb.toString());
            return true;
        }
        return false;
    }

    @Override
    public final boolean onScaleBegin(final ScaleGestureDetector scaleGestureDetector) {
        // Starts from the surface's current scale so the zoom continues from where it is.
        this.currentScale = this.getVideoSurfaceView().getScaleX();
        final int resizeMode = this.getResizeMode();
        // Outside resize mode 4 this pinch only switches to mode 4, hiding the surface, disabling
        // scaling and setting an AspectRatioCallback; only a pinch that begins in mode 4 sets
        // minScale and zooms.
        if (resizeMode != 4) {
            this.scaleEnabled = false;
            this.setAspectRatioListener(new aspect.AspectRatioCallback(4, this));
            this.getVideoSurfaceView().setAlpha(0.0f);
            this.setResizeMode(4);
        }
        else {
            this.minScale = this.getScaleFit();
            this.scaleEnabled = true;
        }
        this.refreshScaleView();
        // Returning true keeps the detector delivering onScale and onScaleEnd for this pinch.
        return true;
    }

    @Override
    public final void onScaleEnd(final ScaleGestureDetector scaleGestureDetector) {
        // A scale within 0.001 of minScale counts as fully zoomed out, so the view returns to
        // scale 1 and resize mode 0 and the button image is changed.
        if (this.currentScale - this.minScale < 0.001) {
            this.setScale(1.0f);
            this.setResizeMode(0);
            ((ImageButton) this.findViewById(2147483547)).setImageResource(2131230991);
        }
        final ExoPlayerImpl player = PlayerActivity.player;
        // resumeIfPaused runs whenever a player exists and is not playing at the end of a pinch.
        if (player != null && !player.isPlaying()) {
            this.resumeIfPaused();
        }
        if (this.getVideoSurfaceView().getAlpha() != 1.0f) {
            this.getVideoSurfaceView().setAlpha(1.0f);
        }
    }

    @Override
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float distanceX, final float distanceY) {
        final boolean inProgress = this.scaleDetector.isInProgress();
        final boolean handled = true;
        // These checks use the first event of the gesture, so a drag is ignored if it started
        // within edgeMarginPx of the top, left or bottom edge, or of the right edge below; with a
        // 66 px margin on a 1080 px wide view, x must lie between 66 and 1014.
        if (inProgress || PlayerActivity.player == null || motionEvent.getY() < this.edgeMarginPx || motionEvent.getX() < this.edgeMarginPx || motionEvent.getY() > this.getHeight() - this.edgeMarginPx) {
            return false;
        }
        if (motionEvent.getX() > this.getWidth() - this.edgeMarginPx) {
            return false;
        }
        // The first scroll event of a gesture only arms the tracking.
        if (this.gestureEligible == 0.0f || this.scrollAccumulator == 0.0f) {
            this.gestureEligible = 1.0E-4f;
            this.scrollAccumulator = 1.0E-4f;
            return false;
        }
        final int gestureMode = this.gestureMode;
        if (gestureMode == 1 || gestureMode == 2) {
            // GestureDetector gives distanceX as previous x minus current x, so dragging left adds
            // positive values and dragging right negative ones.
            this.scrollAccumulator += distanceX;
            // Starting a seek needs more than innerMarginPx of drag; once in mode 1 the smaller
            // seekDeadzonePx is enough for each further step.
            if (Math.abs(this.scrollAccumulator) > this.innerMarginPx || (this.gestureMode == 1 && Math.abs(this.scrollAccumulator) > this.seekDeadzonePx)) {
                this.setControllerAutoShow(false);
                // Only on the step that turns the drag into a seek: pause if playing, take the
                // current position as the start and read the duration.
                if (this.gestureMode == 2) {
                    if (PlayerActivity.player.isPlaying()) {
                        this.resumeAfterGesture = true;
                        PlayerActivity.player.pause();
                    }
                    this.resetOverlay();
                    this.lastSeekTargetMs = (this.seekStartMs = PlayerActivity.player.getCurrentPosition());
                    this.seekOffsetMs = 0L;
                    this.durationMs = PlayerActivity.player.getDuration();
                    if (!this.isSeekAvailable()) {
                        this.seekStarted = true;
                    }
                }
                this.gestureMode = 1;
                // Seek step in seconds, growing with the drag speed.
                final float seekStep = Math.max(0.5f, Math.min(Math.abs((float)(distanceX / Resources.getSystem().getDisplayMetrics().density) / 4.0f), 10.0f));
                // seekStep is this event's distance in dp divided by 4, clamped to 0.5 to 10 s; 44
                // px at density 2.75 is 16 dp, giving 4 s or 4000 ms per step. Without seekEnabled
                // no seek is made and the accumulator is not reset.
                if (PlayerActivity.seekEnabled) {
                    long lastSeekTargetMs;
                    // A positive accumulator means a leftward drag, which seeks backward.
                    if (this.scrollAccumulator > 0.0f) {
                        // A backward step runs only if it keeps the target at or above 0;
                        // otherwise the offset stays and lastSeekTargetMs becomes 0 without a
                        // seek, as with a start of 3000 and a 4000 ms step.
                        if (this.seekStartMs + this.seekOffsetMs - seekStep * 1000.0f >= 0.0f) {
                            PlayerActivity.player.setSeekMode(SeekMode.BACKWARD);
                            this.seekOffsetMs = (long)(this.seekOffsetMs - seekStep * 1000.0f);
                            lastSeekTargetMs = this.seekStartMs + this.seekOffsetMs;
                            PlayerActivity.player.seekTo(lastSeekTargetMs);
                        }
                        else {
                            lastSeekTargetMs = 0L;
                        }
                    }
                    else {
                        PlayerActivity.player.setSeekMode(SeekMode.FORWARD);
                        final long durationMs = this.durationMs;
                        // When durationMs equals Long.MIN_VALUE + 1 no end limit is checked and
                        // every forward step seeks.
                        if (durationMs == -9223372036854775807L) {
                            this.seekOffsetMs = (long)(this.seekOffsetMs + seekStep * 1000.0f);
                            lastSeekTargetMs = this.seekStartMs + this.seekOffsetMs;
                            PlayerActivity.player.seekTo(lastSeekTargetMs);
                        }
                        else if (this.seekStartMs + this.seekOffsetMs + 1000L < durationMs) {
                            this.seekOffsetMs = (long)(this.seekOffsetMs + seekStep * 1000.0f);
                            lastSeekTargetMs = this.seekStartMs + this.seekOffsetMs;
                            PlayerActivity.player.seekTo(lastSeekTargetMs);
                        }
                        else {
                            // Near the end no seek is made and the target stays where it is.
                            lastSeekTargetMs = this.seekStartMs + this.seekOffsetMs;
                        }
                    }
                    final long[] markers = PlayerActivity.seekMarkers;
                    final int length = markers.length;
                    // Every marker is compared with the same earlier target, so one step crossing
                    // two markers gives two feedbacks; landing exactly on a marker counts as
                    // crossing.
                    for (int i = 0; i < length; ++i) {
                        final long marker = markers[i];
                        final long previousTargetMs = this.lastSeekTargetMs;
                        // Vibrates when the seek position crosses a marker.
                        if ((previousTargetMs < marker && lastSeekTargetMs >= marker) || (previousTargetMs > marker && lastSeekTargetMs <= marker)) {
                            this.performHapticFeedback(4);
                        }
                    }
                    this.lastSeekTargetMs = lastSeekTargetMs;
                    final String offsetText = util.PlayerUtils.formatOffset(this.seekOffsetMs);
                    StringBuilder sb;
                    if (!this.isSeekAvailable()) {
                        sb = new StringBuilder();
                        sb.append(offsetText);
                        sb.append("\n");
                        sb.append(util.PlayerUtils.formatPosition(lastSeekTargetMs));
                        this.setCustomErrorMessage(sb.toString());
                    }
                    else {
                        this.setCustomErrorMessage(offsetText);
                    }
                    // Back to the armed value, so the next step needs another seekDeadzonePx of
                    // drag.
                    this.scrollAccumulator = 1.0E-4f;
                }
            }
        }
        // True once past the edge and arming checks, even if the drag has not yet reached a
        // threshold.
        return handled;
    }

    @Override
    public final void onShowPress(final MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        // The flag is consumed by one touch: it sets a 3500 ms controller timeout once and is then
        // cleared.
        if (PlayerActivity.resetTimeoutOnTouch) {
            this.setControllerShowTimeoutMs(3500);
            PlayerActivity.resetTimeoutOnTouch = false;
        }
        // Pinches are not detected while a drag seek is running.
        if (gestureMode == 2) {
            scaleDetector.onTouchEvent(motionEvent);
        }
        final int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            // On ACTION_UP or ACTION_CANCEL of an active touch, a seek message is cleared at once
            // and any other message after 400 ms; play resumes if the seek paused it, and the
            // controller may show itself again.
            if ((actionMasked == 1 || actionMasked == 3) && this.touchActive) {
                if (this.gestureMode == 1) {
                    this.setCustomErrorMessage(null);
                }
                else {
                    this.postDelayed(this.hideMessageRunnable, 400L);
                }
                if (this.resumeAfterGesture) {
                    this.resumeAfterGesture = false;
                    final ExoPlayerImpl player = PlayerActivity.player;
                    if (player != null) {
                        player.play();
                    }
                }
                this.setControllerAutoShow(true);
                if (this.seekStarted) {
                    this.seekStarted = false;
                }
            }
        }
        else {
            // A touch while a notice is showing only dismisses the notice.
            final NoticeBar noticeBar = PlayerActivity.noticeBar;
            if (noticeBar != null) {
                final NoticeManager manager = NoticeManager.getInstance();
                final NoticeCallback callback = noticeBar.managerCallback;
                boolean noticeShown;
                // Whether the notice is current is read under the manager's lock.
                synchronized (manager.lock) {
                    noticeShown = manager.isCurrent(callback);
                }
                // When it is, the whole touch is spent on dismissing it: touchActive stays false,
                // so the gesture detector sees none of it.
                if (noticeShown) {
                    PlayerActivity.noticeBar.dismiss(3);
                    this.touchActive = false;
                }
                else {
                    // A new touch cancels a pending hide so the message stays while the finger is
                    // down.
                    this.removeCallbacks(this.hideMessageRunnable);
                    this.touchActive = true;
                }
            }
            else {
                this.removeCallbacks(this.hideMessageRunnable);
                this.touchActive = true;
            }
        }
        if (this.touchActive) {
            ((GestureDetector) this.gestureDetector.detector).onTouchEvent(motionEvent);
        }
        // Always true, so the view keeps receiving every event of the touch.
        return true;
    }

    public void setHighlight(final boolean b) {
        final View highlightView = this.highlightView;
        if (b) {
            // True tints the highlight background with the fixed color and false removes the tint;
            // the view's background must be non-null.
            highlightView.getBackground().setTint(-65536);
        }
        else {
            highlightView.getBackground().setTintList(null);
        }
    }

    public void setScale(final float n) {
        final View videoSurfaceView = this.getVideoSurfaceView();
        // With no surface nothing is scaled; an IllegalArgumentException from the view is printed
        // instead of thrown.
        if (videoSurfaceView != null) {
            try {
                videoSurfaceView.setScaleX(n);
                videoSurfaceView.setScaleY(n);
            }
            catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }

    /** Whether the seek position shows elsewhere, so a drag seek shows only its offset. */
    public abstract boolean isSeekAvailable();

    /**
     * Called when a pinch begins and after the long-press zoom starts.
     */
    public abstract void refreshScaleView();

    /**
     * Called at the end of a pinch when a player exists but is not playing.
     */
    public abstract void resumeIfPaused();

    public final void resetOverlay() {
        // Removes all four compound drawables of the highlight view and clears its tint.
        this.highlightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        setHighlight(false);
    }
}
