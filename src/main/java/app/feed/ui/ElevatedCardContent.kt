/*
 * Emits one composable body through h6.f's three-argument a, casting its arguments to a y.u_2
 * receiver, a Q.p_2 composer and an Int, and returning Unit. Inside a d0 group padded by
 * topPadding, it opens a fillWidth group holding CountRowWithIcon and an M.a0_2.j call whose
 * onClick is a cached ClipboardLambda. A third group then passes a cached ProfileNavContent to
 * V5.m_2.f. viewModel feeds both the count and that content, while context and activity each key
 * one of the two caches. Every group is opened with one fixed call order, and the opening and
 * closing calls must stay balanced.
 */
package app.feed.ui

import android.app.Activity
import android.content.Context
import androidx.compose.ui.Modifier as FillElement
import app.download3.CountRowWithIcon
import app.feed.FaveViewModel
import app.screens.ProfileNavContent

class ElevatedCardContent(
    @JvmField val viewModel: FaveViewModel,
    @JvmField val context: Context,
    @JvmField val activity: Activity,
    @JvmField val onCopyLink: Q.a0_2,
    @JvmField val onReport: Q.a0_2,
    @JvmField val onBlock: Q.a0_2,
    @JvmField val onUnblock: Q.a0_2,
    @JvmField val onFollow: Q.a0_2
) : h6.f {

    override fun a(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val columnScope = receiver as y.u_2
        val composer = composerArg as Q.p_2
        val changed = (changedArg as Number).toInt()
        // Skip when the composer reports nothing changed
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.T()
        } else {
            val modifier = c0.o_2.a
            val topPadding = 10F
            val padded = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13)
            val verticalArrangement = y.j_2.b
            val horizontalAlignment = c0.b_2.m
            // Each group follows this order: the policy, the hash from P and the locals from m are
            // read first. Then come d0, then l with constructor when O is true or m0 otherwise,
            // then X for the policy and the locals, then F_2.p only when O is true or P() no
            // longer equals the saved hash, and last X for the modifier.
            val columnPolicy = y.r_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = c0.a_2.d(composer, padded)
            val constructor = B0.i.b
            composer.d0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = B0.i.f
            Q.d_2.X(composer, setMeasurePolicy, columnPolicy)
            val setLocals = B0.i.e
            Q.d_2.X(composer, setLocals, columnLocals)
            val setKeyHash = B0.i.i
            if (composer.O || composer.P() != columnKeyHash) {
                com.ironsource.F_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = B0.i.c
            Q.d_2.X(composer, setModifier, columnModifier)

            // Header box: counter row with an icon button aligned on top of it
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val boxPolicy = y.o_2.e(c0.b_2.d, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = c0.a_2.d(composer, fillWidth)
            composer.d0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.m0()
            }
            Q.d_2.X(composer, setMeasurePolicy, boxPolicy)
            Q.d_2.X(composer, setLocals, boxLocals)
            if (composer.O || composer.P() != boxKeyHash) {
                com.ironsource.F_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            Q.d_2.X(composer, setModifier, boxModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val model = viewModel
            compose.call(composer) { CountRowWithIcon("Video Watch later", model.videosPage.intValue, 2131230874) }
            composer.Z(811787810)
            val ctx = context
            val contextChanged = composer.h(ctx)
            var clickAction = composer.P()
            val emptyMarker = Q.l_2.a
            // A new ClipboardLambda is built and handed to j0 only when h reports ctx as changed
            // or P returned the Q.l_2.a marker; otherwise the value returned by P is reused as it
            // is.
            if (contextChanged || clickAction === emptyMarker) {
                clickAction = ClipboardLambda(ctx, 1)
                composer.j0(clickAction)
            }
            val onClick = clickAction as h6.a_2
            composer.r(false)
            M.a0_2.j(onClick, boxScope.a(modifier, c0.b_2.f), false, null, null, null, null, null, null,
                ProfileComposables.iconButtonContent, composer, 805306368, 508)
            // The method makes three d0 calls and three r(true) calls. These two follow the first
            // two d0 calls, and the one near the end follows the third; the two Z calls are
            // likewise each matched by the next r(false).
            composer.r(true)
            composer.r(true)

            val listColumnPolicy = y.r_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val listKeyHash = composer.P
            val listLocals = composer.m()
            val listModifier = c0.a_2.d(composer, fillWidth)
            composer.d0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.m0()
            }
            Q.d_2.X(composer, setMeasurePolicy, listColumnPolicy)
            Q.d_2.X(composer, setLocals, listLocals)
            if (composer.O || composer.P() != listKeyHash) {
                com.ironsource.F_2.p(listKeyHash, composer, listKeyHash, setKeyHash)
            }
            Q.d_2.X(composer, setModifier, listModifier)
            composer.Z(-446631243)
            val hostActivity = activity
            // Kotlin's or does not short-circuit, so h and f are both called on every pass, even
            // when h already reports a change.
            val contentChanged = composer.h(hostActivity) or composer.f(model)
            var listContent = composer.P()
            if (contentChanged || listContent === emptyMarker) {
                // Only activity and model key this cache, so the five callbacks and the trailing 1
                // are taken from whichever pass built the stored value.
                listContent = ProfileNavContent(onCopyLink, onReport, hostActivity, onBlock, onUnblock, onFollow, model, 1)
                composer.j0(listContent)
            }
            val content = listContent as h6.c_2
            composer.r(false)
            V5.m_2.f(fillWidth, null, null, false, null, null, null, false, content, composer, 6, 254)
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, topPadding))
            composer.r(true)
        }
        return Unit
    }
}
