// R8 name of TextAlign, built from its int value by the decompiled callers: g_2(3) is TextAlign.Center.
@file:Suppress("FunctionName")

package V0

import androidx.compose.ui.text.style.TextAlign

fun g_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
