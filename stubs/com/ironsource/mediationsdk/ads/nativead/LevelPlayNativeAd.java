// Stand-in for ironSource's native ad (not on Maven Central). e(ad, error) is the SDK-internal load-failure callback
// an R8-merged runnable (DispatchRunnable 0) delivers; no native ad is ever requested here, so it has nothing to do.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public final class LevelPlayNativeAd {
    private LevelPlayNativeAd() {
    }

    public static void e(LevelPlayNativeAd ad, IronSourceError error) {
    }
}
