/*
 * Sets the hasMore flag of a FaveViewModel to false, then calls loadFavePosts(false). create
 * copies the model onto a new continuation, and invoke runs that copy immediately and returns
 * Unit.
 */
package app.feed.ui;

import kotlin.coroutines.Continuation;
import functions.ItemHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import tasks.SuspendLambda;
import app.feed.FaveViewModel;

public final class ResetLoadingSuspend extends SuspendLambda implements ItemHolder {
    public final FaveViewModel state;

    public ResetLoadingSuspend(FaveViewModel state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetLoadingSuspend(state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not a CoroutineScope makes this cast throw before the body runs.
        ResetLoadingSuspend resetLoadingSuspend = (ResetLoadingSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetLoadingSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stops here if the resumed result is a failure.
        ResultKt.throwOnFailure(result);
        FaveViewModel state = this.state;
        state.hasMore.setValue(Boolean.FALSE);
        state.loadFavePosts(false);
        return Unit.INSTANCE;
    }
}
