/*
 * Closes a dialog and then runs one of three account or group actions on the target id, chosen by
 * kind.
 */
package app.feed.ui;

import app.feed.FeedViewModel;
import app.feed.FeedViewModel2;

public final class ResetAction implements h6.a_2 {
    public final int kind;
    public final FeedViewModel viewModel;
    public final String targetId;
    public final androidx.compose.runtime.MutableState dialogState;

    public ResetAction(FeedViewModel2 feedViewModel2, FeedViewModel viewModel, String targetId, androidx.compose.runtime.MutableState dialogState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.targetId = targetId;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // In every branch the dialog state is set to false before the view-model call: kind 0
        // toggles group membership, 1 toggles friendship, and any other value unbans the account.
        switch (this.kind) {
            case 0:
                // Because the dialog is closed first, it is already false even if the call that
                // follows throws.
                this.dialogState.setValue(Boolean.FALSE);
                FeedViewModel2.toggleGroupMembership(this.viewModel, this.targetId);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.dialogState.setValue(Boolean.FALSE);
                FeedViewModel2.toggleFriend(this.viewModel, this.targetId);
                return kotlin.Unit.INSTANCE;
            default:
                this.dialogState.setValue(Boolean.FALSE);
                FeedViewModel2.unbanAccount(this.viewModel, this.targetId);
                return kotlin.Unit.INSTANCE;
        }
    }
}
