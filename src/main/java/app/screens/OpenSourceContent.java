/*
 * Builds the open-source screen in two nested levels. Any kind other than 0 wraps
 * ThemeComposables.AppTheme around a kind 0 instance. Kind 0 gets a CollapsingToolbarScaffoldState
 * from V5.m_2.U and passes it, with the OpenSourceActivity, inside an ActivityContent of kind 2 to
 * p1_2.a. Both levels call T() instead of building content when changed & 3 is 2 and E() is true.
 */
package app.screens;

import M.p1_2;

import app.theme.ThemeComposables;

import mm.vkvideofeeddownload.activity.OpenSourceActivity;

public final class OpenSourceContent implements h6.e_2 {
    public final int kind;
    public final OpenSourceActivity activity;

    public OpenSourceContent(OpenSourceActivity activity, int kind) {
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
                    // The toolbar state is fetched through the composer on each pass that is not
                    // skipped, before the content lambda that captures it is built.
                    me.onebone.toolbar.CollapsingToolbarScaffoldState state = V5.m_2.U(composer);
                    p1_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(-662312078, new ActivityContent(state, this.activity, 2), composer), composer, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 themeComposer = (Q.p_2) composerArg;
                // For a changed value of 6, 6 & 3 gives 2, so the theme is skipped whenever E()
                // also returns true.
                if ((((Number) changedArg).intValue() & 3) == 2 && themeComposer.E()) {
                    themeComposer.T();
                } else {
                    ThemeComposables.AppTheme(false, false, Y.b_2.b(1708637933, new OpenSourceContent(this.activity, 0), themeComposer), themeComposer, 384);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
