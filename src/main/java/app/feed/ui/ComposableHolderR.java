package app.feed.ui;

import lambdas.ComposableLambda;

public abstract class ComposableHolderR {
    /**
     * Shared lambdas built once when the class is first loaded.
     */
    public static final ComposableLambda DEFAULT_ITEM = new ComposableLambda(-191253942, FeedItemContent.defaultItem, false);
    public static final ComposableLambda SIGN_OUT = new ComposableLambda(300285172, ProfileButtonContent.CONTENT_15, false);
    // SIGN_OUT ("Sign Out") under the name ScreenLambda2's sign-out button uses.
    public static final ComposableLambda iconContent = SIGN_OUT;
}
