// R8 name of SolidColor, built from a packed Color.
@file:Suppress("FunctionName")

package j0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun P_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
