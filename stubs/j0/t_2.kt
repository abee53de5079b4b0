// R8 name of Color.Companion, after R8 dropped the named colors the app never used: b = Black (the icon fill),
// c = DarkGray, d = Gray, e = LightGray, f = White, g = Transparent. Colors pass as their packed Long value.
@file:Suppress("ClassName")

package j0

import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.DarkGray.value.toLong()
    @JvmField val d: Long = Color.Gray.value.toLong()
    @JvmField val e: Long = Color.LightGray.value.toLong()
    @JvmField val f: Long = Color.White.value.toLong()
    @JvmField val g: Long = Color.Transparent.value.toLong()
}
