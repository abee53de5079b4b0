package app.common

import app.feed.NewsfeedViewModel

/** A pull to refresh: kind 5 reloads the news feed from its first page. */
class RefreshCallback(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        (target as NewsfeedViewModel).load(true)
    }
}
