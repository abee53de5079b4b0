/*
 * Holds four shared composable lambdas wrapping the pause, resume, retry and delete button
 * contents, created once when the class loads so every caller reuses the same instances.
 */
package app.download.ui;

import Y.ComposableLambda;

public abstract class SettingsLambdas {
    public static final ComposableLambda pauseLambda =
            new ComposableLambda(303005840, ActionButtonContent.pauseButton, false);
    public static final ComposableLambda resumeLambda =
            new ComposableLambda(818074119, ActionButtonContent.resumeButton, false);
    public static final ComposableLambda retryLambda =
            new ComposableLambda(360581640, ActionButtonContent.retryButton, false);
    public static final ComposableLambda deleteLambda =
            new ComposableLambda(-927394251, ActionButtonContent.deleteButton, false);
}
