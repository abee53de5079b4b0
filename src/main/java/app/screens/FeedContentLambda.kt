/*
 * Dispatches one four-argument call, c, to one of eight screen bodies chosen by the kind value
 * fixed at construction, reading the four untyped fields through casts whose target types differ
 * per kind. Kinds 0 and 1 take ids and other strings from an activity held in text and pass them
 * to PhotoAlbumScreen or MainScreen, while kind 2 hands its two strings to FeedScreen. Kind 3 lays
 * out a row holding a post counter and, depending on page state and type, one of three action
 * buttons. Kinds 4 through 6 and the fallback each render one indexed list entry, with p2 as the
 * index. Every cast assumes the fields were filled to match the kind, and a mismatch throws
 * ClassCastException when c runs, not at construction.
 */
package app.screens

import android.content.Context
import y.horizontalAlignElement as HorizontalAlignElement
// p4 is shadowed by a parameter below
import p4.e_2 as p4PainterResources
import app.album.PhotoAlbumScreen
import app.download3.CountRow
import app.download3.TextButtonLabel
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import app.feed.PhotoAlbumsViewModel
import app.feed.ui.ActionLambda
import app.feed.ui.AlbumActionHandler
import app.feed.ui.ComposableTable
import app.feed.ui.FeedItemAction
import app.feed.ui.PxValueButton
import app.items.FeedItem
import app.profile.FeedScreen
import app.profile.MainScreen
import com.vk.sdk.api.model.VkFeedPost
import mm.vkvideofeeddownload.activity.PhotoAlbumActivity
import mm.vkvideofeeddownload.activity.ProfileMainActivity

/**
 * Composable content lambdas of the feed, profile and album screens; [kind] selects which one runs.
 */
