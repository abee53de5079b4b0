/*
 * Records the chosen photo index on the view model, then calls k on the navigator with a
 * NavigationClickHandler built with 6 and the route string "photoview".
 */
package app.feed.ui;

import app.feed.PhotoAlbumsViewModel;
import app.screens.NavigationClickHandler;

public final class PhotoViewAction implements h6.a_2 {
    public final PhotoAlbumsViewModel viewModel;
    public final int index;
    public final i3.x_2 navigator;

    public PhotoViewAction(PhotoAlbumsViewModel viewModel, int index, i3.x_2 navigator) {
        this.viewModel = viewModel;
        this.index = index;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // The index is stored before the navigator call is made.
        this.viewModel.selectedIndex.setIntValue(this.index);
        i3.x_2 navigator = this.navigator;
        navigator.k(new NavigationClickHandler(navigator, 6), "photoview");
        return kotlin.Unit.INSTANCE;
    }
}
