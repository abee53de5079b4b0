/*
 * Builds the profile screen in three nested layers chosen by variant. Any value other than 0 and 1
 * wraps a variant-1 instance in ThemeKt.AppTheme. Variant 1 sets the activity's bar styles through
 * m_2.a and then lays out p1_2.a with j0.t_2.f around a variant-0 instance. Variant 0 lays out
 * d1_2.a with PreviewBlocks.fallbackBlock and a ProfileScreenContent block. The activity is the
 * only state, passed unchanged into every layer.
 */
package app.screens;

import M.d1_2;
import M.p1_2;
import O4.e_2;
import b.E_2;
import b.D_2;
import b.m_2;
import j0.I_2;
import app.theme.ThemeKt;
import mm.vkvideofeeddownload.activity.ProfileMainActivity;

public final class ProfileContent implements h6.e_2 {
    public final int variant;
    public final ProfileMainActivity activity;

    public ProfileContent(ProfileMainActivity activity, int variant) {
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
                    d1_2.a(androidx.compose.foundation.layout.c_2.c, null, PreviewBlocks.fallbackBlock, null, null, 0, 0L, 0L, null, Y.b_2.b(1814677899, new ProfileScreenContent(1, this.activity), composer), composer, 805306758, 506);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    E_2 navigationBarStyle;
                    // Chooses the branch below; statusBarStyle is built the same way, from
                    // e_2.w(0, 0), in either case.
                    boolean darkTheme = D3.A_2.x(composer);
                    E_2 statusBarStyle = e_2.w(0, 0);
                    if (darkTheme) {
                        composer.Z(1588406955);
                        // A single int from the n field is used for both of the first two
                        // constructor arguments.
                        int scrim = I_2.A(((M.A_2)composer.k(M.C_2.a)).n);
                        navigationBarStyle = new E_2(scrim, scrim, 2, D_2.e);
                        composer.r(false);
                    } else {
                        composer.Z(1588525468);
                        // Both ints come from the same n field, so they are equal. This branch
                        // differs from the dark one in the third argument (1 against 2), in D_2.f
                        // against D_2.e, and in its Z key.
                        int lightScrim = I_2.A(((M.A_2)composer.k(M.C_2.a)).n);
                        int darkScrim = I_2.A(((M.A_2)composer.k(M.C_2.a)).n);
                        navigationBarStyle = new E_2(lightScrim, darkScrim, 1, D_2.f);
                        composer.r(false);
                    }
                    // Runs on every pass that does not take the T() path, and always before p1_2.a
                    // lays out the inner layer.
                    m_2.a(this.activity, statusBarStyle, navigationBarStyle);
                    p1_2.a(androidx.compose.foundation.layout.c_2.c, null, j0.t_2.f, 0L, 0.0f, 0.0f, null, Y.b_2.b(1226501820, new ProfileContent(this.activity, 0), composer), composer, 12583302, 122);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        Q.p_2 composer = (Q.p_2)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.T();
        } else {
            ThemeKt.AppTheme(false, false, Y.b_2.b(-918171785, new ProfileContent(this.activity, 1), composer), composer, 384);
        }
        return kotlin.Unit.INSTANCE;
    }
}
