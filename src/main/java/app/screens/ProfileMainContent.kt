package app.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import app.feed.FeedViewModel
import app.feed.FollowersViewModel
import app.feed.FriendsViewModel
import app.feed.GroupsViewModel
import mm.vkvideofeeddownload.activity.ProfileMainActivity

/**
 * The profile activity's navigation host (ComposeScreens case 1): the profile page "groupfeed" as start, and its
 * members, friends and groups lists, as ProfileNavContent kind 0 registers them.
 */
class ProfileMainContent(
    private val navController: i3.x_2,
    private val padding: PaddingValues,
    private val feedViewModel: FeedViewModel,
    private val activity: ProfileMainActivity,
    private val followersViewModel: FollowersViewModel,
    private val friendsViewModel: FriendsViewModel,
    private val groupsViewModel: GroupsViewModel,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? = compose.call(composer) { Content() }

    @Composable
    private fun Content() {
        NavHost(navController, startDestination = "groupfeed") {
            ProfileNavContent(
                y.K.of(padding), navController, feedViewModel, activity, followersViewModel, friendsViewModel,
                groupsViewModel, 0,
            ).invoke(this)
        }
    }
}
