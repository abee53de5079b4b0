// Stand-in for the LevelPlay (Unity / ironSource) SDK entry point, which Maven Central does not serve. No ad network is
// contacted: init reports success to its listener on the main thread, as the SDK does once it is ready.
package com.unity3d.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class LevelPlay {
    private LevelPlay() {
    }

    public static void init(Context context, LevelPlayInitRequest initRequest, LevelPlayInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitSuccess(new LevelPlayConfiguration()));
    }
}
