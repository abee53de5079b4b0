/*
 * Draws the signed-in user's followers screen in the main route's content slot.
 */
package destinations

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.feed.FollowersViewModel
import members.FollowersScreen

/** The main screen's followers route: the signed-in user's followers. */
object RouteContent {
    @JvmStatic
    fun render(insets: PaddingValues, composer: Any?, changed: Int) = compose.call(composer) { Followers(insets) }

    @Composable
    private fun Followers(insets: PaddingValues) {
        val viewModel: FollowersViewModel = viewModel()
        // The cast throws if the composition's context is not an Activity.
        val activity = LocalContext.current as Activity
        // Without a session the user id is the empty string, not null.
        val userId = sdk.Sdk.session()?.userId ?: ""
        FollowersScreen(insets, activity, viewModel, userId, "user")
    }
}
