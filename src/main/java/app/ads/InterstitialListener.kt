package app.ads

import android.app.Activity
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd

/** An interstitial's listener (util.InterstitialListener) as the downloads button and the user lists name it. */
class InterstitialListener(ad: LevelPlayInterstitialAd, activity: Activity) : util.InterstitialListener(ad, activity)
