// Reaches BottomSheetBehavior's package-private drag helper and setStateInternal for the merged runnable
// (app.dispatch.TaskRunnable kind 19, the behavior's settle runnable; see app.dispatch's LibraryMembers.kt).
package com.google.android.material.bottomsheet

import androidx.customview.widget.ViewDragHelper

object BehaviorAccess {
    @JvmStatic
    fun dragHelper(behavior: BottomSheetBehavior<*>): ViewDragHelper? = behavior.viewDragHelper

    @JvmStatic
    fun setStateInternal(behavior: BottomSheetBehavior<*>, state: Int) = behavior.setStateInternal(state)
}
