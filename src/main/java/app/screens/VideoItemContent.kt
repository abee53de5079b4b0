/*
 * Supplies two lazy-list item bodies, chosen by kind, that share one VideoAlbumViewModel. Kind 0
 * emits a layout node holding a "Videos" section header that shows viewModel.videoCount. Any other
 * kind draws viewModel.title as text with font size 18 and weight P0.k_2.e. In both kinds nothing
 * is drawn when changed masked with 129 equals 128 and composer.E() is true.
 */
package app.screens

import M.r1_2
import app.ui.UiComponents
import app.viewmodel.VideoAlbumViewModel

class VideoItemContent(
    @JvmField val viewModel: VideoAlbumViewModel,
    @JvmField val kind: Int
) : h6.g_2 {

    override fun c(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scope as androidx.compose.foundation.lazy.a_2
        (index as Number).toInt()
        val composer = composerArg as Q.p_2
        val changed = (changedArg as Number).toInt()
        if (kind == 0) {
            // changed = 128 passes the mask, since 128 and 129 gives 128. A value with bit 0 set,
            // such as 129, forces drawing.
            if ((changed and 129) == 128 && composer.E()) {
                composer.T()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.k(c0.o_2.a, 0.0F, 15, 0.0F, 0.0F, 13)
                val measurePolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = c0.a_2.d(composer, modifier)
                val nodeFactory = B0.i.b
                // emit the column layout node
                composer.d0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.m0()
                }
                Q.d_2.X(composer, B0.i.f, measurePolicy)
                Q.d_2.X(composer, B0.i.e, localMap)
                val setKeyHash = B0.i.i
                // The hash is written when the node is first created (O is true) or when
                // composer.P() no longer matches the value read earlier.
                if (composer.O || composer.P() != compositeKeyHash) {
                    com.ironsource.F_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                Q.d_2.X(composer, B0.i.c, materialized)
                UiComponents.sectionHeader("Videos", viewModel.videoCount.getIntValue(), composer, 6)
                composer.r(true)
            }
        } else {
            if ((changed and 129) == 128 && composer.E()) {
                composer.T()
            } else {
                // The title state must hold a non-null String, or the cast throws.
                val title = viewModel.title.getValue() as String
                val fontSize = a5.b_2.u(18)
                val fontWeight = P0.k_2.e
                r1_2.b(title, null, j0.t_2.e, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
            }
        }
        return Unit
    }
}
