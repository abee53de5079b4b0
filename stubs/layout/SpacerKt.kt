// Invented name for foundation's SpacerKt (= y.c_2): spacer(composer, modifier) is Spacer.
package layout

object SpacerKt {
    @JvmStatic
    fun spacer(composer: Any?, modifier: androidx.compose.ui.Modifier) = y.c_2.a(composer, modifier)
}
