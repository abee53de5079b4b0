/*
 * Holds three shared ComposableLambda instances built at class load: two wrap ProfileButtonContent
 * objects and one wraps FeedItemContent.spacer.
 */
package app.feed.ui;

import lambdas.ComposableLambda;

public abstract class ComposableHolderM {
    public static final ComposableLambda VIEW_ALL = new ComposableLambda(-110678336, ProfileButtonContent.CONTENT_9, false);
    public static final ComposableLambda VIEW_ALL_SECOND = new ComposableLambda(1603447671, ProfileButtonContent.CONTENT_10, false);
    public static final ComposableLambda SPACER = new ComposableLambda(-1824647730, FeedItemContent.spacer, false);
}
