/*
 * Holds one shared ComposableLambda that wraps FeedItemContent.footer.
 */
package app.feed.ui;

import lambdas.ComposableLambda;

public abstract class ComposableHolderL {
    public static final ComposableLambda FOOTER = new ComposableLambda(-1098467017, FeedItemContent.footer, false);
}
