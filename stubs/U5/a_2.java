// R8 name of kotlin.ResultKt: e(result) is throwOnFailure (a coroutine body's first step).
package U5;

public final class a_2 {
    private a_2() {
    }

    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
