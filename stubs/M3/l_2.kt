// R8 name of Material's SnackbarManager, for the code that shows a snackbar through it: a is the lock, b a main
// Handler, c the record shown and d the one waiting; f() is getInstance, g(callback) says whether that callback's
// record is the one shown, m(record) shows it again for its (new) duration, c(record, event) dismisses it and n()
// shows the waiting record. Showing and dismissing go through each record's callback to the real snackbar, whose
// own SnackbarManager keeps order and timing; c(...) therefore answers false, so that the caller shows the next
// record at once and the real manager queues it after the dismissed one.
@file:Suppress("ClassName")

package M3

import android.os.Handler
import android.os.Looper
import noticebar.NoticeCallback

class l_2 private constructor() : notices.NoticeManager() {
    @JvmField
    val a: Any = lock

    @JvmField
    val b: Any = Handler(Looper.getMainLooper())

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    fun g(callback: P4.g_2?): Boolean = isCurrent(callback)

    override fun isCurrent(callback: NoticeCallback?): Boolean =
        callback != null && (c as P4.n_2?)?.a?.get() === callback

    fun m(record: P4.n_2) {
        record.a.get()?.show(record.b)
    }

    fun c(record: P4.n_2, event: Int): Boolean {
        record.a.get()?.dismiss(event)
        return false
    }

    fun n() {
        val next = d as P4.n_2? ?: return
        c = next
        d = null
        next.a.get()?.show(next.b)
    }

    companion object {
        private val instance by lazy { l_2() }

        @JvmStatic
        fun f(): l_2 = instance
    }
}
