package app.state

import androidx.compose.runtime.MutableState

/** Setters for remembered flags, as the dialog callbacks call them. */
object ToggleUtils {
    @JvmStatic
    fun setRememberedFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
