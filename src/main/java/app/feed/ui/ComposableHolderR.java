package app.feed.ui;

import lambdas.ComposableLambda;

public abstract class ComposableHolderR {
    /**
     * Shared lambdas built once when the class is first loaded.
     */
    public static final ComposableLambda LAMBDA_A = new ComposableLambda(-191253942, FeedItemContent.defaultItem, false);
    public static final ComposableLambda LAMBDA_B = new ComposableLambda(300285172, ProfileButtonContent.CONTENT_15, false);
    // LAMBDA_B ("Sign Out") under the name ScreenLambda2's sign-out button uses.
    public static final ComposableLambda iconContent = LAMBDA_B;
}
