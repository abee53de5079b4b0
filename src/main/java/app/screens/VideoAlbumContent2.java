/*
 * Nests the video album content in three layers chosen by variant. Any value other than 0 and 1
 * wraps a variant-1 instance in ThemeKt.AppTheme. Variant 1 lays out p1_2.a around a variant-0
 * instance, and variant 0 calls the activity's own Content method. The activity is the only data
 * carried down.
 */
package app.screens;

import M.p1_2;

import mm.vkvideofeeddownload.activity.VideoAlbumActivity;

import app.theme.ThemeKt;

public final class VideoAlbumContent2 implements h6.e_2 {
    public final int variant;
    public final VideoAlbumActivity activity;

    public VideoAlbumContent2(VideoAlbumActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Q.p_2 composer = (Q.p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    // The same activity is both receiver and second argument, with null as the
                    // first argument and 0 as the last.
                    this.activity.Content(null, this.activity, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    // Always nests variant 0, so this layer never recurses.
                    p1_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(602437076, new VideoAlbumContent2(this.activity, 0), composer), composer, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        Q.p_2 composer = (Q.p_2)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.T();
        } else {
            // Variant 1 is fixed here, so a default-path instance reaches Content after exactly
            // two more layers.
            ThemeKt.AppTheme(false, false, Y.b_2.b(-1321580209, new VideoAlbumContent2(this.activity, 1), composer), composer, 384);
        }
        return kotlin.Unit.INSTANCE;
    }
}
