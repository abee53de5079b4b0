package app.feed.ui;

import lambdas.ComposableLambda;

public abstract class ComposableHolderO {
    /**
     * A and B wrap IconComposable variants 7 and 8. Variant 7 draws the same vector as variants 3
     * and 6.
     */
    public static final ComposableLambda LAMBDA_A = new ComposableLambda(1781891297, IconComposable.ADD_VARIANT, false);
    public static final ComposableLambda LAMBDA_B = new ComposableLambda(946525432, IconComposable.EMPTY_VARIANT, false);
    public static final ComposableLambda LAMBDA_C = new ComposableLambda(-198509656, FeedItemContent.header, false);
    public static final ComposableLambda LAMBDA_D = new ComposableLambda(1280518856, FeedItemContent.versionLabel, false);
    public static final ComposableLambda LAMBDA_E = new ComposableLambda(226805404, ProfileButtonContent.CONTENT_11, false);
}
