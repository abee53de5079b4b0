package app.screens;

import M.p1_2;

import app.theme.ThemeComposables;

import mm.vkvideofeeddownload.activity.OpenSourceActivity;

/**
 * Kind 0 builds the surface for the licence list. Any other kind themes a kind-0 instance.
 */
public final class OpenSourceContent implements h6.e_2 {
    public final int kind;
    public final OpenSourceActivity activity;

    public OpenSourceContent(OpenSourceActivity openSourceActivity, int i2) {
        this.kind = i2;
        this.activity = openSourceActivity;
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
                    // Obtained on every pass that is not skipped and passed with the activity to
                    // ActivityContent variant 2.
                    me.onebone.toolbar.CollapsingToolbarScaffoldState state = V5.m_2.U(composer);
                    OpenSourceActivity act = this.activity;
                    p1_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(-662312078, new ActivityContent(state, act, 2), composer), composer, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 composer2 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.T();
                } else {
                    OpenSourceActivity act2 = this.activity;
                    // The nested instance is always kind 0, so the theme wraps the surface.
                    ThemeComposables.AppTheme(false, false, Y.b_2.b(1708637933, new OpenSourceContent(act2, 0), composer2), composer2, 384);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
