package app.download.ui2

import androidx.compose.runtime.MutableState

/** Writes a video card's remembered flag (StateSetter kinds 4 and 5). */
object VideoDetailsContent {
    @JvmStatic
    fun setLiked(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}
