// Stand-in for the LevelPlay SDK's interstitial ad, which Maven Central does not serve. No ad ever loads: loadAd()
// reports a no-fill load failure to the listener on the main thread, so the caller's own "no ad" path runs;
// isAdReady() stays false and showAd does nothing.
package com.unity3d.mediation.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.LevelPlayAdError;

public final class LevelPlayInterstitialAd {
    private final String adUnitId;
    private LevelPlayInterstitialAdListener listener;

    public LevelPlayInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(LevelPlayInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        LevelPlayInterstitialAdListener target = listener;
        if (target != null) {
            LevelPlayAdError error = new LevelPlayAdError(adUnitId, LevelPlayAdError.NO_FILL, "No ads to show");
            new Handler(Looper.getMainLooper()).post(() -> target.onAdLoadFailed(error));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void showAd(Activity activity) {
    }

    public void showAd(Activity activity, String placementName) {
    }
}
