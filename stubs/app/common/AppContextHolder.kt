// Misnamed facade: painterResource(id, composer, changed) (the same as p4.e_2.w).
package app.common

object AppContextHolder {
    @JvmStatic
    fun painterResource(id: Int, composer: Any?, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        p4.e_2.w(id, composer, changed)
}
