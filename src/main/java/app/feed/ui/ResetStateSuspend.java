/*
 * Calls load(false) on a VideoSearchViewModel and only afterwards clears its refreshing flag.
 * create copies the model onto a new continuation, and invoke runs that copy at once and returns
 * Unit.
 */
package app.feed.ui;

import kotlin.coroutines.Continuation;
import functions.ItemHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import tasks.SuspendLambda;
import app.feed.VideoSearchViewModel;

public final class ResetStateSuspend extends SuspendLambda implements ItemHolder {
    public final VideoSearchViewModel state;

    public ResetStateSuspend(VideoSearchViewModel state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetStateSuspend(state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetStateSuspend resetStateSuspend = (ResetStateSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetStateSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before anything else runs.
        ResultKt.throwOnFailure(result);
        VideoSearchViewModel state = this.state;
        // Unlike ResetFlagSuspend, load is called here before the refreshing flag is set to false.
        state.load(false);
        state.refreshing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
