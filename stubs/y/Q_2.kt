// R8 name of foundation's RowMeasurePolicy, seen by the decompiled code only as a MeasurePolicy.
@file:Suppress("ClassName")

package y

typealias Q_2 = androidx.compose.ui.layout.MeasurePolicy
