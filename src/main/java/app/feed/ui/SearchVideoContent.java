/*
 * Draws a fixed text label as a composable two-argument function, colored by whether it is
 * selected. All kinds run identical code, so kind does not change the output.
 */
package app.feed.ui;

public final class SearchVideoContent implements h6.e_2 {
    public final int kind;
    public final boolean selected;

    public SearchVideoContent(boolean selected, int kind) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerArg;
                // Draws unless the low two bits of the changed value are 2 and composer.E()
                // returns true; in that case composer.T() is called instead.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    String label = "Serach Video";
                    boolean isSelected = this.selected;
                    // The color is j0.t_2.d when selected is true and j0.t_2.b when false; every
                    // other argument is fixed, so selected is the only input that varies between
                    // calls.
                    M.r1_2.b(label, null, isSelected ? j0.t_2.d : j0.t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.T();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Q.p_2 composer2 = (Q.p_2) composerArg;
                // Kind 1 and the default branch repeat kind 0 step for step.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.E()) {
                    String label2 = "Serach Video";
                    boolean isSelected2 = this.selected;
                    M.r1_2.b(label2, null, isSelected2 ? j0.t_2.d : j0.t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                } else {
                    composer2.T();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 composer3 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.E()) {
                    String label3 = "Serach Video";
                    boolean isSelected3 = this.selected;
                    M.r1_2.b(label3, null, isSelected3 ? j0.t_2.d : j0.t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131066);
                } else {
                    composer3.T();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
