// R8 name of material3's ColorScheme as read through M.C_2.a: the fields the code reads, raw Color values
// named by their declaration order (n = background, q = onSurface, s = onSurfaceVariant).
@file:Suppress("ClassName")

package M

import androidx.compose.material3.ColorScheme

class A_2(@JvmField val real: ColorScheme) {
    @JvmField
    val n: Long = real.background.value.toLong()

    @JvmField
    val q: Long = real.onSurface.value.toLong()

    @JvmField
    val s: Long = real.onSurfaceVariant.value.toLong()
}
