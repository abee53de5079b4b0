/*
 * Runs a coroutine body that clears the view model's hasMoreUsers flag and then calls loadWall
 * with the id and false. create builds a fresh copy for each continuation, and invoke runs that
 * copy straight through invokeSuspend with kotlin.Unit.INSTANCE. With no suspension point in the
 * body, each run finishes within that single invokeSuspend call.
 */
package app.feed.ui;

import app.feed.FeedViewModel;

public final class LoadAlbumCoroutine extends a6.j_2 implements h6.e_2 {
    public final FeedViewModel viewModel;
    public final String id;

    public LoadAlbumCoroutine(FeedViewModel viewModel, String id, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadAlbumCoroutine(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAlbumCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U5.a_2.e(result);
        FeedViewModel feedViewModel = this.viewModel;
        // The flag is set to false before the load call is made.
        feedViewModel.hasMoreUsers.setValue(Boolean.FALSE);
        feedViewModel.loadWall(this.id, false);
        return kotlin.Unit.INSTANCE;
    }
}
