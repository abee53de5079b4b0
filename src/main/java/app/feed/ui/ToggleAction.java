/*
 * Flips two boolean states when invoked: hideState goes to false and then showState goes to true.
 * Both kinds run the same two writes, so kind has no effect on the result.
 */
package app.feed.ui;

public final class ToggleAction implements h6.a_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState hideState;
    public final androidx.compose.runtime.MutableState showState;

    public ToggleAction(androidx.compose.runtime.MutableState hideState, androidx.compose.runtime.MutableState showState, int kind) {
        this.kind = kind;
        this.hideState = hideState;
        this.showState = showState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The hide state is written first, so between the two writes both states are
                // false.
                this.hideState.setValue(Boolean.FALSE);
                this.showState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                this.hideState.setValue(Boolean.FALSE);
                this.showState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
