/*
 * Builds navigation destinations and lazy list or grid contents as a single callback object whose
 * `kind` field, fixed at construction, picks one of five branches in `invoke`. Each constructor
 * stores its arguments in the same six untyped fields. Only `invoke` reads them, casting each
 * field to whatever type its branch expects. Kinds 0 and 1 pair route strings with remembered
 * content lambdas on a builder. Kinds 2, 3 and the fallback branch add item counts, a placeholder
 * or header, and optional footers to a lazy scope.
 */
package app.screens

import Q.c1_2
import android.app.Activity
import android.content.Context
import app.callbacks.GridItemLambda
import app.components.EmptyListContent
import app.components.GridFooter
import app.components.ListFooter
import app.components.ListItemContent
import app.data.ItemHandler
import app.feed.FaveViewModel
import app.feed.FollowersViewModel
import app.feed.FriendsViewModel
import app.feed.GroupsViewModel
import app.feed.PhotoAlbumsViewModel
import app.feed.PhotoViewModel
import app.navigation.Route
import mm.vkvideofeeddownload.activity.PhotoAlbumActivity

class NavGraph : h6.c_2 {
    /**
     * Selects the branch in `invoke`. The dedicated constructors fix 4, 3 and 1, while kinds 0 and
     * 2 come only from the constructor that takes `kind` as a parameter. Any value outside 0–3
     * falls through to the else branch.
     */
    val kind: Int
    /**
     * The meaning of these payload fields shifts per kind. In kind 1, `itemsState` holds padding
     * and `activity` holds a controller. In kind 2, `activity` holds an `ItemHandler` and
     * `extraState` a `Context`. Read each branch's casts rather than trusting the field names.
     */
    val itemsState: Any?
    val viewModel: Any?
    val extra: Any?
    val extraState: Any?
    val extraValue: Any?
    val activity: Any?

    constructor(
        itemsState: Q.a0_2?,
        viewModel: FollowersViewModel?,
        extra: ItemHandler?,
        extraState: String?,
        extraValue: String?,
        activity: Activity?,
    ) {
        // The argument types here match the casts in the else branch, so this constructor is the
        // one that yields a working followers column.
        kind = 4
        this.itemsState = itemsState
        this.viewModel = viewModel
        this.extra = extra
        this.extraState = extraState
        this.extraValue = extraValue
        this.activity = activity
    }

    constructor(
        itemsState: Q.a0_2?,
        activity: Activity?,
        viewModel: Q.a0_2?,
        extra: Q.a0_2?,
        extraState: Q.a0_2?,
        extraValue: FaveViewModel?,
    ) {
        // In kind 3, `viewModel` holds the first of the three state objects handed to
        // `ListItemContent`. `extraValue` is read only when the list is empty.
        kind = 3
        this.itemsState = itemsState
        this.activity = activity
        this.viewModel = viewModel
        this.extra = extra
        this.extraState = extraState
        this.extraValue = extraValue
    }

    constructor(
        itemsState: Any?,
        viewModel: androidx.lifecycle.Z_2?,
        activity: Any?,
        extra: Any?,
        extraState: Any?,
        extraValue: Any?,
        kind: Int,
    ) {
        // `viewModel` is typed as `androidx.lifecycle.Z_2` here, but `invoke` later casts it to
        // `PhotoViewModel` (kind 0) or `PhotoAlbumsViewModel` (kind 2). A mismatched kind and
        // argument set throws `ClassCastException` only when `invoke` runs, not at construction.
        this.kind = kind
        this.itemsState = itemsState
        this.viewModel = viewModel
        this.activity = activity
        this.extra = extra
        this.extraState = extraState
        this.extraValue = extraValue
    }

    constructor(
        viewModel: r.c0_2?,
        itemsState: y.K?,
        activity: i3.x_2?,
        extra: PhotoAlbumsViewModel?,
        extraState: PhotoAlbumActivity?,
        extraValue: ArrayList<*>?,
    ) {
        // The argument types line up with the kind 1 casts: padding in `itemsState`, a controller
        // in `activity`, the album activity in `extraState` and the photo list in `extraValue`.
        kind = 1
        this.viewModel = viewModel
        this.itemsState = itemsState
        this.activity = activity
        this.extra = extra
        this.extraState = extraState
        this.extraValue = extraValue
    }

