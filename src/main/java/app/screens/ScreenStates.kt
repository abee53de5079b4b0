package app.screens

import androidx.compose.runtime.MutableState

/** Writes a remembered flag (the post menu's expanded state after "Hide page's posts"). */
object ScreenStates {
    @JvmStatic
    fun setFlag(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}
