/*
 * Adapts a stored block to q_2 by calling it with the continuation and the boxed float value.
 */
package O;

import kotlin.Unit;
import Z5.CoroutineSingletons;

public final class s_2 implements q_2 {
    public static final M3.b_2 b;
    public final s.c_2 a;

    static {
        r_2 first = r_2.c;
        e_2 second = e_2.e;
        M3.b_2 ignored = Z.o_2.a;
        b = new M3.b_2(first, second);
    }

    public s_2(s.c_2 block) {
        this.a = block;
    }

    public final Object a(float value, a6.j_2 continuation) {
        Object result = this.a.e(continuation, Float.valueOf(value));
        // The suspension marker passes through unchanged; any other result from the block becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
