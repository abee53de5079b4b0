/*
 * IconTextButtonContent draws a single icon from R.drawable.vector_feather_eye in a row scope,
 * with an empty description and the q value that composer.k returns for M.C_2.a.
 */
package app.screens

import mm.vkvideofeeddownload.R

class IconTextButtonContent : h6.f {
    companion object {
        @JvmField
        val instance = IconTextButtonContent()
    }

    override fun a(first: Any?, second: Any?, third: Any?): Any {
        val rowScope = first as y.S_2
        val composer = second as Q.p_2
        val changed = (third as Number).toInt()
        // The icon is drawn unless changed masked with 0x11 is 16 and composer.E() is true.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.T()
        } else {
            M.Q_2.a(
                p4.e_2.w(
                    R.drawable.vector_feather_eye,
                    composer,
                    0
                ),
                "",
                null,
                (composer.k(M.C_2.a) as M.A_2).q,
                composer,
                48,
                4
            )
        }
        return Unit
    }
}
