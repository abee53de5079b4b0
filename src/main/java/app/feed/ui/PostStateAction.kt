package app.feed.ui

import androidx.compose.runtime.MutableState

/**
 * A wall post's menu choice on the profile page (kind 1): a chosen post (true) is stored in [selectedPost] and
 * [showMenu] raised, the same as PostSelector does for bookmarked posts.
 */
class PostStateAction(selectedPost: MutableState<*>, showMenu: MutableState<*>, kind: Int) :
    (Any?, Any?) -> Unit by PostSelector(selectedPost, showMenu, kind)
