package app.feed.ui

import app.feed.FeedViewModel

/** A pull on the profile page: the wall of [profileId] again from its first page. */
class RefreshAction(val viewModel: FeedViewModel, val profileId: String) : () -> Unit {
    override fun invoke() {
        viewModel.loadWall(profileId, true)
    }
}
