package app.vkfeed

import androidx.compose.runtime.MutableState

/** State setter of the feed's flags (StateSetter kinds 13 and 14). */
object FeedContent {
    @JvmStatic
    fun setFlag(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }
}
