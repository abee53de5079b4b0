// Stand-in for the ironSource ads SDK's banner loader (not on Maven Central): b(request) is its internal load step,
// which an SDK runnable (app.ads.AdLoaderRunnable) calls. No ad ever loads, so there is nothing to do.
package com.unity3d.ironsourceads.banner;

import com.ironsource.tk;

public final class BannerAdLoader {
    private BannerAdLoader() {
    }

    public static void b(tk request) {
    }
}
