/*
 * Serves as one three-argument composable lambda whose kind picks the body, and the five
 * constructor slots are read differently for each kind. Kind 0 builds a PhotoNavGraph, caches it
 * in a composer slot and passes it with the nav controller and "photo" to e7.l_2.D. Kind 1 puts a
 * freshly built OptionsList into V5.m_2.e. Kinds 2 and 3 lay out a padded column with a "Report"
 * title and two sections switched by one boolean state, for a VkFeedPost and a PhotoItem
 * respectively. Any other kind caches OptionItems and hands it to V5.m_2.e.
 */
package app.screens

import M.r1_2
import androidx.compose.ui.Modifier as FillElement
import app.actions.OptionItems
import app.models.PhotoItem
import app.sheets.ReportActions
import app.viewmodels.PhotoAlbumViewModel
import com.vk.sdk.api.model.VkFeedPost
import java.util.ArrayList
import mm.vkvideofeeddownload.activity.PhotoAlbumActivity

/**
 * Field names fit only some kinds. postState is the nav controller in kind 0, the option array in
 * kind 1 and the confirm-step state in kinds 2 and 3. sheetState is the photo list, the selected
 * state or the report callback. A kind given values of other types fails at its casts.
 */
class SheetComposable(
    @JvmField val postState: Any?,
    @JvmField val lazyState: Any?,
    @JvmField val titles: Any?,
    @JvmField val activity: Any?,
    @JvmField val sheetState: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Always builds kind 1, with the option array in postState and the padding value in lazyState.
     */
    constructor(
        lazyState: y.K,
        postState: Array<String>,
        titles: kotlin.jvm.internal.w,
        activity: Q.a0_2,
        sheetState: Q.a0_2
    ) : this(postState, lazyState, titles, activity, sheetState, 1)

    override fun invoke(receiver: Any?, composerArg: Any?, changedFlags: Any?): Any? {
        when (kind) {
            0 -> {
                val transitionScope = receiver as r.c0_2
                val composer = composerArg as Q.p_2
                var changed = (changedFlags as Number).toInt()
                // Bits 1–2 are filled in only when both are clear: 4 when composer.f(transitionScope) is
                // true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(transitionScope)) 4 else 2
                }
                // 0x13 picks bits 0, 1 and 4, and 18 means bits 1 and 4 set with bit 0 clear.
                // Example: changed = 16 with composer.f(transitionScope) false becomes 18, so when
                // composer.E() is true only composer.T() runs.
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.T()
                } else {
                    composer.Z(-939535770)
                    // (changed and 0xe) == 4 ties rebuilding to the transitionScope bit set above. A change
                    // in padding, navController, model, activity or photos also forces a new
                    // PhotoNavGraph.
                    val changedScope = ((changed and 0xe) == 4) or composer.f(lazyState as y.K) or
                            composer.h(postState as i3.x_2)
                    val model = titles as PhotoAlbumViewModel
                    val changedModel = changedScope or composer.f(model) or composer.h(activity as PhotoAlbumActivity)
                    val photos = sheetState as ArrayList<*>
                    val invalid = changedModel or composer.h(photos)
                    var graph = composer.P()
                    // The graph is rebuilt and stored with composer.j0 when any checked input
                    // changed or the slot from composer.P() holds Q.l_2.a. Otherwise the stored
                    // object is used.
                    if (invalid || graph === Q.l_2.a) {
                        val navController = postState as i3.x_2
                        val padding = lazyState as y.K
                        val photoActivity = activity as PhotoAlbumActivity
                        graph = PhotoNavGraph(transitionScope, padding, navController, model, photoActivity, photos)
                        composer.j0(graph)
                    }
                    val builder = graph as (Any?) -> Unit
                    composer.r(false)
                    // The same postState controller that took part in the change check is passed
                    // here, together with the "photo" string and the builder.
                    e7.l_2.D(
                        postState as i3.x_2, "photo", null, null, null, null, null, null, null, null, builder,
                        composer, 48, 0
                    )
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Q.p_2
                val changed = (changedFlags as Number).toInt()
                // 0x11 picks bits 0 and 4. Only the value 16, together with composer.E() returning
                // true, sends this body to composer.T().
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val selected = sheetState as Q.a0_2
                    val options = postState as Array<String>
                    val choice = titles as kotlin.jvm.internal.w
                    val visible = activity as Q.a0_2
                    // OptionsList is built anew on every pass; nothing in this kind stores it in a
                    // composer slot.
                    val content = OptionsList(options, choice, visible, selected)
                    V5.m_2.e(null, null, lazyState as y.K, false, null, null, null, false, content, composer, 0, 251)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Q.p_2
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val modifier = c0.o_2.a
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val padding = 15f
                    // 15f is passed three times and 0.0f once, with 2 as the last argument. The
                    // result is the modifier materialized for the column node below.
                    val padded = androidx.compose.foundation.layout.a_2.k(fillWidth, padding, 0.0f, padding, padding, 2)
                    val alignment = c0.b_2.n
                    val measurePolicy = y.r_2.a(y.j_2.b, alignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = c0.a_2.d(composer, padded)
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
                    val column = y.u_2.a
                    // The title is the fixed text "Report" with font size a5.b_2.u(20), and kind 3
                    // repeats the same header.
                    r1_2.b(
                        "Report", null, 0L, a5.b_2.u(20), null, P0.k_2.e, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 199686, 0, 131030
                    )
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 10f))
                    val confirming = postState as Q.a0_2
                    // hidden and showConfirm are opposites read from the same state, so on any
                    // pass exactly one of the two sections gets true. The ReportContent section
                    // gets true while confirming.value is false, and the ReportActions section
                    // once it is true.
                    val hidden = !(confirming.value as Boolean)
                    val post = lazyState as VkFeedPost
                    val reason = titles as Q.a0_2
                    val visible = activity as Q.a0_2
                    M3.e_2.b(
                        column, hidden, null, null, null, null,
                        Y.b_2.b(-1906175796, ReportContent(post, confirming, reason, visible, 5), composer), composer,
                        1572870
                    )
                    val showConfirm = confirming.value as Boolean
                    // sheetState is read as the one-argument callback given to ReportActions,
                    // while visible and reason are passed to both sections.
                    val onReport = sheetState as (Any?) -> Unit
                    M3.e_2.b(
                        column, showConfirm, null, null, null, null,
                        Y.b_2.b(-1082173501, ReportActions(visible, onReport, reason, 0), composer), composer, 1572870
                    )
                    composer.r(true)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as Q.p_2
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val modifier = c0.o_2.a
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val padding = 15f
                    val padded = androidx.compose.foundation.layout.a_2.k(fillWidth, padding, 0.0f, padding, padding, 2)
                    val alignment = c0.b_2.n
                    val measurePolicy = y.r_2.a(y.j_2.b, alignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = c0.a_2.d(composer, padded)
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
                    val column = y.u_2.a
                    r1_2.b(
                        "Report", null, 0L, a5.b_2.u(20), null, P0.k_2.e, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 199686, 0, 131030
                    )
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 10f))
                    val confirming = postState as Q.a0_2
                    val hidden = !(confirming.value as Boolean)
                    // Same layout as kind 2, except that lazyState is read as a PhotoItem and
                    // different kind numbers are passed to ReportContent and ReportActions.
                    val photo = lazyState as PhotoItem
                    val reason = titles as Q.a0_2
                    val visible = activity as Q.a0_2
                    M3.e_2.b(
                        column, hidden, null, null, null, null,
                        Y.b_2.b(865115861, ReportContent(photo, confirming, reason, visible, 6), composer), composer,
                        1572870
                    )
                    val showConfirm = confirming.value as Boolean
                    val onReport = sheetState as (Any?) -> Unit
                    M3.e_2.b(
                        column, showConfirm, null, null, null, null,
                        Y.b_2.b(-1315577730, ReportActions(visible, onReport, reason, 1), composer), composer, 1572870
                    )
                    composer.r(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Q.p_2
                composer.Z(1309148677)
                val options = postState as Array<String>
                val changedOptions = composer.h(options)
                val current = lazyState as String
                // Only options and current decide whether OptionItems is rebuilt; choice, visible
                // and selected are read only when a new one is built.
                val invalid = changedOptions or composer.f(current)
                var content = composer.P()
                if (invalid || content === Q.l_2.a) {
                    val choice = titles as Q.a0_2
                    val visible = activity as Q.a0_2
                    val selected = sheetState as Q.a0_2
                    content = OptionItems(options, current, choice, visible, selected)
                    composer.j0(content)
                }
                val listContent = content as (Any?) -> Unit
                composer.r(false)
                // Unlike kind 1, the third argument is null and the last one is 255 instead of
                // 251.
                V5.m_2.e(null, null, null, false, null, null, null, false, listContent, composer, 0, 255)
                return Unit
            }
        }
    }
}
