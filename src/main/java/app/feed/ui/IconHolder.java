/*
 * Holds one shared ComposableLambda that wraps FeedItemContent.emptyState.
 */
package app.feed.ui;

import lambdas.ComposableLambda;

public abstract class IconHolder {
    public static final ComposableLambda EMPTY_STATE = new ComposableLambda(984448622, FeedItemContent.emptyState, false);
}
