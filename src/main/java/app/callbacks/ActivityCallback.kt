package app.callbacks

import android.app.Activity

/**
 * A click that acts on [activity]. The app builds kind 3 only: the album toolbar's back arrow, which closes the
 * album screen.
 */
class ActivityCallback(@JvmField val kind: Int, @JvmField val activity: Activity) : h6.a_2 {
    override fun invoke(): Any? {
        activity.finish()
        return Unit
    }
}
