// Misnamed TextAlign built from its int value (the same as V0.g_2): TextIndent(5) is TextAlign.Start.
@file:Suppress("FunctionName")

package style

fun TextIndent(value: Int): androidx.compose.ui.text.style.TextAlign = V0.g_2(value)
