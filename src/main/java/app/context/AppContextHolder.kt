/*
 * Static entry points that run the news feed screen or one video card inside the composer a caller
 * passes in.
 */
package app.context

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.feed.NewsfeedViewModel
import app.videos.FeedVideoItem
import com.vk.sdk.api.model.VKApiVideo
import feed.NewsfeedScreen

/** The news feed screen and a video's card, under the name their recomposition lambdas call. */
object AppContextHolder {
    @JvmStatic
    fun NewsfeedScreen(insets: PaddingValues, viewModel: NewsfeedViewModel, activity: Activity, composer: Any?, changed: Int) =
        compose.call(composer) { NewsfeedScreen(insets, viewModel, activity) }

    /**
     * The card's view model comes from viewModel(), so it is the instance scoped to the current
     * ViewModelStoreOwner and is shared with other lookups in that owner.
     */
    @JvmStatic
    fun VideoScreen(activity: Activity, video: VKApiVideo, onSelect: Any, composer: Any?, changed: Int) =
        compose.call(composer) { FeedVideoItem(activity, video, viewModel(), onSelect) }
}
