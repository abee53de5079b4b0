/*
 * On invokeSuspend, stores the result in h, sets the sign bit of j, and re-enters the owner's N0
 * with 0.0f and itself.
 */
package O;

public final class n_2 extends a6.c_2 {
    public p_2 f;
    public float g;
    public Object h;
    public int j;
    public final p_2 i;

    public n_2(p_2 owner, a6.c_2 completion) {
        super(completion);
        this.i = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.h = result;
        this.j |= Integer.MIN_VALUE;
        return this.i.N0(0.0f, this);
    }
}
