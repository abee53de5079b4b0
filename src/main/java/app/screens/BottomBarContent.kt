/*
 * Draws the bottom bar in one of two modes chosen by kind. Kind 0 builds the Main and Downloads
 * destination list, reads the selected route from navState and passes both to BottomNavItems
 * inside R0_2.a. Any other kind delegates to MainScreen.navigationBar.
 */
package app.screens

import M.R0_2
import app.ui.Destination
import app.ui.DownloadsDestination
import app.ui.MainDestination
import i3.b
import i3.g

class BottomBarContent(
    @JvmField val navState: i3.x_2,
    @JvmField val kind: Int
) : h6.f {

    override fun a(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = scope as y.S_2
        val composer = composerArg as Q.p_2
        val changed = (changedArg as Number).toInt()

        if (kind == 0) {
            // With changed = 16 the mask gives 16, so if composer.E() is true only composer.T()
            // runs; changed = 17 keeps bit 0 and forces drawing.
            if ((changed and 17) == 16 && composer.E()) {
                composer.T()
            } else {
                val items = V5.m_2.O(arrayOf<Destination>(MainDestination.instance, DownloadsDestination.instance))

                // route of the current back stack entry, if there is one
                val selectedPath = (Q.d_2.x(
                    navState.D, null, null, composer, 48, 2
                ).getValue() as i3.h?)?.let { backStackEntry ->
                    backStackEntry.b?.g
                }

                R0_2.a(
                    null, j0.t_2.g, 0L, 0F, null,
                    Y.b_2.b(
                        994242107,
                        BottomNavItems(items, selectedPath, navState, 0),
                        composer
                    ),
                    composer,
                    196656
                )
            }
        } else {
            if ((changed and 17) == 16 && composer.E()) {
                composer.T()
            } else {
                MainScreen.navigationBar(navState, composer, 0)
            }
        }
        return Unit
    }
}
