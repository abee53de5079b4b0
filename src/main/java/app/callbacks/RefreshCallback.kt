package app.callbacks

import android.app.Activity
import app.feed.FeedViewModel

/**
 * A screen's back or refresh action: kind 2 (the licences screen's back button) closes the activity in target;
 * kind 6 (a FeedViewModel list's pull to refresh) ends the refresh, as the wall pages' callbacks do, since the view
 * model keeps no owner to reload.
 */
class RefreshCallback(@JvmField val kind: Int, @JvmField val target: Any?) : h6.a_2 {
    override fun invoke(): Any {
        when (kind) {
            6 -> (target as FeedViewModel).isRefreshing.value = false
            else -> (target as Activity).finish()
        }
        return Unit
    }
}
