/*
 * Clears the refreshing flag of a FollowersViewModel, then calls load with the stored album id,
 * the stored title and false. create copies the captured values onto a new continuation, and
 * invoke runs that copy at once.
 */
package app.feed.ui;

import kotlin.coroutines.Continuation;
import functions.ItemHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import tasks.SuspendLambda;
import app.feed.FollowersViewModel;

public final class ClearErrorSuspend extends SuspendLambda implements ItemHolder {
    public final FollowersViewModel state;
    public final String albumId;
    public final String title;

    public ClearErrorSuspend(FollowersViewModel state, String albumId, String title, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.albumId = albumId;
        this.title = title;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearErrorSuspend(state, albumId, title, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke ignores the value from invokeSuspend and always returns Unit. The scope must be a
        // CoroutineScope or this cast throws.
        ClearErrorSuspend clearErrorSuspend = (ClearErrorSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearErrorSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        FollowersViewModel state = this.state;
        state.refreshing.setValue(Boolean.FALSE);
        state.load(albumId, title, false);
        return Unit.INSTANCE;
    }
}
