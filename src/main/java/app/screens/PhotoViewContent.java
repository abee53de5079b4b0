/*
 * Forwards a navigation controller, a PhotoViewMainActivity, a list of items and an index into a
 * PhotoViewScaffoldContent, and passes it to d1_2.a as keyed content. When changed & 3 equals 2
 * (for example, changed values 2 or 6) and E() is true, T() runs and no content object is built.
 */
package app.screens;

import M.d1_2;

import java.util.ArrayList;

import mm.vkvideofeeddownload.activity.PhotoViewMainActivity;

public final class PhotoViewContent implements h6.e_2 {
    public final i3.x_2 navController;
    public final PhotoViewMainActivity activity;
    public final ArrayList items;
    public final int index;

    public PhotoViewContent(i3.x_2 navController, PhotoViewMainActivity activity, ArrayList items, int index) {
        this.navController = navController;
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        // Skip recomposition when nothing changed.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.T();
        } else {
            // The four values are handed over as they are, so the index and the list must agree
            // when PhotoViewScaffoldContent uses them.
            d1_2.a(androidx.compose.foundation.layout.c_2.c, null, null, null, null, 0, 0L, 0L, null, Y.b_2.b(-1914234549, new PhotoViewScaffoldContent(this.navController, this.activity, this.items, this.index), composer), composer, 805306374, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
