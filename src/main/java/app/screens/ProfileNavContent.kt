/*
 * One callback type with two uses chosen by kind, so its constructor slots hold different objects
 * depending on kind. With kind 0 it acts on a NavGraphBuilder and registers four routes,
 * groupfeed, memberslist, friendlist and grouplist. Each route gets feed or list content built
 * from the padding, the navigator, the profile activity and a view model. Every other kind acts on
 * a LazyListScope. It emits one row for each entry of a row list when the first state's collection
 * is not empty, and otherwise a single empty-state row backed by a FaveViewModel.
 */
package app.screens

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.feed.FaveViewModel
import app.feed.FeedViewModel
import app.feed.FollowersViewModel
import app.feed.FriendsViewModel
import app.feed.GroupsViewModel
import functions.BooleanCallback
import lambdas.ComposableLambda
import layout.Insets
import lazylist.LazyListScope
import mm.vkvideofeeddownload.activity.ProfileMainActivity
import navgraph.Destinations
import androidx.navigation.NavGraphBuilder
import navigation.Navigator
import rows.EmptyRowContent
import rows.RowItemContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
class ProfileNavContent(
    val activity: Any?,
    val selectedState: Any?,
    val host: Any?,
    val listState: Any?,
    val viewModel: Any?,
    val memberState: Any?,
    val owner: ViewModel,
    val kind: Int
) : BooleanCallback {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            // In this branch the slots do not match their names: activity holds the Insets,
            // selectedState the Navigator, host the FeedViewModel and listState the
            // ProfileMainActivity; viewModel, memberState and owner hold the followers, friends
            // and groups view models. Any other type makes a cast throw.
            0->{
                val builder = p1 as NavGraphBuilder
                val feedViewModel = host as FeedViewModel
                val innerPadding = activity as Insets
                val navController = selectedState as Navigator
                val profileActivity = listState as ProfileMainActivity

                // All four destinations share the same padding, navigator and profile activity;
                // only the content class, the kind number and the view model differ.
                Destinations.composable(
                    builder,
                    "groupfeed",
                    ComposableLambda(2030472202, FeedContentLambda(innerPadding, navController, feedViewModel, profileActivity, 1), true)
                )

                val followersViewModel = viewModel as FollowersViewModel
                Destinations.composable(
                    builder,
                    "memberslist",
                    ComposableLambda(
                        -1454095309,
                        ScreenLambda2(innerPadding, profileActivity, followersViewModel, 4),
                        true
                    )
                )
                val friendsViewModel = memberState as FriendsViewModel
                Destinations.composable(
                    builder,
                    "friendlist",
                    ComposableLambda(
                        -1596375150,
                        ScreenLambda2(innerPadding, profileActivity, friendsViewModel, 5),
                        true
                    )
                )
                // owner is declared as ViewModel, but in this branch it must be a GroupsViewModel.
                val groupViewModel = owner as GroupsViewModel
                Destinations.composable(
                    builder,
                    "grouplist",
                    ComposableLambda(
                        -1738654991,
                        ScreenLambda2(innerPadding, profileActivity, groupViewModel, 6),
                        true
                    )
                )
            }
            else->{
                // In this branch activity, selectedState, viewModel, memberState and listState are
                // MutableStates, and host is an Activity.
                val scope = p1 as LazyListScope
                // The emptiness check reads activity's collection, but the row count comes from
                // selectedState; if the first has entries and the second is empty, zero rows are
                // emitted.
                if (!((activity as MutableState<*>).value as Collection<*>).isEmpty()) {
                    val rows = selectedState as MutableState<*>
                    // The size is read now, so the list gets as many items as the row list holds
                    // at this call; for example, 12 rows gives 12 items.
                    val size = (rows.value as SnapshotStateList<Any?>).size
                    val viewModelState = viewModel as MutableState<*>
                    val memberListState = memberState as MutableState<*>
                    val hostActivity = host as Activity
                    val listItemsState = listState as MutableState<*>
                    LazyListScope.items(
                        scope,
                        size,
                        ComposableLambda(
                            -2087649563,
                            RowItemContent(hostActivity, rows as Q.a0_2, listItemsState as Q.a0_2, viewModelState as Q.a0_2, memberListState as Q.a0_2, 1),
                            true
                        )
                    )
                } else {
                    // owner must be a FaveViewModel here; exactly one item is emitted, so the list
                    // still shows a row when it has no data.
                    val faveViewModel = owner as FaveViewModel
                    LazyListScope.items(
                        scope,
                        1,
                        ComposableLambda(
                            -402470852,
                            EmptyRowContent(faveViewModel, 1),
                            true
                        )
                    )
                }
            }
        }
        return Unit
    }
}
