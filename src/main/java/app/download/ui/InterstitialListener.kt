package app.download.ui

/** The interstitial ad listener; one class under the name [app.ads.InterstitialListener]. */
typealias InterstitialListener = app.ads.InterstitialListener
