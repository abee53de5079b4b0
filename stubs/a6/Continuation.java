// Invented name of kotlin.coroutines.jvm.internal.ContinuationImpl: the state machine frame of a suspend function.
package a6;

public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
