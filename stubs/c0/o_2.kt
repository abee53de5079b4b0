// R8 name of Modifier.Companion, the empty Modifier: a is the instance. It hands every Modifier call on to the real
// Modifier companion, so o_2.a behaves as `Modifier` wherever it is passed.
@file:Suppress("ClassName")

package c0

import androidx.compose.ui.Modifier

object o_2 : Modifier by Modifier {
    @JvmField
    val a: o_2 = this

    override fun then(other: Modifier): Modifier = other

    override fun toString(): String = "Modifier"
}
