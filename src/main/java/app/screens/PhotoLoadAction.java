/*
 * Navigates to a stored route when invoked. It calls k on the controller with the route string and
 * a NavigationClickHandler that also holds the controller. The handler's kind is 0 when this
 * action's kind is 0, and 1 for any other kind.
 */
package app.screens;

import app.download3.ScreenRoute;

public final class PhotoLoadAction implements h6.a_2 {
    public final int kind;
    public final i3.x_2 navController;
    public final ScreenRoute destination;

    public PhotoLoadAction(i3.x_2 navigator, ScreenRoute route, int kind) {
        this.kind = kind;
        this.navController = navigator;
        this.destination = route;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navController.k(new NavigationClickHandler(this.navController, 0), this.destination.route);
                return kotlin.Unit.INSTANCE;
            default:
                this.navController.k(new NavigationClickHandler(this.navController, 1), this.destination.route);
                return kotlin.Unit.INSTANCE;
        }
    }
}
