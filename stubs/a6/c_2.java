// R8 name of kotlin.coroutines.jvm.internal.ContinuationImpl (the frame of a suspend function).
package a6;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
