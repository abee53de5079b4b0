/*
 * Handles a submitted search by reading the text held in the query state. Non-empty text clears
 * the active flag through FeedUtils.setLoading and turns searching on. It then stores the text as
 * the view model's search query, reloads the wall for profileId with true, and hides the keyboard.
 * Empty text clears the active flag, turns searching off and hides the keyboard without loading.
 * Both values of mode run the same steps.
 */
package app.feed.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.feed.FeedViewModel
import app.vkfeed.FeedUtils

/**
 * Runs when a search is submitted. It reads the text from queryState; the p1 argument is not used.
 */
class SearchQueryListener(
    val viewModel: FeedViewModel,
    val profileId: String,
    val keyboardController: SoftwareKeyboardController?,
    val queryState: MutableState<String>,
    val activeState: MutableState<Boolean>,
    val searchingState: MutableState<Boolean>,
    val mode: Int
) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (mode == 0) {
            // The check is on length only, so text made only of spaces still starts a search.
            if (queryState.value.length > 0) {
                FeedUtils.setLoading(activeState, false)
                searchingState.value = true
                viewModel.searchQuery.value = queryState.value
                viewModel.loadWall(profileId, true)
                // With a null controller the keyboard is left as is, and every other step still
                // runs.
                keyboardController?.hide()
            } else {
                FeedUtils.setLoading(activeState, false)
                searchingState.value = false
                keyboardController?.hide()
            }
        } else {
            if (queryState.value.length > 0) {
                FeedUtils.setLoading(activeState, false)
                searchingState.value = true
                viewModel.searchQuery.value = queryState.value
                viewModel.loadWall(profileId, true)
                keyboardController?.hide()
            } else {
                FeedUtils.setLoading(activeState, false)
                searchingState.value = false
                keyboardController?.hide()
            }
        }
    }

}
