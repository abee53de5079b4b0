/*
 * AlbumListItems implements c once and uses kind to pick one of four outputs: 0 draws the photo
 * album screen from values read off a PhotoAlbumActivity, 1 and 2 draw one user or group row and
 * may start a paging task at the last row, and any other kind draws a selectable option button.
 * The five constructor fields are untyped and are cast differently for each kind, so a caller must
 * pass the objects that match the kind it chooses. The four arguments of c also arrive untyped and
 * are cast to a scope, an index or entry, a composer and an int flags value. Every branch returns
 * Unit.
 */
package app.screens

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import app.actions.LoadMoreGroupsTask
import app.actions.LoadMoreUsersTask
import app.feed.ui.PxValueButton
import app.albums.PhotoAlbumScreenKt
import app.components.ItemSelectAction
import app.groups.GroupItemKt
import app.users.UserItemKt
import app.viewmodels.GroupListViewModel
import app.viewmodels.PhotoAlbumViewModel
import app.viewmodels.UserListViewModel
import com.vk.sdk.api.model.VKApiUserFull
import com.vk.sdk.api.model.VKGroupItem
import mm.vkvideofeeddownload.activity.PhotoAlbumActivity

/**
 * For kinds 1 and 2, state holds the item list, secondState the list view model, thirdState the
 * first argument for r6.y_2.s, fourthState an id string and fifthState an Activity. For kind 0,
 * fourthState and fifthState are the album view model and activity, and the other three fields go
 * straight to photoAlbumScreen.
 */
