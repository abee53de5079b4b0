package app.state

import androidx.compose.runtime.MutableState

/** Writes a post menu's expanded state (the menu actions close it with false). */
object FeedStateHelper {
    @JvmStatic
    fun setState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
