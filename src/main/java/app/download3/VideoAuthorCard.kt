/*
 * Composes an author card for one video: a column holding a row with the author's photo, a 5f
 * spacer and the author's name, followed by a full-width box for the view made by
 * VideoAuthorAvatarFactory. Two objects are kept across calls through composer.P() and
 * composer.j0(): the row's VideoClickAction and the view factory. Each is rebuilt only when one of
 * its checked inputs changes or the slot holds Q.l_2.a. Every composer.d0() is paired with a later
 * composer.r(true), and every composer.Z(...) with composer.r(false).
 */
package app.download3

import M.r1_2
import android.app.Activity
import android.content.Context
import android.view.View
import com.vk.sdk.api.model.VKApiVideo

class VideoAuthorCard(
    val context: Context,
    val video: VKApiVideo,
    val activity: Activity,
    val isExpanded: Boolean,
    val callback: h6.e_2,
) : h6.f {

    /**
     * receiver must be a y.u_2 or the cast throws ClassCastException; it is not used after the
     * cast.
     */
    override fun a(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        receiver as y.u_2
        val composer = composerArg as Q.p_2
        val changed = (flags as Number).toInt()
        // Only composer.T() is called when the masked flag bits equal 16 and composer.E() is true;
        // otherwise the whole card is emitted.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.T()
        } else {
            // c0.o_2.a is the base from which every child modifier below is built, including the
            // avatar, spacer and name box.
            val modifier = c0.o_2.a

            // Outer column node
            val columnPolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnModifier = c0.a_2.d(composer, modifier)
            val createNode = B0.i.b
            composer.d0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = B0.i.f
            Q.d_2.X(composer, setMeasurePolicy, columnPolicy)
            val setLocals = B0.i.e
            Q.d_2.X(composer, setLocals, columnLocals)
            val setKeyHash = B0.i.i
            if (composer.O || composer.P() != columnKey) {
                com.ironsource.F_2.p(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = B0.i.c
            Q.d_2.X(composer, setModifier, columnModifier)

            // Remembered click handler for the author row
            composer.Z(-436174747)
            val context = this.context
            val changedContext = composer.h(context)
            val video = this.video
            val invalid = changedContext or composer.h(video)
            // The click object depends only on this.context and this.video; when neither is
            // reported changed and the slot is not Q.l_2.a, the instance from the previous call is
            // reused.
            var clickAction = composer.P()
            val empty = Q.l_2.a
            if (invalid || clickAction == empty) {
                clickAction = VideoClickAction(context, video, 0)
                composer.j0(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onRowClick = clickAction as h6.a_2
            composer.r(false)

            // Author row: avatar, spacer and name
            val rowModifier = androidx.compose.foundation.layout.a_2.g(
                androidx.compose.foundation.a_2.d(modifier, false, null, onRowClick, 7), 10f
            )
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            // The row chain is built inside out: onRowClick is applied via foundation a_2.d on the
            // base, then 10f via layout a_2.g, with fillWidth appended last.
            val rowFullModifier = rowModifier.then(fillWidth)
            val rowPolicy = y.P_2.a(y.j_2.a, c0.b_2.k, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = c0.a_2.d(composer, rowFullModifier)
            composer.d0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.m0()
            }
            Q.d_2.X(composer, setMeasurePolicy, rowPolicy)
            Q.d_2.X(composer, setLocals, rowLocals)
            if (composer.O || composer.P() != rowKey) {
                com.ironsource.F_2.p(rowKey, composer, rowKey, setKeyHash)
            }
            Q.d_2.X(composer, setModifier, rowMaterialized)
            // The author photo gets a 20f size from c_2.f and is then passed through t0.c_2.o with
            // D.e_2.a.
            S3.v_2.c(
                video.feedAuthor.photo,
                t0.c_2.o(androidx.compose.foundation.layout.c_2.f(modifier, 20f), D.e_2.a),
                composer,
                48
            )
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifier, 5f))

            val namePolicy = y.o_2.e(c0.b_2.a, false)
            val nameKey = composer.P
            val nameLocals = composer.m()
            val nameModifier = c0.a_2.d(composer, modifier)
            composer.d0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.m0()
            }
            Q.d_2.X(composer, setMeasurePolicy, namePolicy)
            Q.d_2.X(composer, setLocals, nameLocals)
            if (composer.O || composer.P() != nameKey) {
                com.ironsource.F_2.p(nameKey, composer, nameKey, setKeyHash)
            }
            Q.d_2.X(composer, setModifier, nameModifier)
            val authorName = video.feedAuthor.name
            r1_2.b(
                authorName, null, 0L, a5.b_2.u(11), null, P0.k_2.e, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, null, composer, 199680, 3120, 120790
            )
            // These two close the name box and then the row, in reverse of their opening; the
            // outer column stays open for the attachments box.
            composer.r(true)
            composer.r(true)

            // Box hosting the attachments view
            val boxModifier = fillWidth.then(androidx.compose.foundation.layout.c_2.b)
            // The attachments box reuses fillWidth from the row, appends c_2.b, and passes
            // c0.b_2.e to its policy.
            val boxPolicy = y.o_2.e(c0.b_2.e, false)
            val boxKey = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = c0.a_2.d(composer, boxModifier)
            composer.d0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.m0()
            }
            Q.d_2.X(composer, setMeasurePolicy, boxPolicy)
            Q.d_2.X(composer, setLocals, boxLocals)
            if (composer.O || composer.P() != boxKey) {
                com.ironsource.F_2.p(boxKey, composer, boxKey, setKeyHash)
            }
            Q.d_2.X(composer, setModifier, boxMaterialized)
            val viewModifier = androidx.compose.foundation.layout.c_2.k()
            composer.Z(685183721)
            val changedVideo = composer.h(video)
            val activity = this.activity
            val invalid1 = changedVideo or composer.h(activity)
            val isExpanded = this.isExpanded
            // The factory check mixes three methods: composer.h for video and activity, composer.g
            // for isExpanded and composer.f for callback. context is left out because
            // VideoAuthorAvatarFactory receives its Context when invoked.
            val invalid2 = invalid1 or composer.g(isExpanded)
            val callback = this.callback
            val invalid3 = invalid2 or composer.f(callback)
            var factory = composer.P()
            if (invalid3 || factory == empty) {
                // variant 0 makes the factory always build VideoResultDispatcher(callback, 1).
                factory = VideoAuthorAvatarFactory(
                    video = video,
                    activity = activity,
                    isExpanded = isExpanded,
                    callback = callback,
                    variant = 0
                )
                composer.j0(factory)
            }
            @Suppress("UNCHECKED_CAST")
            val viewFactory = factory as (Context) -> View
            composer.r(false)
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, viewModifier, null, composer, 48, 4)
            // These close the attachments box and then the outer column, matching the two
            // composer.d0() calls still open.
            composer.r(true)
            composer.r(true)
        }
        return Unit
    }
}
