/*
 * On invokeSuspend, stores the result in f, sets the sign bit of h, and calls the owner's Q with
 * zero and itself.
 */
package O;

public final class m_2 extends a6.c_2 {
    public Object f;
    public int h;
    public final p_2 g;

    public m_2(p_2 owner, a6.c_2 completion) {
        super(completion);
        this.g = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;
        this.h |= Integer.MIN_VALUE;
        return this.g.Q(0L, this);
    }
}
