/*
 * Wraps each IconComposable variant and each FeedItemContent or ProfileButtonContent object that
 * the screens need in a ComposableLambda with a fixed integer key. Callers then reuse one instance
 * per field rather than building a new wrapper for each call. The last three fields are only
 * second names for instances that already exist.
 */
package app.feed.ui;

import lambdas.ComposableLambda;

/**
 * Shared lambdas built once at class load. Several of them draw the same icon: REFRESH_ICON matches
 * SEARCH_ICON, CLOSE_ICON matches SHARE_ICON, and SETTINGS_ICON matches MENU_ICON.
 */
public abstract class ComposableTable {
    /**
     * Variant 1 paints a drawable resource tinted with MenuTheme.iconColor, which is read from
     * LocalTheme.
     */
    public static final ComposableLambda SEARCH_ICON = new ComposableLambda(1051634143, IconComposable.SEARCH_VARIANT, false);
    /**
     * Variant 3 draws the vector from FeedComposables.iconVector().
     */
    public static final ComposableLambda MENU_ICON = new ComposableLambda(-1039803708, IconComposable.MENU_VARIANT, false);
    /**
     * Variant 4 paints the same drawable resource as variant 2, with the same modifier and theme
     * tint.
     */
    public static final ComposableLambda SHARE_ICON = new ComposableLambda(-812142698, IconComposable.SHARE_VARIANT, false);
    public static final ComposableLambda FOLLOW = new ComposableLambda(-1752732336, ProfileButtonContent.CONTENT_6, false);
    public static final ComposableLambda UNBLOCK = new ComposableLambda(-2099736748, ProfileButtonContent.CONTENT_7, false);
    public static final ComposableLambda ADD_FRIEND = new ComposableLambda(1991093341, ProfileButtonContent.CONTENT_8, false);
    public static final ComposableLambda ERROR_STATE = new ComposableLambda(1096952035, FeedItemContent.errorState, false);
    public static final ComposableLambda REFRESH_ICON = new ComposableLambda(-909974608, IconComposable.REFRESH_VARIANT, false);
    public static final ComposableLambda SETTINGS_ICON = new ComposableLambda(-2026956879, IconComposable.SETTINGS_VARIANT, false);
    public static final ComposableLambda CLOSE_ICON = new ComposableLambda(-2134592408, IconComposable.CLOSE_VARIANT, false);
    public static final ComposableLambda LOADING_STATE = new ComposableLambda(-1724762125, FeedItemContent.loadingState, false);
    public static final ComposableLambda COPY_LINK = new ComposableLambda(657585361, ProfileButtonContent.CONTENT_1, false);
    public static final ComposableLambda SHARE = new ComposableLambda(2061378760, ProfileButtonContent.CONTENT_2, false);
    public static final ComposableLambda REPORT = new ComposableLambda(-1447237879, ProfileButtonContent.CONTENT_3, false);
    public static final ComposableLambda UNBLOCK_TEXT = new ComposableLambda(778311614, ProfileButtonContent.CONTENT_4, false);
    public static final ComposableLambda BLOCK = new ComposableLambda(-731652409, ProfileButtonContent.CONTENT_5, false);
    /** The profile header's buttons (FeedContentLambda kind 3): "Follow", "Unblock" and "Add Friend". */
    public static final ComposableLambda groupContent = FOLLOW;
    /**
     * These point to the same objects as UNBLOCK and ADD_FRIEND, so a reference comparison against
     * either name succeeds.
     */
    public static final ComposableLambda userRefreshingContent = UNBLOCK;
    public static final ComposableLambda userContent = ADD_FRIEND;
}
