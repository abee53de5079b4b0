/*
 * Clears the refreshing flag of a NewsfeedViewModel, then calls load(false). create copies the
 * model onto a new continuation, and invoke runs that copy immediately and returns Unit.
 */
package app.feed.ui;

import kotlin.coroutines.Continuation;
import functions.ItemHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import tasks.SuspendLambda;
import app.feed.NewsfeedViewModel;

public final class ResetFlagSuspend extends SuspendLambda implements ItemHolder {
    public final NewsfeedViewModel state;

    public ResetFlagSuspend(NewsfeedViewModel state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetFlagSuspend(state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetFlagSuspend resetFlagSuspend = (ResetFlagSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetFlagSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the result carries a failure.
        ResultKt.throwOnFailure(result);
        NewsfeedViewModel state = this.state;
        // The flag is cleared before load, so load runs with refreshing already false.
        state.refreshing.setValue(Boolean.FALSE);
        state.load(false);
        return Unit.INSTANCE;
    }
}
