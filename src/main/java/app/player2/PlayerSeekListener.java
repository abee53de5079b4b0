/*
 * Handles time-bar scrubbing for the player activity. g starts a scrub, pausing playback and
 * recording positions; m follows each move and gives a haptic tick when a marker is crossed; h
 * ends the scrub and resumes playback only if it was running when the scrub began.
 */
package app.player2;

import android.view.HapticFeedbackConstants;

import b2.a0_2;
import b2.ExoPlayerImpl;

import h3.F_2;

import mm.vkvideofeeddownload.player.PlayerActivity;

public final class PlayerSeekListener implements F_2 {
    public final PlayerActivity activity;

    public PlayerSeekListener(PlayerActivity player) {
        this.activity = player;
    }

    @Override
    public final void g(long position) {
        // With no static player yet the call returns early, so scrubbing stays false.
        E2.d_2 delegate = PlayerActivity.player;
        if (delegate == null) {
            return;
        }
        activity.wasPlayingBeforeScrub = delegate.t();
        if (activity.wasPlayingBeforeScrub) {
            activity.player.pause();
        }
        activity.lastScrubPosition = position;
        activity.scrubMoved = false;
        activity.scrubbing = true;
        activity.positionKnown = true;
        activity.playerView.setControllerShowTimeoutMs(-1);
        activity.scrubStartPosition = activity.player.Z();
        activity.player.x1(a0_2.d);
        activity.showScrubPosition(position);
    }

    @Override
    public final void h(long position, boolean isUpdating) {
        activity.playerView.setCustomErrorMessage(null);
        activity.scrubbing = false;
        // Playback resumes and the 3500 ms timeout returns only when g paused a playing player.
        if (activity.wasPlayingBeforeScrub) {
            activity.wasPlayingBeforeScrub = false;
            activity.playerView.setControllerShowTimeoutMs(3500);
            ExoPlayerImpl exoPlayerImpl = PlayerActivity.player;
            if (exoPlayerImpl != null) {
                exoPlayerImpl.w1(true);
            }
        }
    }

    @Override
    public final void m(long position) {
        activity.showScrubPosition(position);
        // Haptic tick whenever the scrub position crosses a marker
        for (long marker : PlayerActivity.hapticMarkers) {
            long lastPosition = activity.lastScrubPosition;
            // Each marker ticks when crossed in either direction: from 9,000 to 10,500 past a
            // marker at 10,000 ticks, and 11,000 back to 10,000 ticks, but leaving 10,000
            // afterwards does not tick again.
            if ((lastPosition < marker && position >= marker) || (lastPosition > marker && position <= marker)) {
                activity.playerView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
            }
        }
        activity.lastScrubPosition = position;
    }
}
