package app.actions

import androidx.compose.runtime.MutableState

/** Closes what the state shows: kind 9 is the bottom sheet's dismissal. */
class StateAction(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}
