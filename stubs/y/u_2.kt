// R8 name of foundation's ColumnScopeInstance (a = the instance), also the type the decompiled column content
// casts its receiver to. Real Compose hands column content a real ColumnScope, which of() passes on as a u_2.
@file:Suppress("ClassName")

package y

import androidx.compose.foundation.layout.ColumnScope

interface u_2 : ColumnScope {
    companion object {
        @JvmField
        val a: u_2 = ColumnScopeOf(compose.widgets.Internals.columnScope())

        @JvmStatic
        fun of(real: Any?): u_2 =
            real as? u_2 ?: if (real === (a as ColumnScopeOf).real) a else ColumnScopeOf(real as ColumnScope)
    }
}

private class ColumnScopeOf(@JvmField val real: ColumnScope) : u_2, ColumnScope by real {
    override fun equals(other: Any?) = other is ColumnScopeOf && other.real == real
    override fun hashCode() = real.hashCode()
}

/** foundation's HorizontalAlignElement(alignment), the modifier of ColumnScope.align(alignment). */
fun horizontalAlignElement(alignment: androidx.compose.ui.Alignment.Horizontal): androidx.compose.ui.Modifier =
    with(u_2.a) { androidx.compose.ui.Modifier.align(alignment) }
