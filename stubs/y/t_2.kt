// R8 name of foundation's ColumnMeasurePolicy, seen by the decompiled code only as a MeasurePolicy.
@file:Suppress("ClassName")

package y

typealias t_2 = androidx.compose.ui.layout.MeasurePolicy
