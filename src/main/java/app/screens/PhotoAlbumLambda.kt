/*
 * Serves as one four-argument composable lambda whose kind picks one of three bodies, and the
 * seven constructor slots are read differently for each kind. Kind 0 forwards its fields to
 * PhotoAlbumScreen.show, kind 1 draws one album cell of a list, and any other kind draws one user
 * row. Kind 1 and the last kind can also request more data: when the cell at the last index is
 * composed and the view model's limits allow it, a cached LoadMoreAlbums or LoadMoreUsers is
 * handed to r6.y_2.s.
 */
package app.screens

import M.r1_2
import Q.M0_2
import Q.c1_2
import android.app.Activity
import android.content.Context
import y.horizontalAlignElement as HorizontalAlignElement
import app.actions.LoadMoreAlbums
import app.actions.LoadMoreUsers
import app.actions.OpenAlbumClick
import app.photos.PhotoAlbumScreen
import app.users.UserListItem
import app.viewmodels.PhotoAlbumViewModel
import app.viewmodels.UsersViewModel
import com.vk.sdk.api.model.VKApiUserFull
import java.io.Serializable
import java.util.ArrayList
import mm.vkvideofeeddownload.activity.PhotoAlbumActivity

/**
 * Every field is Any? and is cast where it is used, so what a slot holds depends on kind. For
 * example, listState is a padding value in kind 0, the album source id in kind 1 and the r6.y_2.s
 * target in the last kind. Giving a kind values of other types fails with ClassCastException in
 * invoke.
 */
