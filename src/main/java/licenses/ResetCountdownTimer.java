package licenses;

import util.FileUtils;

import android.os.CountDownTimer;

public final class ResetCountdownTimer extends CountDownTimer {
    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Once the full duration has passed, the shared counter in FileUtils is cleared; ticks do
        // nothing.
        FileUtils.resetCount = 0;
    }

    /**
     * j is the total duration and j2 the tick interval, both in milliseconds, as CountDownTimer
     * takes them.
     */
    public ResetCountdownTimer(long j, long j2) {
        super(j, j2);
    }
}
