/*
 * Turns a stored target id into one of four view-model calls when invoked, chosen by the kind
 * field; every branch returns kotlin.Unit.INSTANCE.
 */
package app.feed.ui;

import app.feed.FeedViewModel;
import app.feed.FeedViewModel2;

public final class AlbumActionHandler implements h6.a_2 {
    public final int kind;
    public final FeedViewModel viewModel;
    public final String targetId;

    /**
     * Fixes kind at 3, which falls to the default branch, so invoking runs searchWall(targetId,
     * true).
     */
    public AlbumActionHandler(FeedViewModel viewModel, String targetId) {
        this.kind = 3;
        this.viewModel = viewModel;
        this.targetId = targetId;
    }

    public AlbumActionHandler(FeedViewModel2 feedViewModel2, FeedViewModel viewModel, String targetId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.targetId = targetId;
    }

    @Override
    public final Object invoke() {
        // Kind 0 toggles group membership, 1 unbans the account, 2 toggles friendship, and any
        // other value, such as 3 or 9, searches the wall.
        switch (this.kind) {
            case 0:
                FeedViewModel2.toggleGroupMembership(this.viewModel, this.targetId);
                return kotlin.Unit.INSTANCE;
            case 1:
                FeedViewModel2.unbanAccount(this.viewModel, this.targetId);
                return kotlin.Unit.INSTANCE;
            case 2:
                FeedViewModel2.toggleFriend(this.viewModel, this.targetId);
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.searchWall(this.targetId, true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
