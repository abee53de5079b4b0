/*
 * Builds a screen from an activity, a read-only State and two MutableStates, in two nested levels.
 * Any kind other than 0 passes a kind 0 copy of itself, holding the same four values, to p1_2.a.
 * Kind 0 passes a ScreenLambda of kind 0 holding those values to d1_2.a. Both levels call T()
 * instead of building content when changed & 3 is 2 and E() is true.
 */
package app.screens;

import M.d1_2;
import M.p1_2;

import androidx.compose.runtime.State;

import android.app.Activity;

public final class ThemedScreen implements h6.e_2 {
    public final int kind;
    public final Activity activity;
    public final State state;
    public final androidx.compose.runtime.MutableState leftState;
    public final androidx.compose.runtime.MutableState rightState;

    public ThemedScreen(Activity activity, State state, androidx.compose.runtime.MutableState leftState, androidx.compose.runtime.MutableState rightState, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
        this.leftState = leftState;
        this.rightState = rightState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerArg;
                // Skip recomposition when nothing changed.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.T();
                } else {
                    // The same State and MutableState objects go into the ScreenLambda in this
                    // order: activity, state, leftState, rightState.
                    d1_2.a(androidx.compose.foundation.layout.c_2.c, null, null, null, null, 0, 0L, 0L, null, Y.b_2.b(822110765, new ScreenLambda(this.activity, this.state, this.leftState, this.rightState, 0), composer), composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 surfaceComposer = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && surfaceComposer.E()) {
                    surfaceComposer.T();
                } else {
                    // The inner instance is rebuilt on each pass that is not skipped, but it
                    // carries the same state objects that were handed to the outer level.
                    p1_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, Y.b_2.b(739656220, new ThemedScreen(this.activity, this.state, this.leftState, this.rightState, 0), surfaceComposer), surfaceComposer, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
