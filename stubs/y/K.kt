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
        fun of(real: Any?): K = real as? K ?: wrap(real as PaddingValues)

        // An anonymous class, which kapt leaves out of its Java stubs (it cannot write PaddingValues' mangled members).
        private fun wrap(padding: PaddingValues): K = object : K, PaddingValues by padding, Wrapper {
            override val real: Any get() = padding
            override fun equals(other: Any?) = other is Wrapper && other.real == padding
            override fun hashCode() = padding.hashCode()
            override fun toString() = padding.toString()
        }
    }
}

private interface Wrapper {
    val real: Any
}
