// Runtime helpers for the adapters: the inline Compose code the decompiled callers expanded, handed on to the real
// runtime (Updater.set, packed value classes).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** Updater.set for the decompiled node emitters: (composer, setter, value). */
fun updaterSet(composer: Any?, block: Any?, value: Any?) =
    Updater<ComposeUiNode>(wrap(composer)).set(value, block as ComposeUiNode.(Any?) -> Unit)

/** The packed Long form of a TextUnit that decompiled callers pass around (see [textUnit]). */
fun packed(unit: TextUnit): Long {
    val type = when (unit.type) {
        TextUnitType.Sp -> 1L
        TextUnitType.Em -> 2L
        else -> 0L
    }
    return (type shl 32) or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
}
