/*
 * Resets a search bar when invoked: it clears the active and expanded states, hides the keyboard
 * through the controller when one is present, and empties the query text. Kinds 0 to 3 write the
 * two flags through FeedUtils helpers, while kind 4 and any other value go through
 * AppContextHolder and a direct Boolean.FALSE write. Every kind ends by setting the query to the
 * empty string and returning kotlin.Unit.INSTANCE.
 */
package app.feed.ui;

import app.state.AppContextHolder;
import app.vkfeed.FeedUtils;

public final class ClearSearchAction implements h6.a_2 {
    public final int kind;
    /**
     * May be null, and each branch checks it before use; when it is not null it must be a C0.D0,
     * because every branch casts it to that type and any other implementation would throw
     * ClassCastException.
     */
    public final C0.g1_2 keyboardController;
    public final androidx.compose.runtime.MutableState activeState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState queryState;

    public ClearSearchAction(C0.g1_2 keyboardController, androidx.compose.runtime.MutableState activeState, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState queryState, int kind) {
        this.kind = kind;
        this.keyboardController = keyboardController;
        this.activeState = activeState;
        this.expandedState = expandedState;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FeedUtils.setRememberedToggle(this.activeState, false);
                FeedUtils.setRememberedFlag(this.expandedState, false);
                // With a null controller the keyboard step is skipped, but the two flags and the
                // query are still reset.
                if (this.keyboardController != null) {
                    ((C0.D0) this.keyboardController).a();
                }
                // The query is cleared last, after both flags are already false.
                this.queryState.setValue("");
                return kotlin.Unit.INSTANCE;
            case 1:
                FeedUtils.setRememberedToggle(this.activeState, false);
                FeedUtils.setRememberedFlag(this.expandedState, false);
                if (this.keyboardController != null) {
                    ((C0.D0) this.keyboardController).a();
                }
                this.queryState.setValue("");
                return kotlin.Unit.INSTANCE;
            case 2:
                FeedUtils.setRememberedToggle(this.activeState, false);
                FeedUtils.setRememberedFlag(this.expandedState, false);
                if (this.keyboardController != null) {
                    ((C0.D0) this.keyboardController).a();
                }
                this.queryState.setValue("");
                return kotlin.Unit.INSTANCE;
            case 3:
                FeedUtils.setRememberedToggle(this.activeState, false);
                FeedUtils.setRememberedFlag(this.expandedState, false);
                if (this.keyboardController != null) {
                    ((C0.D0) this.keyboardController).a();
                }
                this.queryState.setValue("");
                return kotlin.Unit.INSTANCE;
            case 4:
                // Kind 4 and the default differ from kinds 0 to 3 only in how the two flags are
                // written; the keyboard and query steps are the same.
                AppContextHolder.setState(this.activeState, false);
                this.expandedState.setValue(Boolean.FALSE);
                if (this.keyboardController != null) {
                    ((C0.D0) this.keyboardController).a();
                }
                this.queryState.setValue("");
                return kotlin.Unit.INSTANCE;
            default:
                AppContextHolder.setState(this.activeState, false);
                this.expandedState.setValue(Boolean.FALSE);
                if (this.keyboardController != null) {
                    ((C0.D0) this.keyboardController).a();
                }
                this.queryState.setValue("");
                return kotlin.Unit.INSTANCE;
        }
    }
}
