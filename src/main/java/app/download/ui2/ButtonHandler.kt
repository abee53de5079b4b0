package app.download.ui2

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel2
import com.vk.sdk.api.model.VKApiVideo

/**
 * A video menu's button action; kind 2, the bookmark item, adds the video to bookmarks or removes it
 * (FeedViewModel2.toggleFavorite) and closes the menu.
 */
class ButtonHandler(
    @JvmField val viewModel: FeedViewModel2,
    @JvmField val video: VKApiVideo,
    @JvmField val expanded: MutableState<Any?>,
    @JvmField val kind: Int,
) : h6.a_2 {
    override fun invoke(): Any? {
        viewModel.toggleFavorite(video)
        expanded.value = false
        return Unit
    }
}
