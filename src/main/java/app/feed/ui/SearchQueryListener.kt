package app.feed.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.feed.FeedViewModel
import app.vkfeed.FeedUtils
import kotlin.Unit

/**
 * Runs when a search is submitted. It reads the text from state1; the p1 argument is not used.
 */
class SearchQueryListener(
    val viewModel: FeedViewModel,
    val local: String,
    val query: SoftwareKeyboardController?,
    val state1: MutableState<String>,
    val state2: MutableState<Boolean>,
    val state3: MutableState<Boolean>,
    val searchIdSem: Int
) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (searchIdSem == 0) {
            // Non-empty text is stored as the search query and reloads the wall from the start.
            // Empty text only clears the search flag.
            if (state1.value.length > 0) {
                FeedUtils.setLoading(state2, false)
                state3.value = true
                val value = state1.value
                viewModel.searchQuery.value = value
                viewModel.loadWall(local, true)
                // The keyboard is hidden in every branch.
                query?.hide()
            } else {
                FeedUtils.setLoading(state2, false)
                state3.value = false
                query?.hide()
            }
        } else {
            if (state1.value.length > 0) {
                FeedUtils.setLoading(state2, false)
                state3.value = true
                val value = state1.value
                viewModel.searchQuery.value = value
                viewModel.loadWall(local, true)
                query?.hide()
            } else {
                FeedUtils.setLoading(state2, false)
                state3.value = false
                query?.hide()
            }
        }
    }

}
