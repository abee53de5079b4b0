/*
 * Small static helpers that let Java callers write a Compose state or take a list's last index.
 */
package app.collect

import androidx.compose.runtime.MutableState

/** State setters of the cards, and kotlin's List.lastIndex. */
object CardKt {
    /**
     * Gives -1 for an empty list, as lastIndex does.
     */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    @JvmStatic
    fun setFlag(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setLoading(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setRememberedFlag(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }
}
