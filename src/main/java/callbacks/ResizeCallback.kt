package callbacks

import libra.LayoutLibra

/**
 * MozaikLayout's row callback: onResize scores one row (`choice`, its photo indices up to the first -1) at the
 * height in size[1] into `criterion`. It is also the LayoutLibra the solver is built with.
 */
interface ResizeCallback<C, S, R> : LayoutLibra {
    fun onResize(choice: C, size: S, criterion: R)
}
