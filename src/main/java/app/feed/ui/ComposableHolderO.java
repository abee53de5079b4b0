/*
 * Holds five shared ComposableLambda instances built at class load: two IconComposable icons,
 * header and version-label content from FeedItemContent, and one ProfileButtonContent object.
 */
package app.feed.ui;

import lambdas.ComposableLambda;

public abstract class ComposableHolderO {
    /**
     * ADD_ICON and EMPTY_ICON wrap IconComposable variants 7 and 8. Variant 7 draws the same vector as variants 3
     * and 6.
     */
    public static final ComposableLambda ADD_ICON = new ComposableLambda(1781891297, IconComposable.ADD_VARIANT, false);
    /**
     * Variant 8 is the only painter icon that passes null and 0L where the other painter variants
     * pass a modifier and the theme colour.
     */
    public static final ComposableLambda EMPTY_ICON = new ComposableLambda(946525432, IconComposable.EMPTY_VARIANT, false);
    public static final ComposableLambda HEADER = new ComposableLambda(-198509656, FeedItemContent.header, false);
    public static final ComposableLambda VERSION_LABEL = new ComposableLambda(1280518856, FeedItemContent.versionLabel, false);
    public static final ComposableLambda DOWNLOAD = new ComposableLambda(226805404, ProfileButtonContent.CONTENT_11, false);
}
