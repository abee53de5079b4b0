// R8 name of ImageVector (Kotlin callers; Java callers use the real type).
@file:Suppress("ClassName")

package p0

typealias f = androidx.compose.ui.graphics.vector.ImageVector
