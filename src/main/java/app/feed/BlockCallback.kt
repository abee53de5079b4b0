package app.feed

import app.callback.ApiCallback
import app.media2.TaggedSlot

/**
 * The answer to account.ban (FeedViewModel.blockUser): the owner is now on the viewer's blacklist, so the
 * profile's header and action sheet offer Unblock (FeedViewModel2.unbanAccount) instead of Block.
 */
class BlockCallback(val viewModel: FeedViewModel) : ApiCallback() {

    override fun onResponse(response: TaggedSlot) {
        viewModel.refreshing = true
    }
}
