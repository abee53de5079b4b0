/*
 * Holds one shared ComposableLambda that wraps FeedItemContent.divider.
 */
package app.feed.ui;

import lambdas.ComposableLambda;

public abstract class ComposableHolderN {
    public static final ComposableLambda DIVIDER = new ComposableLambda(553739008, FeedItemContent.divider, false);
}
