/*
 * Holds one shared ComposableLambda that wraps ProfileButtonContent.CONTENT_14.
 */
package app.feed.ui;

import lambdas.ComposableLambda;

public abstract class ComposableHolderQ {
    public static final ComposableLambda TONAL_ICON = new ComposableLambda(-1007165186, ProfileButtonContent.CONTENT_14, false);
}
