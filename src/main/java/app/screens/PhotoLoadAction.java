package app.screens;

import app.download3.ScreenRoute;

/**
 * Both kinds navigate to the route of source on the same controller. Only the
 * NavigationClickHandler variant, 0 or 1, differs.
 */
public final class PhotoLoadAction implements h6.a_2 {
    public final int kind;
    public final i3.x_2 store;
    public final ScreenRoute source;

    /**
     * Arguments are navigator, route, kind.
     */
    public PhotoLoadAction(i3.x_2 navigator, ScreenRoute route, int i) {
        this.kind = i;
        this.store = navigator;
        this.source = route;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = this.source.route;
                i3.x_2 navController = this.store;
                navController.k(new NavigationClickHandler(navController, 0), str);
                return kotlin.Unit.INSTANCE;
            default:
                String str2 = this.source.route;
                i3.x_2 navController2 = this.store;
                navController2.k(new NavigationClickHandler(navController2, 1), str2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
