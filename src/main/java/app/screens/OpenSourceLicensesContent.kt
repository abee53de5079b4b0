/*
 * OpenSourceLicensesContent supplies two parts of a collapsing toolbar screen, chosen by kind.
 * Kind 0 draws a row with a button and the title "Open-source licenses...". Any other kind passes
 * scrollState and a click callback to V5.m_2.e. Both branches keep their callback between calls
 * and rebuild it only when composer.f reports that the activity changed or nothing is stored.
 * scrollState is shared by both: kind 0 pads the row with scrollState.c(), and the other kind
 * passes the same object on.
 */
package app.screens

import app.callbacks.LibraryClickCallback
import app.callbacks.RefreshCallback
import mm.vkvideofeeddownload.activity.OpenSourceActivity

class OpenSourceLicensesContent(
    @JvmField val scrollState: y.K,
    @JvmField val activity: OpenSourceActivity,
    @JvmField val kind: Int
) : h6.f {
    override fun a(first: Any?, second: Any?, third: Any?): Any {
        when (kind) {
            0 -> {
                // Neither branch tests its flags. The third argument is converted and ignored, so
                // the content is built on every call.
                val boxScope = first as me.onebone.toolbar.CollapsingToolbarScope
                val composer = second as Q.p_2
                (third as Number).toInt()
                val modifier = c0.o_2.a
                // The row modifier starts from c0.o_2.a and uses scrollState.c() as its second
                // padding value, read fresh on each call. It is then joined with layout.c_2.c and
                // passed to layout.c_2.c with 50.
                val rowModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.k(
                        modifier,
                        0.0f,
                        scrollState.c(),
                        0.0f,
                        0.0f,
                        13
                    ).then(androidx.compose.foundation.layout.c_2.c),
                    50f
                )
                val alignment = c0.b_2.k
                val rowMeasurePolicy = y.P_2.a(y.j_2.a, alignment, composer, 48)
                val compositeKeyHash = composer.P
                val compositionLocalMap = composer.m()
                val materialized = c0.a_2.d(composer, rowModifier)
                val composeUiNode = B0.i.b
                composer.d0()
                if (composer.O) {
                    composer.l(composeUiNode)
                } else {
                    composer.m0()
                }
                Q.d_2.X(composer, B0.i.f, rowMeasurePolicy)
                Q.d_2.X(composer, B0.i.e, compositionLocalMap)
                val setCompositeKeyHash = B0.i.i
                if (composer.O || composer.P() != compositeKeyHash) {
                    com.ironsource.F_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Q.d_2.X(composer, B0.i.c, materialized)
                y.c_2.a(
                    composer,
                    androidx.compose.foundation.layout.c_2.i(modifier, 5f)
                )
                composer.Z(-873494102)
                val activityChanged = composer.f(activity)
                var onBackClick = composer.P()
                // RefreshCallback(2, activity) is created and stored only when the activity
                // changed or no value is stored yet. Otherwise the stored callback is reused, so
                // the button keeps the same handler object between calls.
                if (activityChanged || onBackClick === Q.l_2.a) {
                    onBackClick = RefreshCallback(2, activity)
                    composer.j0(onBackClick)
                }
                val onClick = onBackClick as h6.a_2
                composer.r(false)
                // The button content is always the shared DefaultBlocks.defaultBlock; only the
                // click handler depends on the activity.
                M.a0_2.j(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    DefaultBlocks.defaultBlock,
                    composer,
                    805306368,
                    510
                )
                // For the title, l3.a_2.d receives the base modifier, 10 and 20, the colour is the
                // q value of the object that composer.k returns for M.C_2.a, and the weight is
                // P0.k_2.e.
                val fontSize = l3.a_2.d(modifier, 10, composer, 20)
                val fontWeight = P0.k_2.e
                val textColor = (composer.k(M.C_2.a) as M.A_2).q
                M.r1_2.b(
                    "Open-source licenses...",
                    null,
                    textColor,
                    fontSize,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199686,
                    0,
                    131026
                )
                // This closes the row opened by composer.d0. The branch has no early exit, so the
                // two calls always run as a pair.
                composer.r(true)
                return Unit
            }
            else -> {
                // LibraryClickCallback(3, activity) follows the same rebuild rule as the button
                // callback. It is then passed, together with scrollState, to V5.m_2.e.
                val toolbarScope = first as me.onebone.toolbar.CollapsingToolbarScaffoldScope
                val composer = second as Q.p_2
                (third as Number).toInt()
                composer.Z(-417831583)
                val activityChanged = composer.f(activity)
                var remembered = composer.P()
                if (activityChanged || remembered === Q.l_2.a) {
                    remembered = LibraryClickCallback(3, activity)
                    composer.j0(remembered)
                }
                val onLibraryClick = remembered as h6.c_2
                composer.r(false)
                V5.m_2.e(
                    null,
                    null,
                    scrollState,
                    false,
                    null,
                    null,
                    null,
                    false,
                    onLibraryClick,
                    composer,
                    0,
                    251
                )
                return Unit
            }
        }
    }
}
