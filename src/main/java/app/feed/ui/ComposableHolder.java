/*
 * Shares prebuilt ComposableLambda instances: BACK_ICON wraps IconComposable variant 0,
 * DIVIDER_ITEM wraps ProfileButtonContent.CONTENT_0, and listFooter re-exports
 * FeedComposables.loadingFooter.
 */
package app.feed.ui;

import lambdas.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda BACK_ICON = new ComposableLambda(-152291454, IconComposable.BACK_VARIANT, false);
    public static final ComposableLambda DIVIDER_ITEM = new ComposableLambda(-1270914750, ProfileButtonContent.CONTENT_0, false);
    /** The bookmarks list's end row (ListBuilder), the loading footer. */
    public static final Object listFooter = FeedComposables.loadingFooter;
}