class PhotoAlbumLambda(
    @JvmField val kind: Int,
    @JvmField val items: Serializable?,
    @JvmField val feedState: Any?,
    @JvmField val photoAlbum: Any?,
    @JvmField val listState: Any?,
    @JvmField val context: Any?,
    @JvmField val viewModel: Any?
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Fixes kind at 1 and reorders the arguments. The items string becomes the album owner id used
     * by OpenAlbumClick, and listState carries the source id passed to LoadMoreAlbums.
     */
    constructor(
        feedState: Q.a0_2,
        viewModel: PhotoAlbumViewModel,
        photoAlbum: w6.e_2,
        listState: String,
        context: Context,
        items: String
    ) : this(
        1,
        items,
        feedState,
        photoAlbum,
        listState,
        context,
        viewModel
    )

    override fun invoke(receiver: Any?, value: Any?, composerArg: Any?, changedFlags: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as r.g_2
                val composer = composerArg as Q.p_2
                val changed = (changedFlags as Number).toInt()
                // The shown photo index comes from the view model's currentIndex and not from the
                // value argument, which this kind ignores.
                val index = (viewModel as PhotoAlbumViewModel).currentIndex.intValue
                val photos = items as ArrayList<*>
                val padding = listState as y.K
                val navController = context as i3.x_2
                // The last argument keeps bits 1–3 of changed, moves them up to bits 19–21, and
                // sets bits 22–23. For changed = 6: 6 shl 18 = 0x180000, the mask leaves 0x180000,
                // and OR 0xc00000 gives 0xd80000.
                PhotoAlbumScreen.show(
                    feedState as r.c0_2,
                    photoAlbum as PhotoAlbumActivity,
                    padding,
                    navController,
                    photos,
                    index,
                    scope,
                    true,
                    composer,
                    ((changed shl 18) and 0x380000) or 0xc00000
                )
                return Unit
            }
            1 -> {
                val index = (value as Number).toInt()
                val composer = composerArg as Q.p_2
                var changed = (changedFlags as Number).toInt()
                // When bits 4 and 5 are both clear, they are filled from composer.d(index): 32 if
                // it returns true, 16 if not. Flags that already carry either bit are kept as they
                // are.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(index)) 32 else 16
                }
                // 0x91 picks bits 0, 4 and 7, and 144 needs bits 4 and 7 set with bit 0 clear.
                // Example: changed = 128 with d(index) false becomes 144, so only composer.T()
                // runs when composer.E() is also true.
                if ((changed and 0x91) == 144 && composer.E()) {
                    composer.T()
                } else {
                    composer.Z(2105549753)
                    val postsState = feedState as Q.a0_2
                    // lastIndex is size - 1, so with 20 albums only index 19 reaches the paging
                    // check.
                    val lastIndex = (postsState.value as a0.r_2).size - 1
                    val empty = Q.l_2.a
                    // Request the next page once the last album is composed
                    if (index == lastIndex) {
                        val model = viewModel as PhotoAlbumViewModel
                        // All three must hold: paging is still allowed, more than 10 albums are
                        // present, and totalCount is above the present count. With 20 loaded and
                        // totalCount 35 the check passes; with 8 loaded it fails even at the last
                        // index.
                        if (model.canLoadMore.value as Boolean && (postsState.value as a0.r_2).size > 10
                            && model.totalCount.intValue > (postsState.value as a0.r_2).size
                        ) {
                            composer.Z(2105555485)
                            val changedModel = composer.f(model)
                            val sourceId = listState as String
                            val invalid = changedModel or composer.f(sourceId)
                            var loadMore = composer.P()
                            // A new LoadMoreAlbums is made and stored with composer.j0 only when
                            // the model or the source id changed, or when the slot from
                            // composer.P() holds Q.l_2.a. Otherwise the object already in the slot
                            // is used.
                            if (invalid || loadMore === empty) {
                                loadMore = LoadMoreAlbums(model, sourceId, null)
                                composer.j0(loadMore)
                            }
                            val effectFunction = loadMore as (Any?, Any?) -> Any?
                            composer.r(false)
                            r6.y_2.s(photoAlbum as w6.e_2, null, null, effectFunction, 3)
                        }
                    }
                    // In this body, each composer.Z(key) is followed by a composer.r(false), and
                    // composer.d0 is followed by the final composer.r(true). Keep each call inside
                    // the same branch as its partner.
                    composer.r(false)
                    val modifier = c0.o_2.a
                    val height = 190f
                    val sized = androidx.compose.foundation.layout.c_2.i(modifier, height)
                    composer.Z(2105565274)
                    val ctx = context as Context
                    // (changed and 0x70) == 32 holds when, of bits 4–6, only bit 5 is set, which
                    // is the case when composer.d(index) gave 32. Together with a change in ctx or
                    // ownerId, it decides whether OpenAlbumClick is rebuilt.
                    val changedContext = ((changed and 0x70) == 32) or composer.h(ctx)
                    val ownerId = items as String
                    val invalidClick = changedContext or composer.f(ownerId)
                    var onClick = composer.P()
                    if (invalidClick || onClick === empty) {
                        onClick = OpenAlbumClick(ctx, postsState, index, ownerId)
                        composer.j0(onClick)
                    }
                    val click = onClick as () -> Unit
                    composer.r(false)
                    val clickable = androidx.compose.foundation.a_2.d(sized, false, null, click, 7)
                    val verticalArrangement = y.j_2.b
                    val horizontalAlignment = c0.b_2.m
                    val measurePolicy = y.r_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = c0.a_2.d(composer, clickable)
                    val factory = B0.i.b
                    // Column node
                    composer.d0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, measurePolicy)
                    Q.d_2.X(composer, B0.i.e, localMap)
                    val keyHashSetter = B0.i.i
                    if (composer.O || composer.P() != keyHash) {
                        com.ironsource.F_2.p(keyHash, composer, keyHash, keyHashSetter)
                    }
                    Q.d_2.X(composer, B0.i.c, materialized)
                    // Thumbnail, title and count are all read from the item at index, so index
                    // must be below the list size or get throws.
                    val thumbnail = ((postsState.value as a0.r_2).get(index) as com.vk.sdk.api.model.o_2).e
                    val placeholder = p4.e_2.w(2131231174, composer, 0)
                    S3.v_2.b(
                        thumbnail,
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.i(
                                t0.c_2.o(modifier, D.e_2.a(10)),
                                height
                            ),
                            125f
                        ),
                        placeholder,
                        composer
                    )
                    val title = ((postsState.value as a0.r_2).get(index) as com.vk.sdk.api.model.o_2).d
                    r1_2.b(
                        title, HorizontalAlignElement(horizontalAlignment), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120828
                    )
                    // The caption always uses the singular word: b = 12 gives "12 photo".
                    val photoCount = "${((postsState.value as a0.r_2).get(index) as com.vk.sdk.api.model.o_2).b} photo"
                    val fontSize = a5.b_2.u(14)
                    val textColor = j0.t_2.c
                    r1_2.b(
                        photoCount, HorizontalAlignElement(horizontalAlignment), textColor, fontSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056
                    )
                    composer.r(true)
                }
                return Unit
            }
            else -> {
                val index = (value as Number).toInt()
                val composer = composerArg as Q.p_2
                val changed = (changedFlags as Number).toInt()
                // Uses the same flag test as kind 1, computed inline. The filled-in bits serve
                // only this check, and changed itself stays unchanged.
                if (((if ((changed and 0x30) == 0) changed or (if (composer.d(index)) 32 else 16) else changed)
                            and 0x91) == 144 && composer.E()
                ) {
                    composer.T()
                } else {
                    composer.Z(-2115134178)
                    // In this kind, feedState holds the user list, photoAlbum the UsersViewModel,
                    // context the source id, items the query and listState the r6.y_2.s target.
                    val users: c1_2 = feedState as Q.a0_2
                    // Request more users once the last row is composed
                    if (index == (users.value as a0.r_2).size - 1) {
                        val model = photoAlbum as UsersViewModel
                        if (model.canLoadMore.value as Boolean) {
                            val total: M0_2 = model.totalCount
                            // totalCount must exceed both the loaded count and the model's offset.
                            // Example: 50 users, offset 50 and total 120 passes; with offset 120
                            // it fails even though the total is above 50.
                            if (total.intValue > (users.value as a0.r_2).size
                                && total.intValue > model.offset.intValue
                            ) {
                                composer.Z(-2115128775)
                                val changedModel = composer.f(model)
                                val sourceId = context as String
                                val changedSource = changedModel or composer.f(sourceId)
                                val query = items as String
                                val invalid = changedSource or composer.f(query)
                                var loadMore = composer.P()
                                if (invalid || loadMore === Q.l_2.a) {
                                    loadMore = LoadMoreUsers(model, sourceId, query, null)
                                    composer.j0(loadMore)
                                }
                                val effectFunction = loadMore as (Any?, Any?) -> Any?
                                composer.r(false)
                                r6.y_2.s(listState as w6.e_2, null, null, effectFunction, 3)
                            }
                        }
                    }
                    composer.r(false)
                    UserListItem.show(
                        (users.value as a0.r_2).get(index) as VKApiUserFull,
                        viewModel as Activity, composer, 0
                    )
                }
                return Unit
            }
        }
    }
}
