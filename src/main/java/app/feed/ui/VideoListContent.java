/*
 * Wraps one PhotoAlbumScreen.content call as a composable two-argument function, passing every
 * captured value through unchanged.
 */
package app.feed.ui;

import app.feed.PhotoAlbumsViewModel;
import app.photos.PhotoAlbumScreen;

public final class VideoListContent implements h6.e_2 {
    public final y.K insets;
    public final i3.x_2 navigator;
    public final PhotoAlbumsViewModel viewModel;
    public final String ownerId;
    public final boolean flag;
    public final String albumId;
    public final String title;
    public final int changed;

    public VideoListContent(y.K insets, i3.x_2 navigator, PhotoAlbumsViewModel viewModel, String ownerId, boolean flag, String albumId, String title, int changed) {
        this.insets = insets;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.ownerId = ownerId;
        this.flag = flag;
        this.albumId = albumId;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is read as a number but its value is dropped; the call uses the
        // changed value captured at construction instead.
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Number) changedArg).intValue();
        // changed is ORed with 1 before Q.d_2.b0, so a stored 4 is passed in as 5.
        PhotoAlbumScreen.content(this.insets, this.navigator, this.viewModel, this.ownerId, this.flag, this.albumId, this.title, composer, Q.d_2.b0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
