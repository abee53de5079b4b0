// Stand-in for the ironSource ads SDK's interstitial loader (not on Maven Central): b(request) is its internal load step,
// which an SDK runnable (app.ads.AdLoaderRunnable) calls. No ad ever loads, so there is nothing to do.
package com.unity3d.ironsourceads.interstitial;

import com.ironsource.tk;

public final class InterstitialAdLoader {
    private InterstitialAdLoader() {
    }

    public static void b(tk request) {
    }
}
