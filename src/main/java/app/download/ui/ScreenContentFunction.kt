/*
 * Builds the Compose content for a download row's menu button. Kind 1, which DownloadListAdapter
 * uses, puts kind 0 inside AppTheme.provide. Kind 0 holds an expandedState that starts false and
 * sets up a layout node aligned by c0.b_2.f. It then places a button whose click runs
 * MenuStateAction on that state and whose content is MenuItemContent kind 1 with the same state.
 */
package app.download.ui

import app.download.DownloadItem
import app.theme.AppTheme
import com.ironsource.F_2

/**
 * Compose content of a download row's menu button: [kind] 1 wraps the button in the app theme,
 * 0 draws the button that opens the menu.
 */
class ScreenContentFunction(
    val viewModel: DownloadListAdapter,
    val download: DownloadItem,
    val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(composerArg: Any?, flags: Any?): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as Q.p_2
                // Only T runs when flags masked by 3 equal 2 and E returns true. For example,
                // flags 2 pass the mask test and flags 3 do not.
                if (((flags as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.T()
                } else {
                    composer.Z(2021866710)
                    var state = composer.P()
                    val empty = Q.l_2.a
                    // The state is built with Q.d_2.Q(false, Q.S_2.f) only when P returns Q.l_2.a;
                    // otherwise the object P returned is used. That one object goes to both
                    // MenuStateAction and MenuItemContent, so they all read and write the same
                    // Boolean.
                    if (state == empty) {
                        state = Q.d_2.Q(false, Q.S_2.f)
                        composer.j0(state)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val expandedState = state as androidx.compose.runtime.MutableState<Boolean>
                    composer.r(false)
                    val alignment = c0.b_2.f
                    val modifier = c0.o_2.a
                    val measurePolicy = y.o_2.e(alignment, false)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = c0.a_2.d(composer, modifier)
                    val factory = B0.i.b
                    composer.d0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, measurePolicy)
                    Q.d_2.X(composer, B0.i.e, locals)
                    val setHash = B0.i.i
                    if (composer.O || composer.P() != hash) {
                        F_2.p(hash, composer, hash, setHash)
                    }
                    Q.d_2.X(composer, B0.i.c, materialized)
                    composer.Z(2038589482)
                    var action = composer.P()
                    // Unlike MenuItemContent kind 0, this action has no h change check: it is
                    // rebuilt only when P returns Q.l_2.a.
                    if (action == empty) {
                        action = MenuStateAction(expandedState, 2)
                        composer.j0(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Any
                    composer.r(false)
                    M.a0_2.j(
                        onClick, null, false, null, null, null, null, null, null,
                        Y.b_2.b(-789785013, MenuItemContent(expandedState, viewModel, download), composer),
                        composer, 805306374, 510
                    )
                    composer.r(true)
                }
            }
            else -> {
                val composer = composerArg as Q.p_2
                if (((flags as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.T()
                } else {
                    AppTheme.provide(
                        false, false,
                        Y.b_2.b(-1330472914, ScreenContentFunction(viewModel, download, 0), composer),
                        composer, 384
                    )
                }
            }
        }
        // Both kinds end by returning Unit.
        return Unit
    }
}
