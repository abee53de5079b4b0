package app.navigation

import mm.vkvideofeeddownload.R
import navitems.NavItem

/** The main screen's destinations, in the order of its bottom bar. */
sealed class Route(route: String, label: String, icon: Int) : NavItem(route, label, icon) {
    /** The news feed of posts with videos and photos. */
    object Photo : Route("photo", "Feed", R.drawable.ic_nav_feed)

    object Groups : Route("groups", "Groups", R.drawable.ic_nav_groups)

    object Friends : Route("friends", "Friends", R.drawable.ic_nav_friends)

    object Followers : Route("followers", "Followers", R.drawable.ic_nav_followers)

    object Fave : Route("fave", "Bookmarks", R.drawable.ic_nav_fave)

    companion object {
        @JvmStatic
        val items: List<Route> get() = listOf(Photo, Groups, Friends, Followers, Fave)
    }
}
