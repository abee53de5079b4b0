// Invented name of CompositionLocalConsumerModifierNodeKt: currentValueOf(node, local).
@file:Suppress("UNCHECKED_CAST")

package node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object NodeLocals {
    /**
     * Takes any objects and casts them, so a null or wrong node throws at run time, not at compile
     * time.
     */
    @JvmStatic
    fun currentValueOf(node: Any?, local: Any?): Any? =
        (node as CompositionLocalConsumerModifierNode).currentValueOf(local as CompositionLocal<Any?>)
}
