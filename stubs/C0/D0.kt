// R8 name of the Android SoftwareKeyboardController (DelegatingSoftwareKeyboardController): a() is hide(). Wraps the
// real controller (LocalSoftwareKeyboardController.current) so it passes as C0.g1_2 / C0.D0.
@file:Suppress("ClassName")

package C0

import androidx.compose.ui.platform.SoftwareKeyboardController

class D0(@JvmField val real: SoftwareKeyboardController?) : g1_2 {
    fun a() = hide()

    override fun hide() {
        real?.hide()
    }

    override fun show() {
        real?.show()
    }
}
