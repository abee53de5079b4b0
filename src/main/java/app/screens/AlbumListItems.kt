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
 * These are five untyped slots whose meaning depends on kind. Each branch casts them, so a slot of
 * the wrong type for that kind fails with ClassCastException at call time.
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
        val empty = Q.l_2.a
        val unit = Unit
        when (kind) {
            0 -> {
                val contentScope = first as r.g_2
                val backStackEntry = second as i3.h
                val composer = third as Q.p_2
                val flags = (fourth as Number).toInt()
                val photoAlbumActivity = fifthState as PhotoAlbumActivity
                // The activity fields are converted with toString() before being passed on as
                // Strings.
                val ids = photoAlbumActivity.ids.toString()
                val listMode = photoAlbumActivity.listMode
                val album = photoAlbumActivity.album.toString()
                val name = photoAlbumActivity.name.toString()
                val type = photoAlbumActivity.type.toString()
                val albumViewModel = fourthState as PhotoAlbumViewModel
                // fifthState is cast a second time, and both values are the same object.
                val activity = fifthState as PhotoAlbumActivity
                // flags and 14 keeps only bits 0x02, 0x04 and 0x08. For example, flags 0x1F passes
                // 0x0E.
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
                    activity,
                    contentScope,
                    composer,
                    0,
                    flags and 14
                )
                return unit
            }
            1 -> {
                val lazyItemScope = first as LazyItemScope
                val intValue = (second as Number).toInt()
                val composer3 = third as Q.p_2
                val flags3 = (fourth as Number).toInt()
                // If flags has neither bit of 0x30, it gains 32 or 16 from composer.d(index).
                // Skipping then needs 0x80 and 0x10 set and 0x01 clear. For example, 0x80 with d
                // false gives 0x90 and may skip, while d true gives 0xA0 and always draws.
                if (((if ((flags3 and 0x30) == 0) flags3 or (if (composer3.d(intValue)) 32 else 16) else flags3) and 0x91) == 144
                    && composer3.E()
                ) {
                    composer3.T()
                } else {
                    composer3.Z(2038130416)
                    val mutableState: Q.c1_2 = state as Q.a0_2
                    // Load-more is considered only for the last item. An empty list never triggers
                    // it, since its last index would be -1.
                    if (intValue == (mutableState.value as a0.r_2).size - 1) {
                        val userViewModel = secondState as UserListViewModel
                        if (userViewModel.hasMore.value as Boolean) {
                            val totalCount = userViewModel.totalCount
                            // Both bounds must hold. With 20 items loaded, totalCount 50 and
                            // offset 20, it triggers. With totalCount 20, or with offset 50, it
                            // does not.
                            if (totalCount.intValue > (mutableState.value as a0.r_2).size
                                && totalCount.intValue > userViewModel.offset.intValue
                            ) {
                                composer3.Z(2038135819)
                                val viewModelChanged = composer3.f(userViewModel)
                                val str = fourthState as String
                                val changed = viewModelChanged or composer3.f(str)
                                var rememberedValue2 = composer3.P()
                                // The task is rebuilt when the view model or the string key
                                // changes, or when the slot still holds Q.l_2.a. Otherwise the
                                // stored task is reused.
                                if (changed || rememberedValue2 === empty) {
                                    rememberedValue2 = LoadMoreUsersTask(userViewModel, str, null)
                                    composer3.j0(rememberedValue2)
                                }
                                val loadMore = rememberedValue2 as h6.e_2
                                composer3.r(false)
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
                    // Closes the outer composer.Z. The inner one is closed at its own r(false), so
                    // every path keeps one close for each open.
                    composer3.r(false)
                    // The item is drawn on every non-skipped call, whether or not load-more fired.
                    UserItemKt.userItem(
                        (mutableState.value as a0.r_2)[intValue] as VKApiUserFull,
                        fifthState as Activity,
                        composer3,
                        0
                    )
                }
                return unit
            }
            // This mirrors kind 1 for groups, so keep the two branches in step.
            2 -> {
                val lazyItemScope2 = first as LazyItemScope
                val intValue2 = (second as Number).toInt()
                val composer4 = third as Q.p_2
                val flags4 = (fourth as Number).toInt()
                if (((if ((flags4 and 0x30) == 0) flags4 or (if (composer4.d(intValue2)) 32 else 16) else flags4) and 0x91) == 144
                    && composer4.E()
                ) {
                    composer4.T()
                } else {
                    composer4.Z(-2023539777)
                    val mutableState2: Q.c1_2 = state as Q.a0_2
                    if (intValue2 == (mutableState2.value as a0.r_2).size - 1) {
                        val groupViewModel = secondState as GroupListViewModel
                        if (groupViewModel.hasMore.value as Boolean) {
                            val totalCount2 = groupViewModel.totalCount
                            if (totalCount2.intValue > (mutableState2.value as a0.r_2).size
                                && totalCount2.intValue > groupViewModel.offset.intValue
                            ) {
                                composer4.Z(-2023534374)
                                val viewModelChanged2 = composer4.f(groupViewModel)
                                val str2 = fourthState as String
                                val changed2 = viewModelChanged2 or composer4.f(str2)
                                var rememberedValue3 = composer4.P()
                                if (changed2 || rememberedValue3 === empty) {
                                    rememberedValue3 = LoadMoreGroupsTask(groupViewModel, str2, null)
                                    composer4.j0(rememberedValue3)
                                }
                                val loadMore2 = rememberedValue3 as h6.e_2
                                composer4.r(false)
                                r6.y_2.s(
                                    thirdState as w6.e_2,
                                    null,
                                    null,
                                    loadMore2,
                                    3
                                )
                            }
                        }
                    }
                    composer4.r(false)
                    GroupItemKt.groupItem(
                        (mutableState2.value as a0.r_2)[intValue2] as VKGroupItem,
                        fifthState as Activity,
                        composer4,
                        0
                    )
                }
                return unit
            }
            else -> {
                val lazyItemScope3 = first as LazyItemScope
                val intValue5 = (second as Number).toInt()
                val composer5 = third as Q.p_2
                val flags6 = (fourth as Number).toInt()
                val flags = if ((flags6 and 0x30) == 0) flags6 or (if (composer5.d(intValue5)) 32 else 16) else flags6
                if ((flags and 0x91) == 144 && composer5.E()) {
                    composer5.T()
                } else {
                    composer5.Z(1324101990)
                    val str = state as String
                    val strChanged = composer5.f(str)
                    // contains is checked with composer.h, while str goes through composer.f.
                    val contains = secondState as Array<String>
                    // (flags and 0x70) == 32 holds when composer.d(index) returned true above.
                    // That condition alone forces a new ItemSelectAction, as does a change to str
                    // or contains.
                    val changed5 = ((flags and 0x70) == 32) or (strChanged or composer5.h(contains))
                    var rememberedValue4 = composer5.P()
                    if (changed5 || rememberedValue4 === empty) {
                        rememberedValue4 = ItemSelectAction(
                            str,
                            contains,
                            intValue5,
                            thirdState as Q.a0_2,
                            fourthState as Q.a0_2,
                            fifthState as Q.a0_2
                        )
                        composer5.j0(rememberedValue4)
                    }
                    val onClick = rememberedValue4 as h6.a_2
                    composer5.r(false)
                    M.a0_2.j(
                        onClick,
                        null,
                        false,
                        null,
                        M.m_2.d(
                            (composer5.k(M.C_2.a) as M.A_2).s,
                            composer5
                        ),
                        null,
                        null,
                        null,
                        null,
                        Y.b_2.b(
                            -126791186,
                            PxValueButton(
                                contains,
                                intValue5,
                                1
                            ),
                            composer5
                        ),
                        composer5,
                        805306368,
                        494
                    )
                }
                return unit
            }
        }
    }
}
