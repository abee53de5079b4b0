// R8 name of foundation's PaddingValues as the decompiled screens see it (b() = calculateBottomPadding,
// c() = calculateTopPadding, in dp). The Scaffold adapter (M.d1_2) and PaddingValues(...) (layout.a_2.b)
// hand real PaddingValues on through of().
@file:Suppress("ClassName")

package y

import androidx.compose.foundation.layout.PaddingValues

interface K : layout.Insets {
    fun b(): Float = calculateBottomPadding().value

    fun c(): Float = calculateTopPadding().value

    companion object {
        @JvmStatic
        fun of(real: Any?): K = real as? K ?: PaddingValuesOf(real as PaddingValues)
    }
}

private class PaddingValuesOf(@JvmField val real: PaddingValues) : K, PaddingValues by real {
    override fun equals(other: Any?) = other is PaddingValuesOf && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
