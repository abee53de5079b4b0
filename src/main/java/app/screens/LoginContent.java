/*
 * Builds the login screen as a chain of nested content lambdas chosen by kind. The default kind
 * wraps ThemeComposables.AppTheme around a kind 1 instance. Kind 1 passes a kind 0 instance to
 * p1_2.a, and kind 0 passes a LoginScreenBody to d1_2.a. Each level creates its child on every
 * pass that is not skipped and hands it through Y.b_2.b with the composer, so the same
 * LoginActivity reaches the body. Invoking with any kind other than 0 or 1 starts the chain at its
 * outer end.
 */
package app.screens;

import M.d1_2;
import M.p1_2;

import app.theme.ThemeComposables;

import mm.vkvideofeeddownload.activity.LoginActivity;

public final class LoginContent implements h6.e_2 {
    public final int kind;
    public final LoginActivity activity;

    public LoginContent(LoginActivity activity, int kind) {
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
                    d1_2.a(androidx.compose.foundation.layout.c_2.c, null, null, null, null, 0, 0L, 0L, null, Y.b_2.b(1847315307, new LoginScreenBody(0, this.activity), composer), composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Q.p_2 surfaceComposer = (Q.p_2) composerArg;
                // This is the same check as in kind 0. For a changed value of 6, 6 & 3 is 2, so
                // T() runs when E() is true and no surface is emitted.
                if ((((Number) changedArg).intValue() & 3) == 2 && surfaceComposer.E()) {
                    surfaceComposer.T();
                } else {
                    p1_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(255750684, new LoginContent(this.activity, 0), surfaceComposer), surfaceComposer, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 themeComposer = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && themeComposer.E()) {
                    themeComposer.T();
                } else {
                    ThemeComposables.AppTheme(false, false, Y.b_2.b(-2013244585, new LoginContent(this.activity, 1), themeComposer), themeComposer, 384);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
