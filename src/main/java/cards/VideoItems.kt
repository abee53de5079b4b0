package cards

import android.app.Activity
import app.feed.FeedViewModel2
import app.videos.FeedVideoItem
import com.vk.sdk.api.model.VKApiVideo

/** A video's card (FeedVideoItem) for callers that hand over their composer; onSelect as FeedVideoItem takes it. */
object VideoItems {
    @JvmStatic
    fun VideoItem(activity: Activity, video: VKApiVideo, viewModel: FeedViewModel2, onSelect: Any, composer: Any?, changed: Int) =
        compose.call(composer) { FeedVideoItem(activity, video, viewModel, onSelect) }
}
