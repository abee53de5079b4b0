/*
 * Holds one shared composable lambda wrapping the clear button content.
 */
package app.download.ui;

import Y.ComposableLambda;

public abstract class ComposableBlock {
    public static final ComposableLambda lambda =
            new ComposableLambda(160696259, ActionButtonContent.clearButton, false);
}
