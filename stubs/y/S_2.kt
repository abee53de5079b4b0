// R8 name of foundation's RowScopeInstance, also the type the decompiled row content casts its receiver to:
// a = the instance; a(scope, modifier) = scope.weight(modifier, 1f). Real Compose hands row content a real
// RowScope, which of() passes on as an S_2.
@file:Suppress("ClassName")

package y

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

interface S_2 : layout.ButtonScope {
    companion object {
        @JvmField
        val a: S_2 = RowScopeOf(compose.widgets.Internals.rowScope())

        @JvmStatic
        fun a(scope: S_2, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }

        @JvmStatic
        fun of(real: Any?): S_2 = real as? S_2 ?: if (real === (a as RowScopeOf).real) a else RowScopeOf(real as RowScope)
    }
}

private class RowScopeOf(@JvmField val real: RowScope) : S_2, RowScope by real {
    override fun equals(other: Any?) = other is RowScopeOf && other.real == real
    override fun hashCode() = real.hashCode()
}
