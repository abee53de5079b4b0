// R8 names of Compose UI types the decompiled Kotlin holds real objects under (Java callers use the real types):
// r_2 = Modifier, g_2 = Alignment.Horizontal, h = Alignment.Vertical.
@file:Suppress("ClassName")

package c0

typealias r_2 = androidx.compose.ui.Modifier
typealias g_2 = androidx.compose.ui.Alignment.Horizontal
typealias h = androidx.compose.ui.Alignment.Vertical
