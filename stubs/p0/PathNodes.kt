// R8 names of the vector PathNode classes, built by the decompiled icon code: n_2 = MoveTo, m_2 = LineTo,
// l_2 = HorizontalTo, u_2 = RelativeLineTo, z_2 = RelativeVerticalTo, j_2.c = Close.
@file:Suppress("ClassName", "FunctionName")

package p0

import androidx.compose.ui.graphics.vector.PathNode

fun n_2(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)

fun m_2(x: Float, y: Float): PathNode = PathNode.LineTo(x, y)

fun l_2(x: Float): PathNode = PathNode.HorizontalTo(x)

fun u_2(dx: Float, dy: Float): PathNode = PathNode.RelativeLineTo(dx, dy)

fun z_2(dy: Float): PathNode = PathNode.RelativeVerticalTo(dy)

object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}
