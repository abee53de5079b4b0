// R8 name of foundation's LayoutWeightElement, built as y.c0_2(weight, fill): the modifier of
// RowScope/ColumnScope.weight(weight, fill), fill given as 0 / 1.
@file:Suppress("ClassName", "FunctionName")

package y

import androidx.compose.ui.Modifier

fun c0_2(weight: Number, fill: Any): Modifier =
    with(u_2.a) { Modifier.weight(weight.toFloat(), fill == true || fill is Number && fill.toInt() != 0) }
