/*
 * Sets the hasMore flag of a FriendsViewModel to false, calls loadFriends with the stored album id
 * and false, and prints load to standard output. create rebuilds the lambda on a new continuation,
 * and invoke runs it straight away and returns Unit.
 */
package app.feed.ui;

import kotlin.coroutines.Continuation;
import functions.ItemHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import tasks.SuspendLambda;
import app.feed.FriendsViewModel;

public final class LoadVideoSuspend extends SuspendLambda implements ItemHolder {
    public final FriendsViewModel state;
    public final String albumId;

    public LoadVideoSuspend(FriendsViewModel state, String albumId, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.albumId = albumId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadVideoSuspend(state, albumId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadVideoSuspend loadVideoSuspend = (LoadVideoSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadVideoSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any state change.
        ResultKt.throwOnFailure(result);
        FriendsViewModel state = this.state;
        // The flag is set before loadFriends runs, so that call already sees false.
        state.hasMore.setValue(Boolean.FALSE);
        state.loadFriends(albumId, false);
        System.out.println((Object) "load");
        return Unit.INSTANCE;
    }
}
