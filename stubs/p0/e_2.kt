// R8 name of ImageVector.Builder: built as (name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
// tintColor, tintBlendMode, autoMirror, defaults mask); a(builder, pathData, fill) is addPath with the other path
// parameters at their defaults, b() is build().
@file:Suppress("ClassName", "UNCHECKED_CAST")

package p0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import compose.isDefault

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int,
) {
    @JvmField
    val real = ImageVector.Builder(
        if (default.isDefault(0)) "" else name,
        Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (default.isDefault(5)) Color.Unspecified else Color(tintColor.toULong()),
        if (default.isDefault(6)) BlendMode.SrcIn else blendMode(tintBlendMode),
        if (default.isDefault(7)) false else autoMirror,
    )

    fun b(): ImageVector = real.build()

    companion object {
        @JvmStatic
        fun a(builder: e_2, pathData: List<*>, fill: Brush?): e_2 {
            builder.real.addPath(pathData = pathData as List<PathNode>, fill = fill)
            return builder
        }

        /** A BlendMode from its int value (the modes an icon tint can take). */
        private fun blendMode(value: Int): BlendMode = when (value) {
            3 -> BlendMode.SrcOver
            9 -> BlendMode.SrcAtop
            13 -> BlendMode.Modulate
            14 -> BlendMode.Screen
            else -> BlendMode.SrcIn
        }
    }
}
