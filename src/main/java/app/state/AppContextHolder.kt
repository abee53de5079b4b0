package app.state

import androidx.compose.runtime.MutableState

/** State setters as the search bar's clear action calls them. */
object AppContextHolder {
    @JvmStatic
    fun setState(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }
}
