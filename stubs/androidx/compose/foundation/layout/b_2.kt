// R8 name of foundation's BoxScopeInstance (a = the instance; a(modifier, alignment) = align), also the type
// the decompiled box content casts its receiver to. Real Compose hands box content a real BoxScope, which of()
// passes on as a b_2.
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface b_2 : BoxScope {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

    companion object {
        @JvmField
        val a: b_2 = BoxScopeOf(compose.widgets.Internals.boxScope())

        @JvmStatic
        fun of(real: Any?): b_2 = real as? b_2 ?: if (real === (a as BoxScopeOf).real) a else BoxScopeOf(real as BoxScope)
    }
}

private class BoxScopeOf(@JvmField val real: BoxScope) : b_2, BoxScope by real {
    override fun equals(other: Any?) = other is BoxScopeOf && other.real == real
    override fun hashCode() = real.hashCode()
}
