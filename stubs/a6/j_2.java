// R8 name of kotlin.coroutines.jvm.internal.SuspendLambda (arity, completion): the real class under the name the
// decompiled coroutine bodies extend. invokeSuspend is declared with a plain Object result so that Kotlin subclasses
// may override it as invokeSuspend(result: Any?).
package a6;

import kotlin.coroutines.Continuation;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
