package app.screens;

import app.feed.VideoViewModel;
import mm.vkvideofeeddownload.activity.VideoAlbumActivity;

public final class VideoAlbumLoader extends a6.j_2 implements h6.e_2 {
    public final VideoViewModel state;
    public final VideoAlbumActivity activity;

    public VideoAlbumLoader(VideoViewModel videoViewModel, VideoAlbumActivity videoAlbumActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = videoViewModel;
        this.activity = videoAlbumActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new VideoAlbumLoader(this.state, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // This works on a fresh copy from create. invokeSuspend has no suspension point, so its
        // result is dropped and Unit is returned.
        VideoAlbumLoader loader = (VideoAlbumLoader) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U5.a_2.e(result);
        // Both flags are set before either load call, on the favorites path as well as the album
        // path.
        this.state.setRefreshing(true);
        this.state.setLoadingMore(false);
        VideoAlbumActivity videoAlbumActivity = this.activity;
        // isFav decides the source: the favorites load ignores ids, album and isList.
        if (!videoAlbumActivity.isFav()) {
            VideoViewModel videoViewModel = this.state;
            String ids = String.valueOf(videoAlbumActivity.getIds());
            VideoAlbumActivity albumActivity = this.activity;
            videoViewModel.loadVideos(ids, String.valueOf(albumActivity.getAlbum()), false, albumActivity.isList());
        } else {
            this.state.loadFavorites(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
