package app.screens

import transition.SharedLayout

/**
 * A scaffold body (padding, composer, changed), by kind. Kind 1 is the photo album screen's: a shared-transition
 * layout around its nav host (SheetComposable kind 0), with the nav controller, view model, activity and photos
 * given here (the list last). Kind 0 (ThemedScreen's body) is built by no screen.
 */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : h6.f {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            1 -> {
                val padding = p1 as y.K
                SharedLayout.layout(null, SheetComposable(first, padding, second, third, fourth, 0), p2, 48, 1)
            }
            else -> {}
        }
        return Unit
    }
}
