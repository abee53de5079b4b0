// Invented name for foundation's Arrangement (= y.j_2): columnArrangement = Top, Column's default.
package layout

object Arrangements {
    @JvmField
    val columnArrangement: androidx.compose.foundation.layout.Arrangement.Vertical = y.j_2.b
}
