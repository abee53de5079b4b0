package app.screens;

import M.d1_2;
import M.p1_2;

import app.theme.ThemeComposables;

import mm.vkvideofeeddownload.activity.LoginActivity;

/**
 * Three nested levels. Kind 2 themes kind 1, kind 1 puts kind 0 in a full-size surface, and kind 0
 * builds the scaffold with the login body. Any kind other than 0 or 1 behaves like 2.
 */
public final class LoginContent implements h6.e_2 {
    public final int kind;
    public final LoginActivity activity;

    public LoginContent(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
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
                    LoginActivity loginActivity = this.activity;
                    // The body receives the same activity, so every level refers to one
                    // LoginActivity.
                    d1_2.a(androidx.compose.foundation.layout.c_2.c, null, null, null, null, 0, 0L, 0L, null, Y.b_2.b(1847315307, new LoginScreenBody(0, loginActivity), composer), composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Q.p_2 composer2 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.T();
                } else {
                    LoginActivity loginActivity2 = this.activity;
                    // The nested instance is always kind 0, whatever kind this one has.
                    p1_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(255750684, new LoginContent(loginActivity2, 0), composer2), composer2, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 composer3 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.T();
                } else {
                    LoginActivity loginActivity3 = this.activity;
                    // The nested instance is always kind 1, so the theme sits outermost.
                    ThemeComposables.AppTheme(false, false, Y.b_2.b(-2013244585, new LoginContent(loginActivity3, 1), composer3), composer3, 384);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
