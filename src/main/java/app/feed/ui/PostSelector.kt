package app.feed.ui

import androidx.compose.runtime.MutableState

/**
 * A bookmarked post's menu choice: a chosen post (true) is stored and its report menu raised (kind 2); a post
 * the menu hides (false) needs nothing here.
 */
class PostSelector(
    @JvmField val selectedPost: MutableState<*>,
    @JvmField val showMenu: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(post: Any?, chosen: Any?) {
        if (chosen == true) {
            (selectedPost as MutableState<Any?>).value = post
            (showMenu as MutableState<Any?>).value = true
        }
    }
}
