/*
 * Runs one album load as a coroutine body; invoke builds a fresh copy through create and runs its
 * invokeSuspend straight away. invokeSuspend marks the view model as refreshing and not loading
 * more, then loads either favorites or the activity's ids and album, depending on isFav. It has no
 * suspending step, so it completes in one pass.
 */
package app.screens;

import app.feed.VideoViewModel;
import mm.vkvideofeeddownload.activity.VideoAlbumActivity;

public final class VideoAlbumLoader extends a6.j_2 implements h6.e_2 {
    public final VideoViewModel viewModel;
    public final VideoAlbumActivity activity;

    public VideoAlbumLoader(VideoViewModel viewModel, VideoAlbumActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new VideoAlbumLoader(this.viewModel, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VideoAlbumLoader loader = (VideoAlbumLoader) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        // The result of invokeSuspend is discarded, and invoke returns kotlin.Unit.INSTANCE in all
        // cases.
        loader.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs before any view model call, so the two flag updates happen only after this check on
        // result returns.
        U5.a_2.e(result);
        this.viewModel.setRefreshing(true);
        this.viewModel.setLoadingMore(false);
        if (!this.activity.isFav()) {
            String ids = String.valueOf(this.activity.getIds());
            // Both ids and album reach loadVideos as Strings, and the third argument is always
            // false.
            this.viewModel.loadVideos(ids, String.valueOf(this.activity.getAlbum()), false, this.activity.isList());
        } else {
            this.viewModel.loadFavorites(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
