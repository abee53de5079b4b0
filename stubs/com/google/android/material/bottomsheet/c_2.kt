// R8 name of Material's BottomSheetBehavior.StateSettlingTracker, as the merged runnable (app.dispatch.TaskRunnable)
// that holds its settle runnable reads it: e the behavior, b the target state, c whether a settle is posted, a(state)
// sets the behavior's state. Stand-in: the real behavior runs its own.
@file:Suppress("ClassName")

package com.google.android.material.bottomsheet

open class c_2(@JvmField val e: BottomSheetBehavior<*>, @JvmField var b: Int) {
    @JvmField
    var c = false

    fun a(state: Int) {
        e.state = state
    }
}
