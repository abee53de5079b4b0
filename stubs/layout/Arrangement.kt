// Invented name for foundation's Arrangement (= y.j_2): top = Top, center = Center.
package layout

object Arrangement {
    @JvmField
    val top: androidx.compose.foundation.layout.Arrangement.Vertical = y.j_2.b

    @JvmField
    val center: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = y.j_2.d
}
