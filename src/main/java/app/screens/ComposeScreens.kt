/*
 * Turns one three-argument function object into four different Compose content blocks. The block
 * is picked by caseIndex, which is fixed at construction, and owner is cast to what that block
 * needs: a LoginActivity, a ProfileMainActivity, a VideoItem or a String. Each call casts its
 * arguments to a padding or row receiver, the Composer and an integer of change flags. It then
 * either emits the content or calls skipToGroupEnd when the flags and composer.skipping allow it.
 * The result is always Unit.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import navhost.rememberNavController
import app.common.PhotoAlbumScreen
import app.feed.FeedViewModel
import app.feed.FollowersViewModel
import app.feed.FriendsViewModel
import app.feed.GroupsViewModel
import app.widgets.FeedListState
import licenses.VideoItem
import mm.vkvideofeeddownload.activity.LoginActivity
import mm.vkvideofeeddownload.activity.ProfileMainActivity

/**
 * owner is typed Any because its real type depends on caseIndex, so a mismatched pair fails with
 * ClassCastException at the cast inside invoke, not at construction.
 */
class ComposeScreens(
    private val caseIndex: Int,
    private val owner: Any
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var paddingChanged = (p3 as Number).toInt()
                // When the bits in 6 are zero, the caller has given no change state for
                // innerPadding, so the composer is asked and 4 (changed) or 2 (unchanged) is ORed
                // in.
                if ((paddingChanged and 6) == 0) {
                    paddingChanged = paddingChanged or (if (composer.changed(innerPadding)) 4 else 2)
                }
                // The content runs unless the masked flags equal exactly 18 and the composer is
                // skipping. For example, incoming 16 with unchanged padding becomes 18, and 18 and
                // 19 is 18, so a skipping composer jumps over the group; incoming 0 with changed
                // padding becomes 4, and 4 and 19 is 4, so the content is emitted.
                if ((paddingChanged and 19) != 18 || !composer.skipping) {
                    // Only the bits within 14 are passed on, so PhotoAlbumScreen.Content receives
                    // the padding's change state and none of the other flag bits of this call.
                    PhotoAlbumScreen.Content(innerPadding, owner as LoginActivity, composer, paddingChanged and 14)
                } else {
                    // Skipping still has to close the current group so the composer's position
                    // matches what the emitting branch would have left.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var paddingChanged = (p3 as Number).toInt()
                if ((paddingChanged and 6) == 0) {
                    paddingChanged = paddingChanged or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if ((paddingChanged and 19) != 18 || !composer.skipping) {
                    compose.call(composer) { // the composables below run at this place in the composition
                    val navController = rememberNavController()
                    // viewModel() returns the instance held by the current ViewModelStoreOwner, so
                    // these four view models are reused across recompositions instead of rebuilt
                    // on each call.
                    val feedVm = viewModel<FeedViewModel>()
                    val followersVm = viewModel<FollowersViewModel>()
                    val friendsVm = viewModel<FriendsViewModel>()
                    val groupsVm = viewModel<GroupsViewModel>()
                    val content = ProfileMainContent(
                        navController,
                        innerPadding,
                        feedVm,
                        owner as ProfileMainActivity,
                        followersVm,
                        friendsVm,
                        groupsVm
                    )
                    // ProfileMainContent bundles all seven collected objects and is wrapped as a
                    // composable lambda, so FeedListState.ComposeContent decides where the profile
                    // screen is drawn.
                    FeedListState.ComposeContent(null, composableLambda(composer, 946241805, true, content), composer, 48, 1)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The row-scoped cases test only the bits in 17: with changed equal to 16 and a
                // skipping composer the content is skipped, while any other masked value, such as
                // 17 or 0, emits it.
                if ((changed and 17) != 16 || !composer.skipping) {
                    compose.call(composer) {
                    val videoItem = owner as VideoItem
                    // A full-width column 40 dp high centers the count both ways, so a VideoItem
                    // count of 12 shows as a bold 18 sp "12" in the middle of the row.
                    Column(
                        modifier = Modifier.fillMaxWidth().height(40.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = videoItem.count.toString(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) != 16 || !composer.skipping) {
                    compose.call(composer) {
                    // Here owner is the title text itself, and the 20 dp spacer after it keeps a
                    // gap below the title inside the row.
                    val title = owner as String
                    Text(
                        text = title,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(20.dp))
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
