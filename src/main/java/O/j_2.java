/*
 * On invokeSuspend, stores the result in g, sets the sign bit of i, and re-enters the owner's K0
 * with itself.
 */
package O;

public final class j_2 extends a6.c_2 {
    public p_2 f;
    public Object g;
    public int i;
    public final p_2 h;

    public j_2(p_2 owner, a6.c_2 completion) {
        super(completion);
        this.h = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.g = result;
        this.i |= Integer.MIN_VALUE;
        return this.h.K0(this);
    }
}