class FeedContentLambda(
    @JvmField val model: Any?,
    @JvmField val navController: Any?,
    @JvmField val value: Any?,
    @JvmField val text: Any?,
    @JvmField val kind: Int
) : h6.g_2 {

    /**
     * Fixes kind to 2 and reorders its arguments so that the view model lands in model, the first
     * string in value, the second in text and the controller in navController, which is the layout
     * the kind 2 branch casts against.
     */
    constructor(
        model: FeedViewModel, value: String, text: String, navController: i3.x_2
    ) : this(model, navController, value, text, 2)

    /**
     * p3 is cast to the composer in every kind and p4 to an Int of flags in kinds 2 through 6 and
     * the fallback; p2 is read as the list index only by kinds 4, 5, 6 and the fallback, and kinds
     * 0 and 1 read neither p2 nor p4.
     */
    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Kinds 3, 5, 6 and the fallback compare the value from composer.P() against this object,
        // and when it is identical they build a new handler even if no argument check reported a
        // change.
        val empty = Q.l_2.a
        when (kind) {
            0 -> {
                val composer = p3 as Q.p_2
                // Kind 0 keeps the activity in text and the layout value in model; ids, album and
                // name go through toString, so if one of these fields is nullable and null it
                // arrives as the text null rather than failing.
                val activity = text as PhotoAlbumActivity
                val ids = activity.ids.toString()
                val listMode = activity.listMode
                val album = activity.album.toString()
                val name = activity.name.toString()
                val controller = navController as i3.x_2
                val viewModel = value as PhotoAlbumsViewModel
                // Neither kind 0 nor kind 1 consults p4, so they have no skip path and call their
                // screen on every invocation, always with 0 as the last argument.
                PhotoAlbumScreen(model as y.K, controller, viewModel, ids, listMode, album, name, composer, 0)
            }

            1 -> {
                val composer = p3 as Q.p_2
                // Kind 1 passes the activity itself to MainScreen alongside the ids and type
                // strings read from it.
                val activity = text as ProfileMainActivity
                val ids = activity.ids.toString()
                val type = activity.type.toString()
                val controller = navController as i3.x_2
                val feedViewModel = value as FeedViewModel
                MainScreen(model as y.K, controller, feedViewModel, ids, type, activity, composer, 0)
            }

            2 -> {
                val composer = p3 as Q.p_2
                val changed = (p4 as Number).toInt()
                // The mask 0x81 keeps bits 7 and 0, so the test holds only with bit 7 set and bit
                // 0 clear: changed = 0x80 gives 128 and passes, 0x81 gives 129 and 0 gives 0, both
                // of which fall through to FeedScreen; T() replaces FeedScreen only if E() also
                // returns true.
                if ((changed and 0x81) == 128 && composer.E()) {
                    composer.T()
                } else {
                    val type = value as String
                    val adult = text as String
                    FeedScreen(model as FeedViewModel, type, adult, navController as i3.x_2, composer, 0)
                }
            }

            3 -> {
                val composer = p3 as Q.p_2
                val changed = (p4 as Number).toInt()
                if ((changed and 0x81) == 128 && composer.E()) {
                    composer.T()
                } else {
                    // Kind 3 builds two nested nodes with one fixed sequence: compute the policy,
                    // read the hash and local map, build the modifier, call d0, pick
                    // l(constructor) or m0() by composer.O, then apply policy, local map, hash and
                    // modifier through the B0.i setters; the row uses it first and the box repeats
                    // it with its own policy.
                    val modifier = c0.o_2.a
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.a
                    val verticalAlignment = c0.b_2.k
                    val rowPolicy = y.P_2.a(y.j_2.a, verticalAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowModifier = c0.a_2.d(composer, fillMaxSize)
                    val constructor = B0.i.b
                    composer.d0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = B0.i.f
                    Q.d_2.X(composer, setMeasurePolicy, rowPolicy)
                    val setLocalMap = B0.i.e
                    Q.d_2.X(composer, setLocalMap, rowLocalMap)
                    val setHash = B0.i.i
                    // The hash setter runs only when composer.O is true or the stored P() differs
                    // from rowHash, so an unchanged hash is not written again.
                    if (composer.O || composer.P() != rowHash) {
                        com.ironsource.F_2.p(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = B0.i.c
                    Q.d_2.X(composer, setModifier, rowModifier)
                    val rowScope = y.S_2.a
                    // The box modifier is derived from the plain modifier through the row scope,
                    // placing the box as a child of the row built above.
                    val boxScopeModifier = y.S_2.a(rowScope, modifier)
                    val boxPolicy = y.o_2.e(c0.b_2.a, false)
                    val boxHash = composer.P
                    val boxLocalMap = composer.m()
                    val boxModifier = c0.a_2.d(composer, boxScopeModifier)
                    composer.d0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, setMeasurePolicy, boxPolicy)
                    Q.d_2.X(composer, setLocalMap, boxLocalMap)
                    if (composer.O || composer.P() != boxHash) {
                        com.ironsource.F_2.p(boxHash, composer, boxHash, setHash)
                    }
                    Q.d_2.X(composer, setModifier, boxModifier)
                    val feedModel = model as FeedViewModel
                    // CountRow is the only call between the box setup and the r(true) that
                    // follows, so it is the box's sole content, labelled "Post All" with the
                    // current usersOffset.
                    CountRow("Post All", feedModel.usersOffset.intValue, 0, composer, 6, 4)
                    composer.r(true)
                    val groupPage = feedModel.groupPage.intValue
                    // In kind 3, navController carries the type string, value holds a
                    // FeedViewModel2 and model holds the FeedViewModel.
                    val type = navController as String
                    val viewModel = value as FeedViewModel2
                    val adult = text as String
                    // Type "group" with groupPage 0 gets handler variant 0 and groupContent; type
                    // "user" with wallPage 0 gets variant 1 with userRefreshingContent while
                    // isRefreshing is true, else variant 2 with userContent; any other pair, such
                    // as "group" with groupPage 3, shows no button. Each branch issues as many
                    // r(false) calls as Z calls, the empty branch one of each.
                    if (groupPage == 0 && type == "group") {
                        composer.Z(-104090151)
                        composer.Z(-141902881)
                        val changedArgs = composer.f(viewModel) or composer.f(feedModel) or composer.f(adult)
                        var onClick = composer.P()
                        // The handler from P() is kept only when f reports none of viewModel,
                        // feedModel or adult changed and it is not the empty object; otherwise a
                        // new AlbumActionHandler is built and handed to j0, where later passes
                        // find it.
                        if (changedArgs || onClick === empty) {
                            onClick = AlbumActionHandler(viewModel, feedModel, adult, 0)
                            composer.j0(onClick)
                        }
                        composer.r(false)
                        val padding = 20f
                        M.a0_2.a(
                            onClick as h6.a_2,
                            y.S_2.a(rowScope, androidx.compose.foundation.layout.a_2.k(modifier, 0f, padding, padding, 5f, 1)),
                            false, null, null, null, null, null, null, ComposableTable.groupContent, composer, 805306368, 508
                        )
                        composer.r(false)
                    } else if (feedModel.wallPage.intValue == 0 && type == "user") {
                        composer.Z(-102450995)
                        // isRefreshing.value is cast to Boolean here, so a null or non-Boolean
                        // value throws instead of choosing a branch.
                        if (feedModel.isRefreshing.value as Boolean) {
                            composer.Z(-102422537)
                            composer.Z(-141848925)
                            val changedArgs = composer.f(viewModel) or composer.f(feedModel) or composer.f(adult)
                            var onClick = composer.P()
                            if (changedArgs || onClick === empty) {
                                onClick = AlbumActionHandler(viewModel, feedModel, adult, 1)
                                composer.j0(onClick)
                            }
                            composer.r(false)
                            val padding = 20f
                            M.a0_2.a(
                                onClick as h6.a_2,
                                y.S_2.a(rowScope, androidx.compose.foundation.layout.a_2.k(modifier, 0f, padding, padding, 5f, 1)),
                                false, null, null, null, null, null, null, ComposableTable.userRefreshingContent, composer, 805306368, 508
                            )
                            composer.r(false)
                        } else {
                            composer.Z(-100799377)
                            composer.Z(-141796568)
                            val changedArgs = composer.f(viewModel) or composer.f(feedModel) or composer.f(adult)
                            var onClick = composer.P()
                            if (changedArgs || onClick === empty) {
                                onClick = AlbumActionHandler(viewModel, feedModel, adult, 2)
                                composer.j0(onClick)
                            }
                            composer.r(false)
                            val padding = 20f
                            M.a0_2.a(
                                onClick as h6.a_2,
                                y.S_2.a(rowScope, androidx.compose.foundation.layout.a_2.k(modifier, 0f, padding, padding, 5f, 1)),
                                false, null, null, null, null, null, null, ComposableTable.userContent, composer, 805306368, 508
                            )
                            composer.r(false)
                        }
                        composer.r(false)
                    } else {
                        composer.Z(-99183595)
                        composer.r(false)
                    }
                    // Pairs with the first d0, closing the row that holds the box and the optional
                    // button.
                    composer.r(true)
                }
            }

            4 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Q.p_2
                val changed = (p4 as Number).toInt()
                // If bits 0x30 of changed are clear, 32 is OR-ed in when composer.d(index) is true
                // and 16 when it is false; if any of those bits is set, changed is kept. For
                // example, changed = 0x80 with d false gives 0x90 = 144, which meets the test
                // below, while changed = 0 with d true gives 32, which does not.
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                // The mask 0x91 keeps bits 7, 4 and 0, so the skip needs bits 7 and 4 set and bit
                // 0 clear, and then also E() returning true.
                if ((dirty and 0x91) == 144 && composer.E()) {
                    composer.T()
                } else {
                    val selected = text as Q.a0_2
                    val counter = model as kotlin.jvm.internal.w
                    val labels = navController as Array<String>
                    val state = value as Q.a0_2
                    // Kind 4 rebuilds its ActionLambda on every pass without the stored-handler
                    // check, giving it a new ObjectRef that holds counter.element as read now, so
                    // assigning element through that ref leaves counter unchanged; labels and
                    // index go both to the action and to PxValueButton.
                    M.a0_2.j(
                        ActionLambda(kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = counter.element }, labels, index, state, selected as androidx.compose.runtime.MutableState<Boolean>), androidx.compose.foundation.layout.c_2.a, false,
                        null, null, null, null, null, null, Y.b_2.b(-2005298391, PxValueButton(labels, index, 0), composer),
                        composer, 805306416, 508
                    )
                }
            }

            5 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Q.p_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.E()) {
                    composer.T()
                } else {
                    // The item comes from the list in model's current value at p2, the same index
                    // that fed the flag step, and every image and text below is taken from that
                    // one item.
                    val videoItem = ((model as Q.a0_2).value as a0.r_2).get(index) as com.vk.sdk.api.model.o_2
                    val modifier = c0.o_2.a
                    val width = 190f
                    val sized = androidx.compose.foundation.layout.c_2.i(modifier, width)
                    composer.Z(190031812)
                    val label = navController as String
                    val labelChanged = composer.f(label)
                    val context = value as Context
                    // The handler key combines f on the two strings with h on the context and the
                    // item; any of them reported changed, or the stored value being empty,
                    // rebuilds FeedItemAction.
                    val itemChanged = labelChanged or composer.h(context) or composer.h(videoItem)
                    val path = text as String
                    val changedArgs = itemChanged or composer.f(path)
                    var onClick = composer.P()
                    if (changedArgs || onClick === empty) {
                        onClick = FeedItemAction(label, context, videoItem, path)
                        composer.j0(onClick)
                    }
                    composer.r(false)
                    // The click is attached to the 190-wide modifier before the column is built on
                    // it, so the whole column, image and both texts, responds to one click.
                    val clickable = androidx.compose.foundation.a_2.d(sized, false, null, onClick as Function0<*>, 7)
                    val arrangement = y.j_2.b
                    val alignment = c0.b_2.m
                    val columnPolicy = y.r_2.a(arrangement, alignment, composer, 0)
                    val columnHash = composer.P
                    val columnLocalMap = composer.m()
                    val columnModifier = c0.a_2.d(composer, clickable)
                    val constructor = B0.i.b
                    composer.d0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, columnPolicy)
                    Q.d_2.X(composer, B0.i.e, columnLocalMap)
                    val setHash = B0.i.i
                    if (composer.O || composer.P() != columnHash) {
                        com.ironsource.F_2.p(columnHash, composer, columnHash, setHash)
                    }
                    Q.d_2.X(composer, B0.i.c, columnModifier)
                    val imageUrl = videoItem.e
                    val placeholder = p4PainterResources.w(2131231174, composer, 0)
                    // The image reuses the column's 190 width and takes 125f as its second size,
                    // drawing the placeholder painter loaded above.
                    S3.v_2.b(
                        imageUrl,
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.i(t0.c_2.o(modifier, D.e_2.a(10f)), width), 125f
                        ),
                        placeholder, composer
                    )
                    val title = videoItem.d
                    M.r1_2.b(
                        title, HorizontalAlignElement(alignment), 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, null, composer, 0, 3120, 120828
                    )
                    // Joins videoItem.b and label with one space, so b = "x" and label = "y" give
                    // "x y".
                    val subtitle = "${videoItem.b} $label"
                    val fontSize = a5.b_2.u(14)
                    val color = j0.t_2.c
                    M.r1_2.b(
                        subtitle, HorizontalAlignElement(alignment), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3456, 0, 131056
                    )
                    // Pairs with the d0 that opened the column.
                    composer.r(true)
                }
            }

            6 -> {
                val position = (p2 as Number).toInt()
                val composer = p3 as Q.p_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.d(position)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.E()) {
                    composer.T()
                } else {
                    composer.Z(569421784)
                    // Kind 6 keys its handler on the post via h and on (dirty and 0x70) == 32,
                    // which holds only when that field is exactly 32; a dirty of 16 or 48 leaves
                    // this term false.
                    val changedArgs = composer.h(model as VkFeedPost) or ((dirty and 0x70) == 32)
                    var onClick = composer.P()
                    if (changedArgs || onClick === empty) {
                        val post = model as VkFeedPost
                        val first = navController as Q.a0_2
                        val second = value as Q.a0_2
                        val third = text as Q.a0_2
                        // Variant 1 receives the post, its position and all three states; second
                        // and third are cast to MutableState<Boolean>, first is passed as cast.
                        onClick = ActionLambda(post, position, first, second as androidx.compose.runtime.MutableState<Boolean>, third as androidx.compose.runtime.MutableState<Boolean>, 1)
                        composer.j0(onClick)
                    }
                    composer.r(false)
                    // The button content is TextButtonLabel built with position and variant 0,
                    // while the fallback builds it with variant 1.
                    M.a0_2.j(
                        onClick as h6.a_2, null, false, null, M.m_2.d((composer.k(M.C_2.a) as M.A_2).s, composer), null, null, null, null,
                        Y.b_2.b(1227588390, TextButtonLabel(position, 0), composer), composer, 805306368, 494
                    )
                }
            }

            else -> {
                // The fallback runs for every kind outside 0 to 6, such as 7 or -1, and expects a
                // FeedItem in model plus the same three states as kind 6, building ActionLambda
                // variant 2.
                val index = (p2 as Number).toInt()
                val composer = p3 as Q.p_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.E()) {
                    composer.T()
                } else {
                    composer.Z(145850123)
                    val item = model as FeedItem
                    // Same key as kind 6 in reverse order: the 0x70 field equal to 32, or h
                    // reporting the item changed.
                    val changedArgs = ((dirty and 0x70) == 32) or composer.h(item)
                    var onClick = composer.P()
                    if (changedArgs || onClick === empty) {
                        val first = navController as Q.a0_2
                        val second = value as Q.a0_2
                        val third = text as Q.a0_2
                        onClick = ActionLambda(item, index, first, second as androidx.compose.runtime.MutableState<Boolean>, third as androidx.compose.runtime.MutableState<Boolean>, 2)
                        composer.j0(onClick)
                    }
                    composer.r(false)
                    M.a0_2.j(
                        onClick as h6.a_2, null, false, null, M.m_2.d((composer.k(M.C_2.a) as M.A_2).s, composer), null, null, null, null,
                        Y.b_2.b(-870132165, TextButtonLabel(index, 1), composer), composer, 805306368, 494
                    )
                }
            }
        }
        // Every kind returns Unit, including the ones that took the T() path.
        return Unit
    }
}
