/*
 * Fills a list item with a centered column that shows either a divider or a "not found" message.
 * While videoHolder.isLoading is true only Divider is drawn. Once it is false, the text depends on
 * variant: 0 gives the My Video message and anything else the Watch later one. The column node is
 * opened with d0 and gets its measure policy, locals, key hash and modifier. It is closed by
 * r(true) after the content, so those two calls must stay paired.
 */
package app.feed.ui

import app.download3.Divider
import app.feed.FaveViewModel

class VideoNotFoundContent(
    val videoHolder: FaveViewModel,
    val variant: Int
) : h6.g_2 {
    override fun c(
        scope: Any?,
        index: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val itemScope = scope as androidx.compose.foundation.lazy.a_2
        val composer = composerArg as Q.p_2
        // If bits 6 are clear, 4 or 2 is added depending on composer.f(itemScope); for example
        // changed 128 with f false gives 130, which masks to 130, so composer.E() alone decides
        // whether the body is skipped.
        val changed = (changedArg as Number).toInt()

        // Skip recomposition when the item scope is unchanged
        if (((if ((changed and 6) == 0) changed or (if (composer.f(itemScope)) 4 else 2) else changed) and 0x83) == 130
            && composer.E()
        ) {
            composer.T()
        } else {
            val column1 = androidx.compose.foundation.lazy.a_2.a(itemScope)

            // Column layout node with horizontally centered children
            val measurePolicy = y.r_2.a(y.j_2.d, c0.b_2.n, composer, 54)
            val keyHash = composer.P
            val locals = composer.m()
            val modifier = c0.a_2.d(composer, column1)
            val constructor = B0.i.b
            composer.d0()
            // When O is set, a new node is built with the constructor; otherwise m0 reuses the
            // existing one.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.m0()
            }
            Q.d_2.X(composer, B0.i.f, measurePolicy)
            Q.d_2.X(composer, B0.i.e, locals)
            val setKeyHash = B0.i.i
            if (composer.O || composer.P() != keyHash) {
                com.ironsource.F_2.p(keyHash, composer, keyHash, setKeyHash)
            }
            Q.d_2.X(composer, B0.i.c, modifier)

            if (!videoHolder.isLoading) {
                if (variant == 0) {
                    composer.Z(-1006843433)
                    M.r1_2.b(
                        "My Video Not Found", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070
                    )
                } else {
                    composer.Z(-1002511090)
                    M.r1_2.b(
                        "Video Watch later Not Found", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070
                    )
                }
                composer.r(false)
            } else {
                composer.Z(if (variant == 0) -1006611367 else -1002270375)
                Divider(0, composer)
                composer.r(false)
            }
            composer.r(true)
        }

        return Unit
    }
}
