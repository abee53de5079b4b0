package listing

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import app.feed.FriendsViewModel
import friends.FriendsScreen

/** The friends screen, under the name its recomposition lambda calls. */
object RepostsList {
    @JvmStatic
    fun FriendsScreen(insets: PaddingValues, activity: Activity, viewModel: FriendsViewModel, id: String, composer: Any?, changed: Int) =
        compose.call(composer) { FriendsScreen(insets, activity, viewModel, id) }
}