class AlbumListItems(
    @JvmField val state: Any?,
    @JvmField val secondState: Any?,
    @JvmField val thirdState: Any?,
    @JvmField val fourthState: Any?,
    @JvmField val fifthState: Any?,
    @JvmField val kind: Int
) : h6.g_2 {
    override fun c(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ): Any {
        // When composer.P() returns this same object, the branches below treat it as having no
        // stored value and build and store a new one.
        val empty = Q.l_2.a
        when (kind) {
            0 -> {
                val contentScope = first as r.g_2
                val backStackEntry = second as i3.h
                val composer = third as Q.p_2
                val flags = (fourth as Number).toInt()
                val photoAlbumActivity = fifthState as PhotoAlbumActivity
                // These values are read from the activity on each call rather than kept in fields,
                // so the screen gets whatever the activity holds at that moment.
                val ids = photoAlbumActivity.ids.toString()
                val listMode = photoAlbumActivity.listMode
                val album = photoAlbumActivity.album.toString()
                val name = photoAlbumActivity.name.toString()
                val type = photoAlbumActivity.type.toString()
                val albumViewModel = fourthState as PhotoAlbumViewModel
                // Only the low bits of flags pass through: flags and 14 keeps the 2, 4 and 8 bits.
                // For example, 31 becomes 14 and 17 becomes 0.
                PhotoAlbumScreenKt.photoAlbumScreen(
                    state as r.c0_2,
                    secondState as y.K,
                    thirdState as i3.x_2,
                    albumViewModel,
                    ids,
                    listMode,
                    album,
                    name,
                    type,
                    photoAlbumActivity,
                    contentScope,
                    composer,
                    0,
                    flags and 14
                )
                return Unit
            }
            1 -> {
                val lazyItemScope = first as LazyItemScope
                val index = (second as Number).toInt()
                val composer = third as Q.p_2
                val flags = (fourth as Number).toInt()
                // If both 0x30 bits are clear, flags is first completed by ORing in 32 when
                // composer.d(index) is true and 16 otherwise. The row is built unless the
                // completed value masked with 0x91 equals 144 and composer.E() is true; in that
                // case only composer.T() runs. For example, passed flags 0 with d false gives 16,
                // and 16 and 0x91 is 16, not 144, so the row is built.
                if (((if ((flags and 0x30) == 0) flags or (if (composer.d(index)) 32 else 16) else flags) and 0x91) == 144
                    && composer.E()
                ) {
                    composer.T()
                } else {
                    // Each composer.Z in this branch is matched by exactly one composer.r(false).
                    // The inner one closes right after the task is read. This outer one closes
                    // just before userItem is called.
                    composer.Z(2038130416)
                    val users: Q.c1_2 = state as Q.a0_2
                    // Paging is considered only for the last row. With 20 users, only index 19 can
                    // start a load.
                    if (index == (users.value as a0.r_2).size - 1) {
                        val userViewModel = secondState as UserListViewModel
                        if (userViewModel.hasMore.value as Boolean) {
                            val totalCount = userViewModel.totalCount
                            // A load starts only if hasMore is true and totalCount exceeds both
                            // the number of users already held and offset. For example, totalCount
                            // 50 with 20 held and offset 20 loads, while offset 50 does not.
                            if (totalCount.intValue > (users.value as a0.r_2).size
                                && totalCount.intValue > userViewModel.offset.intValue
                            ) {
                                composer.Z(2038135819)
                                val viewModelChanged = composer.f(userViewModel)
                                val id = fourthState as String
                                // The or operator does not short-circuit, so composer.f is called
                                // for both the view model and the id on every pass, even when the
                                // first call already reports a change.
                                val changed = viewModelChanged or composer.f(id)
                                var remembered = composer.P()
                                // A new LoadMoreUsersTask is built and stored with composer.j0
                                // only when one of the two inputs changed or nothing is stored
                                // yet. Otherwise the task returned by composer.P() is reused.
                                if (changed || remembered === empty) {
                                    remembered = LoadMoreUsersTask(userViewModel, id, null)
                                    composer.j0(remembered)
                                }
                                val loadMore = remembered as h6.e_2
                                composer.r(false)
                                r6.y_2.s(
                                    thirdState as w6.e_2,
                                    null,
                                    null,
                                    loadMore,
                                    3
                                )
                            }
                        }
                    }
                    composer.r(false)
                    // The row is drawn on every pass that is not skipped, whether or not a load
                    // started. It uses the element at index from the same list.
                    UserItemKt.userItem(
                        (users.value as a0.r_2)[index] as VKApiUserFull,
                        fifthState as Activity,
                        composer,
                        0
                    )
                }
                return Unit
            }
            // The flow is the same as kind 1, applied to groups. Only the view model type, the Z
            // keys, the task class and the row function differ.
            2 -> {
                val lazyItemScope = first as LazyItemScope
                val index = (second as Number).toInt()
                val composer = third as Q.p_2
                val flags = (fourth as Number).toInt()
                if (((if ((flags and 0x30) == 0) flags or (if (composer.d(index)) 32 else 16) else flags) and 0x91) == 144
                    && composer.E()
                ) {
                    composer.T()
                } else {
                    composer.Z(-2023539777)
                    val groups: Q.c1_2 = state as Q.a0_2
                    if (index == (groups.value as a0.r_2).size - 1) {
                        val groupViewModel = secondState as GroupListViewModel
                        if (groupViewModel.hasMore.value as Boolean) {
                            val totalCount = groupViewModel.totalCount
                            if (totalCount.intValue > (groups.value as a0.r_2).size
                                && totalCount.intValue > groupViewModel.offset.intValue
                            ) {
                                composer.Z(-2023534374)
                                val viewModelChanged = composer.f(groupViewModel)
                                val id = fourthState as String
                                val changed = viewModelChanged or composer.f(id)
                                var remembered = composer.P()
                                if (changed || remembered === empty) {
                                    remembered = LoadMoreGroupsTask(groupViewModel, id, null)
                                    composer.j0(remembered)
                                }
                                val loadMore = remembered as h6.e_2
                                composer.r(false)
                                r6.y_2.s(
                                    thirdState as w6.e_2,
                                    null,
                                    null,
                                    loadMore,
                                    3
                                )
                            }
                        }
                    }
                    composer.r(false)
                    GroupItemKt.groupItem(
                        (groups.value as a0.r_2)[index] as VKGroupItem,
                        fifthState as Activity,
                        composer,
                        0
                    )
                }
                return Unit
            }
            else -> {
                val lazyItemScope = first as LazyItemScope
                val index = (second as Number).toInt()
                val composer = third as Q.p_2
                val passedFlags = (fourth as Number).toInt()
                // Unlike kinds 1 and 2, the completed flags are kept in a variable because the bit
                // 32 test below reads them again.
                val flags = if ((passedFlags and 0x30) == 0) passedFlags or (if (composer.d(index)) 32 else 16) else passedFlags
                if ((flags and 0x91) == 144 && composer.E()) {
                    composer.T()
                } else {
                    composer.Z(1324101990)
                    val current = state as String
                    val currentChanged = composer.f(current)
                    // options is checked with composer.h, while current goes through composer.f.
                    val options = secondState as Array<String>
                    // (flags and 0x70) == 32 holds when composer.d(index) returned true above.
                    // That condition alone forces a new ItemSelectAction, as does a change to current
                    // or options.
                    val changed = ((flags and 0x70) == 32) or (currentChanged or composer.h(options))
                    var remembered = composer.P()
                    if (changed || remembered === empty) {
                        // ItemSelectAction receives the current value, the options, this row's
                        // index and the three Q.a0_2 holders from thirdState through fifthState.
                        remembered = ItemSelectAction(
                            current,
                            options,
                            index,
                            thirdState as Q.a0_2,
                            fourthState as Q.a0_2,
                            fifthState as Q.a0_2
                        )
                        composer.j0(remembered)
                    }
                    val onClick = remembered as h6.a_2
                    composer.r(false)
                    // The button's click handler is the stored action. Its content is a
                    // PxValueButton built from options, index and 1. The argument passed to
                    // M.m_2.d is the s value of the object that composer.k returns for M.C_2.a.
                    M.a0_2.j(
                        onClick,
                        null,
                        false,
                        null,
                        M.m_2.d(
                            (composer.k(M.C_2.a) as M.A_2).s,
                            composer
                        ),
                        null,
                        null,
                        null,
                        null,
                        Y.b_2.b(
                            -126791186,
                            PxValueButton(
                                options,
                                index,
                                1
                            ),
                            composer
                        ),
                        composer,
                        805306368,
                        494
                    )
                }
                return Unit
            }
        }
    }
}
