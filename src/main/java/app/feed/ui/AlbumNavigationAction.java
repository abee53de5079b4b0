/*
 * Runs one of two calls on the stored i3.x_2 navigator when invoked, picked by kind.
 */
package app.feed.ui;

import app.screens.NavigationClickHandler;

public final class AlbumNavigationAction implements h6.a_2 {
    public final int kind;
    public final i3.x_2 navigator;

    public AlbumNavigationAction(i3.x_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls m(); any other kind calls k with a NavigationClickHandler built with 5 and
        // the route string "album".
        switch (this.kind) {
            case 0:
                this.navigator.m();
                return kotlin.Unit.INSTANCE;
            default:
                i3.x_2 navigator = this.navigator;
                navigator.k(new NavigationClickHandler(navigator, 5), "album");
                return kotlin.Unit.INSTANCE;
        }
    }
}
