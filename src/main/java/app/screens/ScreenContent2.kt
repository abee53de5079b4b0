/*
 * Draws one of two contents chosen by kind. Nothing is drawn when the changed flags masked with 3
 * equal 2 and composer.E() is true. A nonzero kind shows the VKApiVideo payload's description
 * through UiComponents.descriptionText. Kind 0 emits a layout node that holds
 * MainScreen.topContent followed by an M.g_2.a block whose content is BottomBarContent of kind 0,
 * so in that case the payload must be an i3.x_2.
 */
package app.screens

import app.ui.UiComponents
import com.vk.sdk.api.model.VKApiVideo

class ScreenContent2(
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : h6.e_2 {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Q.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
            composer.T()
        } else if (kind != 0) {
            val description: String = (payload as VKApiVideo).description
            UiComponents.descriptionText(null, description, 1, null, 0L, composer, 384)
        } else {
            val fillModifier = androidx.compose.foundation.layout.c_2.a
            val colorSchemeLocal = M.C_2.a
            val modifier = androidx.compose.foundation.a_2.a(
                fillModifier,
                (composer.k(colorSchemeLocal) as M.A_2).n,
                j0.I_2.a
            )
            val measurePolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = c0.a_2.d(composer, modifier)
            val nodeFactory = B0.i.b
            // emit the column layout node
            composer.d0()
            // composer.O decides between creating the node from nodeFactory and calling
            // composer.m0(). The key hash is written again when O is true or when composer.P()
            // differs from the value read before d0().
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.m0()
            }
            Q.d_2.X(composer, B0.i.f, measurePolicy)
            Q.d_2.X(composer, B0.i.e, localMap)
            val setKeyHash = B0.i.i
            if (composer.O || composer.P() != compositeKeyHash) {
                com.ironsource.F_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            Q.d_2.X(composer, B0.i.c, materialized)
            MainScreen.topContent(0, composer)
            M.g_2.a(
                fillModifier,
                (composer.k(colorSchemeLocal) as M.A_2).n,
                0L, 0, null, null,
                Y.b_2.b(-1442731628, BottomBarContent(payload as i3.x_2, 0), composer),
                composer,
                1575942
            )
            composer.r(true)
        }
        return Unit
    }
}
