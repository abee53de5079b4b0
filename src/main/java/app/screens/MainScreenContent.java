/*
 * Builds the main screen in two nested levels. Any kind other than 0 wraps
 * ThemeComposables.AppTheme around a kind 0 instance. Kind 0 gets a controller from
 * FeedUtils.rememberNavController with an empty i3.D_2 array. It then passes an ActivityContent of
 * kind 0, holding that controller and the MainActivity, to p1_2.a.
 */
package app.screens;

import M.p1_2;

import app.theme.ThemeComposables;
import app.vkfeed.FeedUtils;

import mm.vkvideofeeddownload.activity.MainActivity;

public final class MainScreenContent implements h6.e_2 {
    public final int kind;
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerArg;
                // Skip recomposition when nothing changed.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    // The controller is obtained through the composer on each pass that is not
                    // skipped, and it reaches p1_2.a only by way of the ActivityContent built on
                    // the next line.
                    i3.x_2 navController = FeedUtils.rememberNavController(new i3.D_2[0], composer);
                    p1_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(610118218, new ActivityContent(navController, this.activity, 0), composer), composer, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 themeComposer = (Q.p_2) composerArg;
                // This level skips in the same way as kind 0: when changed & 3 equals 2 (for
                // example, changed 2 or 6) and E() is true, T() replaces emitting the theme.
                if ((((Number) changedArg).intValue() & 3) == 2 && themeComposer.E()) {
                    themeComposer.T();
                } else {
                    ThemeComposables.AppTheme(false, false, Y.b_2.b(218930757, new MainScreenContent(this.activity, 0), themeComposer), themeComposer, 384);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
