/*
 * Wraps a flag value in an h6.e_2 callback whose kind picks one of three composables that take
 * only flags and the composer. Kind 0 calls AppScreens.AdBanner, kind 1 calls
 * FeedComposablesKt.DividerWithPadding, and any other kind calls FeedComposablesKt.Divider. The
 * second invoke argument must be an Integer; its value is not used.
 */
package app.screens;

import app.download3.FeedComposablesKt;

public final class NavigationContent implements h6.e_2 {
    public final int kind;
    public final int flags;

    public NavigationContent(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // flags | 1 sets the lowest bit before b0, so 4 becomes 5.
                AppScreens.AdBanner(Q.d_2.b0(this.flags | 1), composer);
                return kotlin.Unit.INSTANCE;
            case 1:
                FeedComposablesKt.DividerWithPadding(Q.d_2.b0(this.flags | 1), composer);
                return kotlin.Unit.INSTANCE;
            default:
                FeedComposablesKt.Divider(Q.d_2.b0(this.flags | 1), composer);
                return kotlin.Unit.INSTANCE;
        }
    }
}
