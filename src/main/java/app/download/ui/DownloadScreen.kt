/*
 * Emits one download item's action menu. Kind 0 remembers a MutableState<Boolean> that starts
 * false, then emits an M.a0_2.j call whose click action is an ExpandedSetter and whose content is
 * a DownloadMenuContent sharing that state. Any other kind wraps a new kind 0 DownloadScreen in
 * ThemeKt.AppTheme. setExpanded writes the state, and DownloadItemAction calls it after each
 * download call to close the menu.
 */
package app.download.ui

import app.common.Action
import app.common.ItemHolder
import app.download.DownloadItem
import com.ironsource.F_2
import theme.ThemeKt

/**
 * Kind 0 renders the menu. Any other value renders the theme wrapper, which builds its own kind 0
 * instance with the same downloadItem and model.
 */
class DownloadScreen(
    val downloadItem: DownloadItem,
    val model: PhotoViewModel,
    val kind: Int,
) : ItemHolder {

    companion object {

        // Opens or closes the download item's menu
        @JvmStatic
        fun setExpanded(expanded: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
            // Writing value on a MutableState makes Compose recompose whatever reads it, so the
            // menu closes on the next recomposition, not in the middle of this call.
            expanded.value = value
        }

    }

    override fun invoke(composer: Any, slot: Any): Any {
        when (this.kind) {
            0 -> {
                val composerImpl = composer as Q.p_2
                // Only the low two bits of slot are tested. A slot of 2 or 6 gives 2, and T() runs
                // if E() is also true. A slot of 3 or 0 always runs the body.
                if (((slot as Number).toInt() and 3) == 2 && composerImpl.E()
                ) {
                    composerImpl.T()
                } else {
                    composerImpl.Z(184733906)
                    var cachedValue = composerImpl.P()
                    val key = Q.l_2.a
                    // Remembered menu state, closed at first
                    if (cachedValue === key) {
                        cachedValue = Q.d_2.Q(false, Q.S_2.f)
                        composerImpl.j0(cachedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val expanded = cachedValue as androidx.compose.runtime.MutableState<Boolean>
                    composerImpl.r(false)
                    val alignment = c0.b_2.f
                    val modifier = c0.o_2.a
                    val measurePolicy =
                        y.o_2.e(alignment, false)
                    val hash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized =
                        c0.a_2.d(composerImpl, modifier)
                    val block = B0.i.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.l(block)
                    } else {
                        composerImpl.m0()
                    }
                    Q.d_2.X(
                        composerImpl,
                        B0.i.f,
                        measurePolicy
                    )
                    Q.d_2.X(
                        composerImpl,
                        B0.i.e,
                        locals
                    )
                    val setter = B0.i.i
                    if (composerImpl.O || composerImpl.P() != hash) {
                        F_2.p(
                            hash,
                            composerImpl,
                            hash,
                            setter
                        )
                    }
                    Q.d_2.X(
                        composerImpl,
                        B0.i.c,
                        materialized
                    )
                    composerImpl.Z(-1399995866)
                    var cachedAction = composerImpl.P()
                    // Rebuilt only when P() gives Q.l_2.a, with no h() check, so the
                    // ExpandedSetter keeps the first expanded it was built with. That only matches
                    // the current state while expanded is still the instance stored above.
                    if (cachedAction === key) {
                        cachedAction = ExpandedSetter(expanded, 0)
                        composerImpl.j0(cachedAction)
                    }
                    val onClick = cachedAction as Action
                    composerImpl.r(false)
                    // The content is a DownloadMenuContent built expanded-first, which makes it
                    // kind 1: the icon and dropdown branch.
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
                        Y.b_2.b(
                            394520253,
                            DownloadMenuContent(expanded, downloadItem, model),
                            composerImpl
                        ),
                        composerImpl,
                        805306374,
                        510
                    )
                    composerImpl.r(true)
                }
            }

            else -> {
                val composerImpl = composer as Q.p_2
                if (((slot as Number).toInt() and 3) == 2 && composerImpl.E()
                ) {
                    composerImpl.T()
                } else {
                    // The wrapped content is a fresh kind 0 DownloadScreen, so this branch adds
                    // only the theme. The values false, false and 384 are passed as they stand.
                    ThemeKt.AppTheme(
                        false, false, Y.b_2.b(
                            747029856,
                            DownloadScreen(downloadItem, model, 0),
                            composerImpl
                        ), composerImpl, 384
                    )
                }
            }
        }
        return Unit
    }

}
