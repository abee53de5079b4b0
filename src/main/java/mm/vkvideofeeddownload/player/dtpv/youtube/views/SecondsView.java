package mm.vkvideofeeddownload.player.dtpv.youtube.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The double-tap seek indicator: three arrows that light up one after another in the seek direction, and the
 * seconds sought so far. YouTubeOverlay counts the seconds up on each double tap; the overlay's hide runnable
 * (TaskRunnable kind 4) hides it, sets 0 and stops it.
 */
public final class SecondsView extends LinearLayout {
    public final TextView[] arrows = new TextView[3];
    public final TextView secondsText;
    public int seconds;
    public boolean forward = true;
    private final ValueAnimator cycle = ValueAnimator.ofInt(0, 3);

    public SecondsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        for (int i = 0; i < arrows.length; i++) {
            arrows[i] = new TextView(context);
            arrows[i].setTextColor(Color.WHITE);
            arrows[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            row.addView(arrows[i]);
        }
        addView(row);
        secondsText = new TextView(context);
        secondsText.setTextColor(Color.WHITE);
        secondsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(secondsText);
        cycle.setDuration(750L);
        cycle.setRepeatCount(ValueAnimator.INFINITE);
        cycle.addUpdateListener(animation -> light((Integer) animation.getAnimatedValue()));
        setForward(true);
        setSeconds(0);
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        secondsText.setText(seconds + (seconds == 1 ? " second" : " seconds"));
    }

    /** Arrows point right for a forward seek, left for a rewind. */
    public void setForward(boolean forward) {
        this.forward = forward;
        for (TextView arrow : arrows) {
            arrow.setText(forward ? "\u25B6" : "\u25C0");
        }
    }

    public void start() {
        if (!cycle.isStarted()) {
            cycle.start();
        }
    }

    public void stop() {
        cycle.cancel();
        light(-1);
    }

    /** Lights the arrow at step (counted in the seek direction); -1 lights all. */
    private void light(int step) {
        for (int i = 0; i < arrows.length; i++) {
            int position = forward ? i : arrows.length - 1 - i;
            arrows[i].setAlpha(step < 0 || position == step ? 1.0f : 0.3f);
        }
    }
}
