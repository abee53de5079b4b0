/*
 * Draws a MenuItem in one of two forms chosen by variant. Variants 0 and 2 build a painter from
 * item.icon with p4.e_2.w and pass it, with item.label, to M.Q_2.a. Variant 1 and every other
 * value pass item.label as text to r1_2.b. Every form uses the same color rule:
 * AppColors.highlight when highlight is true, otherwise the q field of what composer.k(M.C_2.a)
 * returns. Paired variants differ only in the key given to composer.Z.
 */
package app.screens;

import M.r1_2;
import app.download3.MenuItem;
import app.theme.AppColors;

public final class LabelContent implements h6.e_2 {
    public final int variant;
    public final MenuItem item;
    /**
     * Switches the color to AppColors.highlight; when true, composer.k is not called at all
     * because the ternary skips that branch.
     */
    public final boolean highlight;

    public LabelContent(MenuItem item, boolean highlight, int variant) {
        this.variant = variant;
        this.item = item;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Q.p_2 composer = (Q.p_2)composerArg;
                // Only when the low two bits of changedArg equal 2, for example 2 or 6, and
                // composer.E() is true is T() alone called and nothing drawn.
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    androidx.compose.ui.graphics.painter.Painter painter = p4.e_2.w(this.item.icon, composer, 0);
                    // The color lookup sits between this Z call and r(false); keep each Z key
                    // paired with the r(false) that follows it.
                    composer.Z(126968843);
                    long color = this.highlight ? AppColors.highlight : ((M.A_2)composer.k(M.C_2.a)).q;
                    composer.r(false);
                    // The trailing 0 and 4 are passed the same way in variant 2, so both painter
                    // variants call M.Q_2.a identically.
                    M.Q_2.a(painter, this.item.label, null, color, composer, 0, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    String label = this.item.label;
                    composer.Z(126983435);
                    long color = this.highlight ? AppColors.highlight : ((M.A_2)composer.k(M.C_2.a)).q;
                    composer.r(false);
                    // Only label and color vary; every other argument is a fixed null, 0, false or
                    // 0L, and 131066 is the final int.
                    r1_2.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    androidx.compose.ui.graphics.painter.Painter painter = p4.e_2.w(this.item.icon, composer, 0);
                    // The key 700419251 against 126968843 in variant 0 is the only difference
                    // between the two painter variants.
                    composer.Z(700419251);
                    long color = this.highlight ? AppColors.highlight : ((M.A_2)composer.k(M.C_2.a)).q;
                    composer.r(false);
                    M.Q_2.a(painter, this.item.label, null, color, composer, 0, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        Q.p_2 composer = (Q.p_2)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.T();
        } else {
            String label = this.item.label;
            // Likewise 700429299 against 126983435 is the only thing separating this text form
            // from variant 1.
            composer.Z(700429299);
            long color = this.highlight ? AppColors.highlight : ((M.A_2)composer.k(M.C_2.a)).q;
            composer.r(false);
            r1_2.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return kotlin.Unit.INSTANCE;
    }
}
