package composecore;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * A column emitted the way the decompiled layout code does it (remembered state, node factory and setters, composite
 * key hash), holding two texts.
 */
public final class NodeProbe implements h6.e_2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.T();
            return U5.y_2.a;
        }
        composer.Z(1);
        Object remembered = composer.P();
        if (remembered == Q.l_2.a) {
            remembered = Q.d_2.Q("remembered line", Q.S_2.f);
            composer.j0(remembered);
        }
        MutableState state = (MutableState) remembered;
        composer.r(false);
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), c0.b_2.m, composer, 0);
        int key = composer.P;
        CompositionLocalMap locals = composer.m();
        Modifier modifier = c0.a_2.d(composer, c0.o_2.a);
        composer.d0();
        if (composer.O) {
            composer.l(B0.i.b);
        } else {
            composer.m0();
        }
        Q.d_2.X(composer, B0.i.f, policy);
        Q.d_2.X(composer, B0.i.e, locals);
        if (composer.O || !java.util.Objects.equals(composer.P(), key)) {
            com.ironsource.F_2.p(key, composer, key, B0.i.i);
        }
        Q.d_2.X(composer, B0.i.c, modifier);
        M.r1_2.b("First line", null, j0.t_2.b, a5.b_2.u(16), null, P0.k_2.e, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131026);
        long size = l3.a_2.d(c0.o_2.a, 8f, composer, 18);
        M.r1_2.b((String) state.getValue(), null, 0L, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131062);
        composer.r(true);
        return U5.y_2.a;
    }
}
