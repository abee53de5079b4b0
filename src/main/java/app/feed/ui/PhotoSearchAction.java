/*
 * Starts album and photo loading for an owner when invoked; albums are requested only when
 * skipAlbums is false, and before the photos.
 */
package app.feed.ui;

import app.feed.PhotoAlbumsViewModel;

public final class PhotoSearchAction implements h6.a_2 {
    public final boolean skipAlbums;
    public final PhotoAlbumsViewModel viewModel;
    public final String ownerId;
    public final String albumsKey;
    public final String photosKey;

    public PhotoSearchAction(boolean skipAlbums, PhotoAlbumsViewModel viewModel, String ownerId, String albumsKey, String photosKey) {
        this.skipAlbums = skipAlbums;
        this.viewModel = viewModel;
        this.ownerId = ownerId;
        this.albumsKey = albumsKey;
        this.photosKey = photosKey;
    }

    @Override
    public final Object invoke() {
        PhotoAlbumsViewModel viewModel = this.viewModel;
        String ownerId = this.ownerId;
        boolean skipAlbums = this.skipAlbums;
        if (!skipAlbums) {
            viewModel.loadAlbums(ownerId, this.albumsKey);
        }
        // Photos load in every case with true as the third argument and skipAlbums passed on; for
        // example, skipAlbums true skips loadAlbums and calls loadPhotos(ownerId, photosKey, true,
        // true).
        viewModel.loadPhotos(ownerId, this.photosKey, true, skipAlbums);
        return kotlin.Unit.INSTANCE;
    }
}
