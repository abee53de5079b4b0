/*
 * On a long press, puts the player into zoom: it forces resize mode 4, stores the surface's
 * current scale in zoomStartScale, shows it as a percentage, and sets zoomActive and zoomPending
 * before updating the resize button.
 */
package app.player2;

import android.view.View;

import mm.vkvideofeeddownload.player.PlayerActivity;

public final class SpeedBoostLongClickListener implements View.OnLongClickListener {
    public final PlayerActivity activity;

    public SpeedBoostLongClickListener(PlayerActivity playerActivity) {
        super();
        this.activity = playerActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.activity.zoomActive = true;
        if (this.activity.videoView.getResizeMode() != 4) {
            this.activity.videoView.setResizeMode(4);
        }
        this.activity.zoomStartScale = this.activity.videoView.getVideoSurfaceView().getScaleX();
        this.activity.videoView.removeCallbacks(this.activity.videoView.hideMessageRunnable);
        this.activity.videoView.resetOverlay();
        // The scale is truncated to whole percent, so 1.5 shows as 150%.
        String percentText = (int) (this.activity.zoomStartScale * 100.0f) + "%";
        this.activity.videoView.setCustomErrorMessage(percentText);
        this.activity.videoView.refreshScaleView();
        this.activity.zoomPending = true;
        this.activity.updateResizeButton();
        // Returning true consumes the long press so no click follows it.
        return true;
    }
}
