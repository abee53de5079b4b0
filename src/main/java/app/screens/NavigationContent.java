package app.screens;

import app.download3.FeedComposablesKt;

/**
 * Kind 0 shows the ad banner, kind 1 a padded divider, and any other kind a plain divider.
 */
public final class NavigationContent implements h6.e_2 {
    public final int kind;
    public final int flags;

    /**
     * The first argument is the flags and the second the kind, the reverse of the field order.
     */
    public NavigationContent(int i, int i2) {
        this.kind = i2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The lowest flag bit is always set before b0 in every branch.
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
