// Invented name of Material's SnackbarManager, as the code drives it: lock, isCurrent(callback). M3.l_2 (the R8
// name) is the one instance, which getInstance returns.
package notices

import noticebar.NoticeCallback

abstract class NoticeManager {
    @JvmField
    val lock = Any()

    abstract fun isCurrent(callback: NoticeCallback?): Boolean

    companion object {
        @JvmStatic
        fun getInstance(): NoticeManager = M3.l_2.f()
    }
}
