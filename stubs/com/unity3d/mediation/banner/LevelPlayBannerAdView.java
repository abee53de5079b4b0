// Stand-in for the LevelPlay SDK's banner view: an empty FrameLayout. loadAd() reports a no-fill failure to the
// listener on the main thread and the slot stays empty.
package com.unity3d.mediation.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.mediation.LevelPlayAdError;

public final class LevelPlayBannerAdView extends FrameLayout {
    private final String adUnitId;
    private LevelPlayBannerAdViewListener listener;

    public LevelPlayBannerAdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setBannerListener(LevelPlayBannerAdViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        LevelPlayBannerAdViewListener target = listener;
        if (target != null) {
            LevelPlayAdError error = new LevelPlayAdError(adUnitId, LevelPlayAdError.NO_FILL, "No ads to show");
            new Handler(Looper.getMainLooper()).post(() -> target.onAdLoadFailed(error));
        }
    }

    public void destroy() {
    }
}
