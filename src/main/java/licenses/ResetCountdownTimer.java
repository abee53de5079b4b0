package licenses;

import util.FileUtils;

import android.os.CountDownTimer;

public final class ResetCountdownTimer extends CountDownTimer {
    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Once the full duration has passed, the shared counter in FileUtils is cleared; ticks do
        // nothing.
        FileUtils.resetCount = 0;
    }

    /**
     * millisInFuture is the total duration and countDownInterval the tick interval, both in milliseconds, as
     * CountDownTimer takes them.
     */
    public ResetCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
