package app.components

import androidx.compose.runtime.MutableState

/** An option's button in a plain options list: stores the chosen option and closes the list. */
class ItemSelectAction(
    @JvmField val current: String,
    @JvmField val options: Array<String>,
    @JvmField val index: Int,
    @JvmField val choice: MutableState<Any?>,
    @JvmField val visible: MutableState<Any?>,
    @JvmField val selected: MutableState<Any?>,
) : h6.a_2 {
    override fun invoke(): Any {
        choice.value = options[index]
        visible.value = false
        return Unit
    }
}
