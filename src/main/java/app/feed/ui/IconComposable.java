/*
 * Draws one of ten icons as a two-argument composable, choosing the icon by the variant fixed at
 * construction. Variants 0 and 9 draw VectorIcons.defaultIcon(), and variants 3, 6 and 7 draw
 * FeedComposables.iconVector(). Variants 1 and 5 paint one drawable resource and variants 2 and 4
 * another, each with a modifier and the MenuTheme icon colour. Variant 8 paints a third resource
 * without either. The static instances at the end name each variant for the ComposableLambda
 * holders.
 */
package app.feed.ui;

import common.AppContextHolder;
import functions.ItemHolder;
import icons.VectorIcons;
import kotlin.Unit;
import modifier.Modifier;
import runtime.Composer;
import screens.FeedComposables;
import widgets.Icon;
import widgets.LocalTheme;
import widgets.MenuTheme;

public final class IconComposable implements ItemHolder {
    /**
     * Selects the switch branch in invoke; it never changes after construction, so an instance
     * always draws the same icon.
     */
    public final int variant;

    public IconComposable(int variant) {
        this.variant = variant;
    }

    // Each case skips drawing when the composer reports nothing changed
    @Override
    public final Object invoke(Object first, Object second) {
        // Skipping happens only when the low two bits of second equal 2 and the composer reports
        // skipping. For example, flags 2 while skipping calls skipToGroupEnd, while 0, 1 or 3 draw
        // the icon. first must be a Composer and second a Number, or the casts throw.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.drawVector(VectorIcons.defaultIcon(), null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The tint comes from the MenuTheme provided under LocalTheme.key; the cast
                    // throws if another type is provided there.
                    Icon.drawPainter(AppContextHolder.painterResource(2131231172, composer, 0), "", androidx.compose.foundation.layout.c_2.f(Modifier.EMPTY, 30), ((MenuTheme) composer.consume(LocalTheme.key)).iconColor, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same call as variant 1 but with a different resource; variant 4 repeats this
                    // call exactly.
                    Icon.drawPainter(AppContextHolder.painterResource(2131230853, composer, 0), "", androidx.compose.foundation.layout.c_2.f(Modifier.EMPTY, 30), ((MenuTheme) composer.consume(LocalTheme.key)).iconColor, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variants 3, 6 and 7 all draw this vector, which is why MENU_ICON,
                    // SETTINGS_ICON and ADD_ICON look alike.
                    Icon.drawVector(FeedComposables.iconVector(), null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.drawPainter(AppContextHolder.painterResource(2131230853, composer, 0), "", androidx.compose.foundation.layout.c_2.f(Modifier.EMPTY, 30), ((MenuTheme) composer.consume(LocalTheme.key)).iconColor, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.drawPainter(AppContextHolder.painterResource(2131231172, composer, 0), "", androidx.compose.foundation.layout.c_2.f(Modifier.EMPTY, 30), ((MenuTheme) composer.consume(LocalTheme.key)).iconColor, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.drawVector(FeedComposables.iconVector(), null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.drawVector(FeedComposables.iconVector(), null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.drawPainter(AppContextHolder.painterResource(2131230900, composer, 0), "", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            // Reached by variant 9 and by any number outside 0 to 8; it draws the same vector as
            // variant 0.
            default: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.drawVector(VectorIcons.defaultIcon(), null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * One shared instance per variant. ERROR_VARIANT holds 9, so it lands in the default branch.
     */
    public static final IconComposable BACK_VARIANT = new IconComposable(0);
    public static final IconComposable SEARCH_VARIANT = new IconComposable(1);
    public static final IconComposable CLOSE_VARIANT = new IconComposable(2);
    public static final IconComposable MENU_VARIANT = new IconComposable(3);
    public static final IconComposable SHARE_VARIANT = new IconComposable(4);
    public static final IconComposable REFRESH_VARIANT = new IconComposable(5);
    public static final IconComposable SETTINGS_VARIANT = new IconComposable(6);
    public static final IconComposable ADD_VARIANT = new IconComposable(7);
    public static final IconComposable EMPTY_VARIANT = new IconComposable(8);
    public static final IconComposable ERROR_VARIANT = new IconComposable(9);
}
