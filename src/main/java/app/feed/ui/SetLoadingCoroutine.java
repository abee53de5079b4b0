/*
 * Runs a coroutine body that clears the view model's isLoading flag and then calls loadPhotos with
 * the owner id, photos key, false and the stored skipAlbums value. create builds a fresh copy for
 * each continuation, and invoke runs that copy straight through invokeSuspend with
 * kotlin.Unit.INSTANCE. With no suspension point in the body, each run finishes within that single
 * invokeSuspend call.
 */
package app.feed.ui;

import app.feed.PhotoAlbumsViewModel;

public final class SetLoadingCoroutine extends a6.j_2 implements h6.e_2 {
    public final PhotoAlbumsViewModel viewModel;
    public final String ownerId;
    public final boolean skipAlbums;
    public final String photosKey;

    public SetLoadingCoroutine(PhotoAlbumsViewModel viewModel, String ownerId, boolean skipAlbums, String photosKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.ownerId = ownerId;
        this.skipAlbums = skipAlbums;
        this.photosKey = photosKey;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SetLoadingCoroutine(this.viewModel, this.ownerId, this.skipAlbums, this.photosKey, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetLoadingCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U5.a_2.e(result);
        PhotoAlbumsViewModel photoAlbumsViewModel = this.viewModel;
        photoAlbumsViewModel.isLoading.setValue(Boolean.FALSE);
        // Passes false as the third argument where PhotoSearchAction passes true; skipAlbums is
        // forwarded unchanged from construction.
        photoAlbumsViewModel.loadPhotos(this.ownerId, this.photosKey, false, this.skipAlbums);
        return kotlin.Unit.INSTANCE;
    }
}
