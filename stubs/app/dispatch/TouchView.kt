// Invented name of Compose UI's AndroidComposeView (internal to Compose) as its resend-motion-event runnable
// (app.dispatch.TaskRunnable kind 0) reads it: the last motion event, the time of the last layout, and the re-send of
// that event as a move or hover move. Stand-in: the real view posts its own runnable.
package app.dispatch

import android.content.Context
import android.view.MotionEvent
import android.view.View

open class TouchView(context: Context) : View(context) {
    @JvmField
    var previousMotionEvent: MotionEvent? = null

    @JvmField
    var lastEventTime = 0L

    /** Sends a copy of event with action and eventTime, as a hover event when the action is one or forceHover. */
    fun dispatchTouchOrHover(event: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {
        val copy = MotionEvent.obtain(event.downTime, eventTime, action, event.x, event.y, event.metaState)
        try {
            if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_EXIT) {
                dispatchGenericMotionEvent(copy)
            } else {
                dispatchTouchEvent(copy)
            }
        } finally {
            copy.recycle()
        }
    }
}
