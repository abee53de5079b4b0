/*
 * Wraps a deferred call so it can be posted as a Runnable: run hands the stored parameter object
 * to the b method of the banner, interstitial or rewarded loader class, picked by adType.
 */
package app.ads;

import com.ironsource.tk;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoaderRunnable implements Runnable {
    public final int adType;
    public final tk adParams;

    public AdLoaderRunnable(tk adParams, int adType) {
        super();
        this.adType = adType;
        this.adParams = adParams;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched by value; any other adType, such as 2 or -1, falls through to
        // the rewarded loader.
        switch (this.adType) {
            case 0: {
                BannerAdLoader.b(this.adParams);
                break;
            }
            case 1: {
                InterstitialAdLoader.b(this.adParams);
                break;
            }
            default: {
                RewardedAdLoader.b(this.adParams);
                break;
            }
        }
    }
}
