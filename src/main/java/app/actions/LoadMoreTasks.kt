package app.actions

import app.feed.FollowersViewModel
import app.feed.FriendsViewModel
import app.feed.GroupsViewModel

/**
 * The next page of a list, launched from its last row: paging is switched off until the page arrives (the
 * callback switches it on again), then the request goes out. Each runs as the body of a coroutine.
 */
class LoadMoreUsersTask(
    @JvmField val viewModel: FriendsViewModel,
    @JvmField val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : h6.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        viewModel.hasMore.value = false
        viewModel.loadFriends(id, false)
        return Unit
    }
}

class LoadMoreGroupsTask(
    @JvmField val viewModel: GroupsViewModel,
    @JvmField val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : h6.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        viewModel.hasMore.value = false
        viewModel.loadGroups(id, false)
        return Unit
    }
}

/** The next page of a followers or members list: ownerId and ownerType as loadFollowers takes them. */
class LoadMoreUsers(
    @JvmField val viewModel: FollowersViewModel,
    @JvmField val ownerId: String,
    @JvmField val ownerType: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : h6.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        viewModel.refreshing.value = false
        viewModel.load(ownerId, ownerType, false)
        return Unit
    }
}