    /**
     * The argument `o` is a builder for kinds 0 and 1, a grid scope for kind 2 and a list scope
     * otherwise. Every branch casts without checks and the result is always `Unit`.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // ── Destinations for the main routes ─────────────────────────────
            0 -> {
                val builder = o as i3.v_2
                val photoRoute = Route.Photo.route
                val photoViewModel = viewModel as PhotoViewModel
                val padding = itemsState as y.K
                val hostActivity = activity as Activity
                // `RouteContent` takes the view model and activity in different orders per route:
                // Photo and Fave pass (padding, viewModel, activity), Groups and Friends pass
                // (padding, activity, viewModel). The trailing 0–3 distinguishes them.
                val photoContent = RouteContent(padding, photoViewModel, hostActivity, 0)
                a5.b_2.j(builder, photoRoute, Y.a_2(-435974560, photoContent, true))
                val groupsRoute = Route.Groups.route
                val groupsViewModel = extra as GroupsViewModel
                val groupsContent = RouteContent(padding, hostActivity, groupsViewModel, 1)
                a5.b_2.j(builder, groupsRoute, Y.a_2(-1558233271, groupsContent, true))
                val friendsRoute = Route.Friends.route
                val friendsViewModel = extraState as FriendsViewModel
                val friendsContent = RouteContent(padding, hostActivity, friendsViewModel, 2)
                a5.b_2.j(builder, friendsRoute, Y.a_2(-1073596440, friendsContent, true))
                val faveRoute = Route.Fave.route
                val faveViewModel = extraValue as FaveViewModel
                val faveContent = RouteContent(padding, faveViewModel, hostActivity, 3)
                a5.b_2.j(builder, faveRoute, Y.a_2(-588959609, faveContent, true))
                val followersRoute = Route.Followers.route
                // Followers gets only the padding, through `SectionContent` with flag 2. None of
                // this object's view models reaches it.
                val followersContent = SectionContent(2, padding)
                a5.b_2.j(builder, followersRoute, Y.a_2(-104322778, followersContent, true))
            }

            // ── Destinations of the photo album screen ───────────────────────
            1 -> {
                val builder = o as i3.v_2
                val albumsViewModel = extra as PhotoAlbumsViewModel
                val transitionScope = viewModel as r.c0_2
                val padding = itemsState as y.K
                val navController = activity as i3.x_2
                val albumActivity = extraState as PhotoAlbumActivity
                // The transition scope goes to the "photo" and "photoview" destinations but not to
                // "album".
                val photoContent = PhotoRouteContent(transitionScope, padding, navController, albumsViewModel, albumActivity, 0)
                a5.b_2.j(builder, "photo", Y.a_2(-1312292464, photoContent, true))
                val albumContent = AlbumRouteContent(padding, navController, albumsViewModel, albumActivity, 0)
                a5.b_2.j(builder, "album", Y.a_2(1128771577, albumContent, true))
                val photos = extraValue as ArrayList<*>
                // The photo list from `extraValue` is handed only to the "photoview" destination,
                // together with the same padding, controller, view model and activity.
                val photoViewContent = ItemContent(0, photos, transitionScope, albumActivity, padding, navController, albumsViewModel)
                a5.b_2.j(builder, "photoview", Y.a_2(-1874725096, photoViewContent, true))
            }

            // ── Lazy vertical grid: album items and an optional footer ───────
            2 -> {
                val gridScope = o as A.m_2
                val albums = itemsState as Q.a0_2
                // With zero albums nothing is added to the grid, not even the footer.
                if ((albums.value as a0.r_2).size > 0) {
                    val count = (albums.value as a0.r_2).size
                    val albumsViewModel = viewModel as PhotoAlbumsViewModel
                    val handler = activity as ItemHandler
                    val firstText = extra as String
                    val secondText = extraValue as String
                    val context = extraState as Context
                    val itemContent = ItemContent(albums, albumsViewModel, handler, firstText, context, secondText)
                    A.m_2.p(gridScope, count, Y.a_2(610385038, itemContent, true))
                    // For example, 5 albums while loading is true emit 5 items; once loading turns
                    // false, the footer is appended as a sixth.
                    if (!albumsViewModel.loading.value) {
                        A.m_2.o(gridScope, GridItemLambda(6), GridFooter.content)
                    }
                }
            }

            // ── Lazy row: one item per entry, or a single placeholder ────────
            3 -> {
                val listScope = o as z.f
                val items = itemsState as Q.a0_2
                // Emptiness is checked through a `Collection` cast while the count uses `a0.r_2`,
                // so the value must satisfy both casts.
                if (!(items.value as Collection<*>).isEmpty()) {
                    val count = (items.value as a0.r_2).size
                    val secondState = extra as Q.a0_2
                    val thirdState = extraState as Q.a0_2
                    val hostActivity = activity as Activity
                    val firstState = viewModel as Q.a0_2
                    val itemContent = ListItemContent(hostActivity, items, firstState, secondState, thirdState, 0)
                    z.f.p(listScope, count, Y.a_2(-2045633746, itemContent, true))
                } else {
                    val faveViewModel = extraValue as FaveViewModel
                    val emptyContent = EmptyListContent(faveViewModel, 0)
                    // An empty list still emits exactly one item, built from the fave view model.
                    z.f.p(listScope, 1, Y.a_2(1598120197, emptyContent, true))
                }
            }

            // ── Lazy column: header, one row per item, optional footer ───────
            else -> {
                val listScope = o as z.f
                val followersViewModel = viewModel as FollowersViewModel
                val headerContent = SectionContent(7, followersViewModel)
                // The header is added once, before the rows, even when there are zero followers.
                z.f.p(listScope, 1, Y.a_2(-1937266680, headerContent, true))
                val followers: c1_2 = itemsState as Q.a0_2
                val count = (followers.value as a0.r_2).size
                val handler = extra as ItemHandler
                val firstText = extraState as String
                val secondText = extraValue as String
                val hostActivity = activity as Activity
                val itemContent = ItemContent(2, secondText, followers, followersViewModel, handler, firstText, hostActivity)
                z.f.p(listScope, count, Y.a_2(877747391, itemContent, true))
                // The footer count is 1 only when `hasMore` is false. For example, 3 followers
                // with `hasMore` false give 1 + 3 + 1 = 5 items; with `hasMore` true they give 4.
                z.f.p(listScope, if (!followersViewModel.hasMore.value) 1 else 0, ListFooter.content)
            }
        }
        return Unit
    }
}
