// R8 name of Painter (Kotlin callers; Java callers use the real type).
@file:Suppress("ClassName")

package o0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
