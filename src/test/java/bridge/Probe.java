package bridge;

public final class Probe implements h6.e_2 {
    public final int kind;
    public Probe(int kind) { this.kind = kind; }
    @Override
    public Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.T();
        } else if (kind == 1) {
            M.p1_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(610118218, new Probe(0), composer), composer, 12582918, 127);
        } else {
            M.r1_2.b("Hello probe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return U5.y_2.a;
    }
}
