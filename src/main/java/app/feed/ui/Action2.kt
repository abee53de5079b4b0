package app.feed.ui

import androidx.compose.runtime.MutableState

/**
 * A button of the profile's action sheet that opens something else: closes the sheet ([sheetState] false) and
 * raises [target]. Kind 0 is the report button, kind 1 the block button (its confirmation).
 */
@Suppress("UNCHECKED_CAST")
class Action2(val sheetState: MutableState<*>, val target: MutableState<*>, val kind: Int) : h6.a_2 {
    override fun invoke(): Any {
        (sheetState as MutableState<Any?>).value = false
        (target as MutableState<Any?>).value = true
        return Unit
    }
}
