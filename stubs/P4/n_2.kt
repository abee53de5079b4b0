// R8 name of Material's SnackbarManager.SnackbarRecord(duration, callback): a holds the callback weakly, b is the
// duration.
@file:Suppress("ClassName")

package P4

import java.lang.ref.WeakReference

class n_2(@JvmField var b: Int, callback: g_2) {
    @JvmField
    val a: WeakReference<g_2> = WeakReference(callback)
}
