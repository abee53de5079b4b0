package util

import android.app.Activity
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

/**
 * An interstitial's listener: once [ad] has loaded it shows over [activity]. A failed load (no fill) ends it;
 * the screen that asked for the ad has already gone on.
 */
open class InterstitialListener(
    @JvmField val ad: LevelPlayInterstitialAd,
    @JvmField val activity: Activity,
) : LevelPlayInterstitialAdListener {
    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        ad.showAd(activity)
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {}

    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {}
}
