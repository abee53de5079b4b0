// R8 name of kotlin.ResultKt: e(result) is throwOnFailure (a coroutine body's first step).
package U5;

public final class a_2 {
    private a_2() {
    }

    public static void e(Object result) {
        // A Kotlin state machine that overrides invokeSuspend(Result) hands over the Result boxed.
        if (result instanceof kotlin.Result) {
            try {
                result = kotlin.Result.class.getMethod("unbox-impl").invoke(result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        kotlin.ResultKt.throwOnFailure(result);
    }
}
