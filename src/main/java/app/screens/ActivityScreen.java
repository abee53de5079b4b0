/*
 * Adapts an activity and a flag value to the two-argument invoke of h6.e_2. The first argument is
 * cast to Q.p_2 and passed on. The second must be an Integer; it is unboxed and its value is not
 * used. A kind of 0 renders PhotoAlbumScreen.Content, and any other kind calls AppScreens.initAds.
 */
package app.screens;

import android.app.Activity;

import app.album.PhotoAlbumScreen;

public final class ActivityScreen implements h6.e_2 {
    public final int kind;
    public final Activity activity;
    public final int flags;

    public ActivityScreen(Activity activity, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Activity activity = this.activity;
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // The lowest bit is forced on before b0; for example, stored flags of 6 become 7.
                int updatedFlags = Q.d_2.b0(this.flags | 1);
                PhotoAlbumScreen.Content(activity, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int updatedFlags = Q.d_2.b0(this.flags | 1);
                AppScreens.initAds(activity, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
