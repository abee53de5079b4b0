package app.screens

import androidx.compose.runtime.MutableState

/** Writes what a field reports into its state: the search text (kind 15), the field's active flag (16). */
class StateUpdate(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
