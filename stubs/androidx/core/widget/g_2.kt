// R8 name of core's ListViewAutoScrollHelper (AutoScrollHelper), as the merged runnable (app.dispatch.TaskRunnable)
// that holds its scroll-animation runnable reads it: c the target view, q the list, a the clamped scroller, m/n/o its
// "needs reset", "needs cancel" and "animating" flags, e() whether it should keep scrolling. Stand-in: the real helper
// runs its own runnable.
@file:Suppress("ClassName")

package androidx.core.widget

import android.view.View
import android.widget.ListView

open class g_2(@JvmField val q: ListView) {
    @JvmField val c: View = q
    @JvmField val a = Scroller()
    @JvmField var m = false
    @JvmField var n = false
    @JvmField var o = false

    open fun e(): Boolean = false

    /** AutoScrollHelper's ClampedScroller: d target velocity, e start time, f delta time, g stop time, h stop value,
     * i ramp-down duration; a(now) the current ramp value. */
    class Scroller {
        @JvmField var d = 0f
        @JvmField var e = 0L
        @JvmField var f = 0L
        @JvmField var g = 0L
        @JvmField var h = 0f
        @JvmField var i = 0

        fun a(now: Long): Float = 0f
    }
}
