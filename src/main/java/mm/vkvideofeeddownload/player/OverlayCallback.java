package mm.vkvideofeeddownload.player;

import android.view.View;

/**
 * The player's listener for the double-tap overlay: a seek shows the overlay (host.fadeView) at full opacity;
 * the overlay's hide runnable fades host.fadeView out again.
 */
public final class OverlayCallback {
    public final PlayerActivity host;

    public OverlayCallback(PlayerActivity host) {
        this.host = host;
    }

    public void onAnimationStart() {
        View fadeView = this.host.fadeView;
        fadeView.animate().cancel();
        fadeView.setAlpha(1.0f);
        fadeView.setVisibility(View.VISIBLE);
    }
}
