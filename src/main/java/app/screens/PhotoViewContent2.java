/*
 * Builds content around PhotoViewContent in two layers. Any variant except 0 wraps a new variant-0
 * instance in ThemeKt.AppTheme. Variant 0 creates a navController and lays out p1_2.a around a
 * PhotoViewContent block. The activity, the same items list reference and index pass unchanged
 * through both layers into PhotoViewContent.
 */
package app.screens;

import M.p1_2;

import java.util.ArrayList;

import i3.D_2;
import app.vkfeed.FeedUtils;
import app.theme.ThemeKt;
import mm.vkvideofeeddownload.activity.PhotoViewMainActivity;

public final class PhotoViewContent2 implements h6.e_2 {
    public final int variant;
    public final PhotoViewMainActivity activity;
    public final ArrayList items;
    /**
     * Passed on as given; this class does no range check of index against items.
     */
    public final int index;

    public PhotoViewContent2(PhotoViewMainActivity activity, ArrayList items, int index, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The default label sends every value other than 0, such as 1 or -1, to the theme layer.
        switch (variant) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    i3.x_2 navController = FeedUtils.rememberNavController(new D_2[0], composer);
                    // The navController is created in this layer and handed only to
                    // PhotoViewContent, together with the three stored values.
                    p1_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(-1771028996, new PhotoViewContent(navController, this.activity, this.items, this.index), composer), composer, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 themeComposer = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && themeComposer.E()) {
                    themeComposer.T();
                } else {
                    // The inner instance is always variant 0, so the nesting stops after one theme
                    // layer.
                    ThemeKt.AppTheme(false, false, Y.b_2.b(1349929271, new PhotoViewContent2(this.activity, this.items, this.index, 0), themeComposer), themeComposer, 384);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
