/*
 * Handles three invoke cases by kind: kind 0 and any value above 1 finish the activity, while kind
 * 1 opens DownloadActivity and may start loading an interstitial ad.
 */
package app.feed.ui;

import android.content.Intent;

import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;

import app.ads.FileUtils;
import app.ads.InterstitialListener;
import mm.vkvideofeeddownload.activity.DownloadActivity;

public final class DownloadScreenAction implements h6.a_2 {
    public final int kind;
    public final android.app.Activity activity;

    public DownloadScreenAction(android.app.Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return kotlin.Unit.INSTANCE;
            case 1:
                android.app.Activity activity = this.activity;
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                // adInitState is shared through FileUtils and is set to 1 before the ad is built,
                // so later kind-1 invokes skip this block unless other code puts it back to 0.
                if (FileUtils.adInitState == 0) {
                    FileUtils.adInitState = 1;
                    LevelPlayInterstitialAd levelPlayInterstitialAd = new LevelPlayInterstitialAd("YOUR_AD_UNIT_ID");
                    // The listener, given both the ad and the activity, is attached before loadAd
                    // so it is in place when loading starts.
                    levelPlayInterstitialAd.setListener(new InterstitialListener(levelPlayInterstitialAd, activity));
                    levelPlayInterstitialAd.loadAd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                this.activity.finish();
                return kotlin.Unit.INSTANCE;
        }
    }
}
