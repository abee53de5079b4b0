/*
 * Draws, as Compose content, either one entry of a download's menu or the button face that opens
 * that menu, depending on kind. Kind 0 lays out a padded row whose button runs FeedActionFunction
 * case 0, which starts clearing the download and sets the expanded state to false. Kind 1 lays out
 * an icon, then a block whose content is ComposeContent built from the same expandedState,
 * viewModel and download. ScreenContentFunction creates that state and passes it here, so every
 * part works on one Boolean object.
 */
package app.download.ui

import app.download.DownloadItem
import com.ironsource.F_2

/**
 * Compose content for a finished download's overflow menu: [kind] 0 draws the menu's item,
 * 1 draws the button's icon together with the themed menu.
 */
class MenuItemContent private constructor(
    val kind: Int,
    val viewModel: DownloadListAdapter,
    val download: DownloadItem,
    val expandedState: androidx.compose.runtime.MutableState<Boolean>,
) : h6.f {

    /**
     * The argument order alone selects kind: viewModel first gives kind 0, and expandedState first
     * gives kind 1.
     */
    constructor(viewModel: DownloadListAdapter, download: DownloadItem, expandedState: androidx.compose.runtime.MutableState<Boolean>) :
        this(0, viewModel, download, expandedState)

    constructor(expandedState: androidx.compose.runtime.MutableState<Boolean>, viewModel: DownloadListAdapter, download: DownloadItem) :
        this(1, viewModel, download, expandedState)

    override fun a(scope: Any?, composerArg: Any?, flags: Any?): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as Q.p_2
                val intValue = (flags as Number).toInt()
                // The else branch runs unless flags masked by 0x11 equal 16 and E returns true; in
                // that case only T is called. For example, flags 16 pass the mask test and flags
                // 17 do not.
                if ((intValue and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val modifier = c0.o_2.a
                    val padding = 10f
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, padding, 0.0f, padding, 0.0f, 10)
                    val measurePolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = c0.a_2.d(composer, padded)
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
                    composer.Z(1816268360)
                    // or is not short-circuiting, so h is called for both viewModel and download
                    // on every pass.
                    val changed = composer.h(viewModel) or composer.h(download)
                    var action = composer.P()
                    // A new FeedActionFunction is built only when either h call returned true or P
                    // returned Q.l_2.a. Otherwise the object P returned becomes the click action.
                    if (changed || action == Q.l_2.a) {
                        action = FeedActionFunction(viewModel, download, expandedState, 0)
                        composer.j0(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Any
                    composer.r(false)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 40f)
                    // Choosing this entry runs the case 0 action, and the entry's text comes from
                    // DownloadMenuSingletons.menuItemText.
                    M.a0_2.j(
                        onClick, buttonModifier, false, null,
                        M.m_2.d((composer.k(M.C_2.a) as M.A_2).s, composer), null, null, null, null,
                        DownloadMenuSingletons.menuItemText, composer, 805306416, 492
                    )
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 5f))
                    composer.r(true)
                }
            }
            else -> {
                val composer = composerArg as Q.p_2
                val intValue = (flags as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val modifier = c0.o_2.a
                    val measurePolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
                    val hash = composer.P
                    val locals = composer.m()
                    // Kind 1 uses the plain modifier with no padding and no 40f call, unlike kind
                    // 0.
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
                    // The icon is placed before the menu block in the same layout and has an empty
                    // content description.
                    M.Q_2.a(
                        p4.e_2.w(2131230853, composer, 0), "", androidx.compose.foundation.layout.c_2.f(modifier, 20f),
                        (composer.k(M.C_2.a) as M.A_2).q, composer, 432, 0
                    )
                    // ComposeContent (the menu) receives the same expandedState object. The button that
                    // opens the menu and the item that closes it therefore share a single state.
                    M.U_2.a(
                        null, M.g1_2.a(composer.k(M.h1_2.a) as M.g1_2, D.e_2.a(16)), null,
                        Y.b_2.b(347000597, ComposeContent(expandedState, viewModel, download), composer),
                        composer, 3072, 5
                    )
                    composer.r(true)
                }
            }
        }
        // Both kinds return Unit, whichever branch ran.
        return Unit
    }
}
