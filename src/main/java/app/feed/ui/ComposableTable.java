package app.feed.ui;

import lambdas.ComposableLambda;

/**
 * Shared lambdas built once at class load. Several of them draw the same icon: H (refresh) matches
 * A (search), J (close) matches C (share), and I (settings) matches B (menu).
 */
public abstract class ComposableTable {
    public static final ComposableLambda LAMBDA_A = new ComposableLambda(1051634143, IconComposable.SEARCH_VARIANT, false);
    public static final ComposableLambda LAMBDA_B = new ComposableLambda(-1039803708, IconComposable.MENU_VARIANT, false);
    public static final ComposableLambda LAMBDA_C = new ComposableLambda(-812142698, IconComposable.SHARE_VARIANT, false);
    public static final ComposableLambda LAMBDA_D = new ComposableLambda(-1752732336, ProfileButtonContent.CONTENT_6, false);
    public static final ComposableLambda LAMBDA_E = new ComposableLambda(-2099736748, ProfileButtonContent.CONTENT_7, false);
    public static final ComposableLambda LAMBDA_F = new ComposableLambda(1991093341, ProfileButtonContent.CONTENT_8, false);
    public static final ComposableLambda LAMBDA_G = new ComposableLambda(1096952035, FeedItemContent.errorState, false);
    public static final ComposableLambda LAMBDA_H = new ComposableLambda(-909974608, IconComposable.REFRESH_VARIANT, false);
    public static final ComposableLambda LAMBDA_I = new ComposableLambda(-2026956879, IconComposable.SETTINGS_VARIANT, false);
    public static final ComposableLambda LAMBDA_J = new ComposableLambda(-2134592408, IconComposable.CLOSE_VARIANT, false);
    public static final ComposableLambda LAMBDA_K = new ComposableLambda(-1724762125, FeedItemContent.loadingState, false);
    public static final ComposableLambda LAMBDA_L = new ComposableLambda(657585361, ProfileButtonContent.CONTENT_1, false);
    public static final ComposableLambda LAMBDA_M = new ComposableLambda(2061378760, ProfileButtonContent.CONTENT_2, false);
    public static final ComposableLambda LAMBDA_N = new ComposableLambda(-1447237879, ProfileButtonContent.CONTENT_3, false);
    public static final ComposableLambda LAMBDA_O = new ComposableLambda(778311614, ProfileButtonContent.CONTENT_4, false);
    public static final ComposableLambda LAMBDA_P = new ComposableLambda(-731652409, ProfileButtonContent.CONTENT_5, false);
    /** The profile header's buttons (FeedContentLambda kind 3): "Follow", "Unblock" and "Add Friend". */
    public static final ComposableLambda groupContent = LAMBDA_D;
    public static final ComposableLambda userRefreshingContent = LAMBDA_E;
    public static final ComposableLambda userContent = LAMBDA_F;
}
