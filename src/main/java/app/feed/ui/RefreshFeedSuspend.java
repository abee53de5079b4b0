/*
 * Calls setRefreshing(false) on a PhotoAlbumsViewModel, then load with the stored album id and
 * false. create rebuilds the lambda on a new continuation, and invoke runs that copy at once and
 * returns Unit.
 */
package app.feed.ui;

import kotlin.coroutines.Continuation;
import functions.ItemHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import tasks.SuspendLambda;
import app.feed.PhotoAlbumsViewModel;

public final class RefreshFeedSuspend extends SuspendLambda implements ItemHolder {
    public final PhotoAlbumsViewModel feedState;
    public final String albumId;

    public RefreshFeedSuspend(PhotoAlbumsViewModel feedState, String albumId, Continuation continuation) {
        super(2, continuation);
        this.feedState = feedState;
        this.albumId = albumId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshFeedSuspend(feedState, albumId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a CoroutineScope. create ignores its value parameter, so the copy
        // always carries this instance's model and album id.
        RefreshFeedSuspend refreshFeedSuspend = (RefreshFeedSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refreshFeedSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PhotoAlbumsViewModel feedState = this.feedState;
        feedState.setRefreshing(false);
        feedState.load(albumId, false);
        return Unit.INSTANCE;
    }
}
