package app.screens;

import M.p1_2;

import app.theme.ThemeComposables;
import app.vkfeed.FeedUtils;

import mm.vkvideofeeddownload.activity.MainActivity;

/**
 * Kind 0 builds the navigation surface. Any other kind applies AppTheme around a kind-0 instance
 * for the same activity.
 */
public final class MainScreenContent implements h6.e_2 {
    public final int kind;
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                // Skip recomposition when nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    // Runs on every pass that is not skipped, with an empty navigator array. The
                    // result is handed to ActivityContent variant 0.
                    i3.x_2 navController = FeedUtils.rememberNavController(new i3.D_2[0], composer);
                    MainActivity mainActivity = this.activity;
                    p1_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(610118218, new ActivityContent(navController, mainActivity, 0), composer), composer, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 composer2 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.T();
                } else {
                    MainActivity mainActivity2 = this.activity;
                    // Theming is outermost because the kind-0 instance is built inside the themed
                    // block.
                    ThemeComposables.AppTheme(false, false, Y.b_2.b(218930757, new MainScreenContent(mainActivity2, 0), composer2), composer2, 384);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
