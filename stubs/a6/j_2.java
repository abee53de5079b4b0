// R8 name of kotlin.coroutines.jvm.internal.SuspendLambda (arity, completion): the real class under the name the
// decompiled coroutine bodies extend. Java subclasses override invokeSuspend(Object); a Kotlin subclass overrides
// invokeSuspend(result: Result<Any?>), the same JVM method (a redeclaration here would clash with it).
package a6;

import kotlin.coroutines.Continuation;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
