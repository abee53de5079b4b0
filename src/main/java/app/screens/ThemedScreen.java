package app.screens;

import M.d1_2;
import M.p1_2;

import androidx.compose.runtime.State;

import android.app.Activity;

/**
 * Kind 0 builds a scaffold around ScreenLambda variant 0. Any other kind wraps a new kind-0
 * instance in a full-size surface.
 */
public final class ThemedScreen implements h6.e_2 {
    public final int kind;
    public final Activity activity;
    public final State state;
    public final androidx.compose.runtime.MutableState leftState;
    public final androidx.compose.runtime.MutableState rightState;

    /**
     * Parameter order differs from the call sites: the activity comes first and the kind comes
     * last.
     */
    public ThemedScreen(Activity act, State state, androidx.compose.runtime.MutableState leftState, androidx.compose.runtime.MutableState rightState, int kind) {
        this.kind = kind;
        this.activity = act;
        this.state = state;
        this.leftState = leftState;
        this.rightState = rightState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                // Skip recomposition when nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    androidx.compose.runtime.MutableState open = this.leftState;
                    androidx.compose.runtime.MutableState close = this.rightState;
                    Activity act2 = this.activity;
                    State state2 = this.state;
                    // Argument order matters. leftState fills the third ScreenLambda slot and
                    // rightState the fourth; swapping them swaps their roles.
                    d1_2.a(androidx.compose.foundation.layout.c_2.c, null, null, null, null, 0, 0L, 0L, null, Y.b_2.b(822110765, new ScreenLambda((Object) act2, (Object) state2, (Object) open, (Object) close, 0), composer), composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 composer2 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.T();
                } else {
                    androidx.compose.runtime.MutableState open2 = this.leftState;
                    androidx.compose.runtime.MutableState close2 = this.rightState;
                    Activity act3 = this.activity;
                    State state3 = this.state;
                    // The nested instance gets the same four objects, so both levels share one set
                    // of states.
                    p1_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(739656220, new ThemedScreen(act3, state3, open2, close2, 0), composer2), composer2, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
