// Invented name of kotlin.coroutines.jvm.internal.SuspendLambda (the same as a6.j_2): the real class, under the name
// the decompiled coroutine bodies extend.
package tasks;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
