/*
 * Holds three shared ComposableLambda instances built at class load.
 */
package app.feed.ui;

import lambdas.ComposableLambda;

public abstract class ComposableHolderP {
    /**
     * Variant 9 falls into the default branch of IconComposable, which draws the same vector as
     * BACK_ICON.
     */
    public static final ComposableLambda ERROR_ICON = new ComposableLambda(-236134657, IconComposable.ERROR_VARIANT, false);
    public static final ComposableLambda VIEW_ALL_THIRD = new ComposableLambda(-1017102243, ProfileButtonContent.CONTENT_12, false);
    public static final ComposableLambda DIVIDER_ITEM_SECOND = new ComposableLambda(1878983030, ProfileButtonContent.CONTENT_13, false);
}
