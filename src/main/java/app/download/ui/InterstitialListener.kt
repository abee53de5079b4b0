package app.download.ui

/** An interstitial's listener as the video download names it. */
typealias InterstitialListener = util.InterstitialListener
