package callbacks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A callback that writes its argument into a state. Kind 4 is the player's download panel: the panel hands it
 * false to close itself, and the panel shows while the state holds true.
 */
public final class StateCallback implements h6.c_2 {
    public final int kind;
    public final Object state;

    public StateCallback(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        ((MutableState<Object>) this.state).setValue(value);
        return Unit.INSTANCE;
    }
}
