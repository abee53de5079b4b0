/*
 * Emits the two parts of a download item's action menu, chosen by kind. Kind 1 draws an icon and a
 * U_2 container whose content is a DownloadItemContent built from expanded, downloadItem and
 * model. Kind 0 draws a column of buttons whose click actions are DownloadItemAction objects.
 * Which buttons appear depends on downloadItem.status, and a final delete button is emitted for
 * every status. Each action is cached through the composer and rebuilt when h() flags model or
 * downloadItem. Each action also gets expanded, so it can close the menu after its download call
 * returns.
 */
package app.download.ui

import M.A_2
import M.C_2
import M.Q_2
import M.U_2
import M.g1_2
import M.h1_2
import app.common.Action
import app.common.AppContextHolder
import app.common.ComposeContent
import app.download.DownloadItem
import app.download.DownloadStatus
import com.ironsource.F_2

/**
 * The kind is fixed by which constructor is used, not passed in. The constructor taking
 * downloadItem first gives kind 0, and the one taking expanded first gives kind 1. Reordering
 * arguments at a call site therefore switches the branch invoke runs. DownloadScreen uses the
 * expanded-first form.
 */
class DownloadMenuContent : ComposeContent {

    /**
     * 0 selects the button list and any other value selects the icon and dropdown branch. The
     * constructors only ever assign 0 or 1.
     */
    val kind: Int
    val downloadItem: DownloadItem
    val model: PhotoViewModel
    /**
     * Created and remembered by DownloadScreen. Every DownloadItemAction built here gets this same
     * instance, so setExpanded can close the menu.
     */
    val expanded: androidx.compose.runtime.MutableState<Boolean>

    constructor(
        downloadItem: DownloadItem,
        model: PhotoViewModel,
        expanded: androidx.compose.runtime.MutableState<Boolean>
    ) {
        this.kind = 0
        this.downloadItem = downloadItem
        this.model = model
        this.expanded = expanded
    }

    constructor(
        expanded: androidx.compose.runtime.MutableState<Boolean>,
        downloadItem: DownloadItem,
        model: PhotoViewModel,
    ) {
        this.kind = 1
        this.expanded = expanded
        this.downloadItem = downloadItem
        this.model = model
    }

    /**
     * Returns Unit in every case. The bridge cast differs per branch (y.u_2 for kind 0, y.S_2
     * otherwise), so a bridge that fits the other branch still throws ClassCastException.
     */
    override fun invoke(bridge: Any, composer: Any, slot: Any): Any {
        when (kind) {
            0 -> {
                // Menu column: one button per action that fits the item's status, delete always last
                bridge as y.u_2
                val composerImpl = composer as Q.p_2
                val changed = (slot as Number).toInt()
                // Same 0x11 mask test as in ActionButtonContent. A changed value of 16, with E()
                // true, calls T() and skips every button. Any changed value whose masked result is
                // not 16, such as 1 or 17, emits the full list.
                if ((changed and 0x11) == 16 && composerImpl.E()) {
                    composerImpl.T()
                } else {
                    val modifierCompanion = c0.o_2.a
                    // This is the only branch that derives a modifier through layout.a_2.k before
                    // the node. Kind 1 passes the plain companion instead.
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        modifierCompanion,
                        10f,
                        0.0f,
                        10f,
                        0.0f,
                        10
                    )
                    val measurePolicy =
                        y.r_2.a(
                            y.j_2.b,
                            c0.b_2.m,
                            composerImpl,
                            0
                        )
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
                    // Each optional button sits between a Z(...) before its if and an r(false)
                    // after it, so the count of Z and r(false) calls is the same whether or not
                    // the status matches. Inside the if, a second Z(...) and r(false) surround the
                    // action cache. Adding or removing a button means keeping both pairs balanced.
                    composerImpl.Z(-1712240994)
                    // Compared by identity with what P() returns. A match forces a new action to
                    // be built and passed to j0.
                    val emptyKey = Q.l_2.a
                    // Active states (QUEUED, PROGRESS, STARTED, DEFAULT) get DownloadItemAction
                    // kind 0, which cancels through CancelDownloadBlock, with
                    // SettingsLambdas.pauseLambda as the button content. The three status tests in
                    // this branch cover disjoint sets, so at most one optional button appears
                    // above delete.
                    if (downloadItem.status == DownloadStatus.QUEUED || downloadItem.status == DownloadStatus.PROGRESS || downloadItem.status == DownloadStatus.STARTED || downloadItem.status == DownloadStatus.DEFAULT) {
                        composerImpl.Z(-1712233579)
                        // Kotlin's non-short-circuit or calls both h(model) and h(downloadItem)
                        // every time. Switching to || would skip h(downloadItem) whenever h(model)
                        // returns true, and that would change the sequence of calls the composer
                        // receives.
                        val invalid = composerImpl.h(model) or composerImpl.h(downloadItem)
                        var cachedValue = composerImpl.P()
                        // A new DownloadItemAction is built when either h() call returned true or
                        // the cached value is still Q.l_2.a. Otherwise the object read from P() is
                        // reused, along with the model and item it was built with.
                        if (invalid || cachedValue === emptyKey) {
                            cachedValue = DownloadItemAction(
                                model,
                                downloadItem,
                                expanded,
                                0
                            )
                            composerImpl.j0(cachedValue)
                        }
                        // The cached value must be an Action, or this cast throws
                        // ClassCastException.
                        val onClick = cachedValue as Action
                        composerImpl.r(false)
                        // Every button in this branch gets the same c_2.c(…, 40) modifier and is
                        // followed by a y.c_2.a call with c_2.c(…, 5).
                        val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 40)
                        M.m_2.a
                        // Colors come from field s of the A_2 read through k(C_2.a), and all four
                        // buttons use that same field.
                        val colors = M.m_2.d(
                            (composerImpl.k(C_2.a) as A_2).s,
                            composerImpl
                        )
                        // The button content is a shared lambda from SettingsLambdas and is not
                        // built here, so the label text is decided there.
                        val lambda = SettingsLambdas.pauseLambda
                        M.a0_2.j(
                            onClick,
                            buttonModifier,
                            false,
                            null,
                            colors,
                            null,
                            null,
                            null,
                            null,
                            lambda,
                            composerImpl,
                            805306416,
                            492
                        )
                        y.c_2.a(
                            composerImpl,
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 5)
                        )
                    }
                    composerImpl.r(false)
                    composerImpl.Z(-1712156959)
                    // PAUSED gets DownloadItemAction kind 1, which calls launchLoad with the item
                    // id, with SettingsLambdas.resumeLambda as content.
                    if (downloadItem.status == DownloadStatus.PAUSED) {
                        composerImpl.Z(-1712153450)
                        val invalid = composerImpl.h(model) or composerImpl.h(downloadItem)
                        var cachedValue = composerImpl.P()
                        if (invalid || cachedValue === emptyKey) {
                            cachedValue = DownloadItemAction(
                                model,
                                downloadItem,
                                expanded,
                                1
                            )
                            composerImpl.j0(cachedValue)
                        }
                        val onClick = cachedValue as Action
                        composerImpl.r(false)
                        val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 40)
                        M.m_2.a
                        val colors = M.m_2.d(
                            (composerImpl.k(C_2.a) as A_2).s,
                            composerImpl
                        )
                        val lambda = SettingsLambdas.resumeLambda
                        M.a0_2.j(
                            onClick,
                            buttonModifier,
                            false,
                            null,
                            colors,
                            null,
                            null,
                            null,
                            null,
                            lambda,
                            composerImpl,
                            805306416,
                            492
                        )
                        y.c_2.a(
                            composerImpl,
                            androidx.compose.foundation.layout.c_2.c(
                                modifierCompanion,
                                5
                            )
                        )
                    }
                    composerImpl.r(false)
                    composerImpl.Z(-1712076786)
                    // FAILED and CANCELLED get kind 2, which calls launchRefresh with the item id,
                    // with SettingsLambdas.retryLambda as content.
                    if (downloadItem.status == DownloadStatus.FAILED || downloadItem.status == DownloadStatus.CANCELLED) {
                        composerImpl.Z(-1712071915)
                        val invalid = composerImpl.h(model) or composerImpl.h(downloadItem)
                        var cachedValue = composerImpl.P()
                        if (invalid || cachedValue === emptyKey) {
                            cachedValue = DownloadItemAction(
                                model,
                                downloadItem,
                                expanded,
                                2
                            )
                            composerImpl.j0(cachedValue)
                        }
                        val onClick = cachedValue as Action
                        composerImpl.r(false)
                        val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 40)
                        M.m_2.a
                        val colors = M.m_2.d(
                            (composerImpl.k(C_2.a) as A_2).s,
                            composerImpl
                        )
                        val lambda = SettingsLambdas.retryLambda
                        M.a0_2.j(
                            onClick,
                            buttonModifier,
                            false,
                            null,
                            colors,
                            null,
                            null,
                            null,
                            null,
                            lambda,
                            composerImpl,
                            805306416,
                            492
                        )
                        y.c_2.a(
                            composerImpl,
                            androidx.compose.foundation.layout.c_2.c(
                                modifierCompanion,
                                5
                            )
                        )
                    }
                    composerImpl.r(false)
                    // Delete has no if around it and is emitted for every status, so a status that
                    // none of the checks above names shows delete alone. It uses kind 3, which
                    // DownloadItemAction handles in its else branch by running ClearDownloadTask
                    // with true.
                    composerImpl.Z(-1711995234)
                    val invalid = composerImpl.h(model) or composerImpl.h(downloadItem)
                    var cachedValue = composerImpl.P()
                    if (invalid || cachedValue === emptyKey) {
                        cachedValue = DownloadItemAction(
                            model,
                            downloadItem,
                            expanded,
                            3
                        )
                        composerImpl.j0(cachedValue)
                    }
                    val onClick = cachedValue as Action
                    composerImpl.r(false)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 40)
                    M.m_2.a
                    M.a0_2.j(
                        onClick,
                        buttonModifier,
                        false,
                        null,
                        M.m_2.d(
                            (composerImpl.k(C_2.a) as A_2).s,
                            composerImpl
                        ),
                        null,
                        null,
                        null,
                        null,
                        SettingsLambdas.deleteLambda,
                        composerImpl,
                        805306416,
                        492
                    )
                    y.c_2.a(
                        composerImpl,
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 5)
                    )
                    // Ends the column opened by d0(). It is reached only on the full path, never
                    // after T().
                    composerImpl.r(true)
                }
            }

            else -> {
                // Menu anchor: the "more" icon and the dropdown that holds the item's actions
                bridge as y.S_2
                val composerImpl = composer as Q.p_2
                val changed = (slot as Number).toInt()
                // Same mask test as kind 0. On the T() path, neither the icon nor the U_2
                // container is emitted.
                if ((changed and 0x11) == 16 && composerImpl.E()) {
                    composerImpl.T()
                } else {
                    val modifierCompanion = c0.o_2.a
                    // Same measure policy inputs (y.j_2.b, c0.b_2.m) as kind 0, but this node gets
                    // the plain modifier companion with no layout.a_2.k modifier.
                    val measurePolicy = y.r_2.a(
                        y.j_2.b,
                        c0.b_2.m,
                        composerImpl,
                        0
                    )
                    val hash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized =
                        c0.a_2.d(composerImpl, modifierCompanion)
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
                    // The icon comes from a numeric drawable id. It gets c_2.f(…, 20) as its
                    // modifier and field q of the A_2 from k(C_2.a) as its fourth argument, which
                    // is the same A_2 that supplies the buttons' field s.
                    Q_2.a(
                        AppContextHolder.painterResource(
                            2131230853,
                            composerImpl,
                            0
                        ), "", androidx.compose.foundation.layout.c_2.f(modifierCompanion, 20),
                        (composerImpl.k(
                            C_2.a
                        ) as A_2).q,
                        composerImpl, 432, 0
                    )
                    // The U_2 content is a DownloadItemContent wrapped by Y.b_2.b with a fixed
                    // integer key, and it gets the same expanded, downloadItem and model. The
                    // second argument is derived from the g1_2 read through k(h1_2.a) and the
                    // value D.e_2.a(16).
                    U_2.a(
                        null,
                        g1_2.a(
                            composerImpl.k(h1_2.a) as g1_2,
                            D.e_2.a(16)
                        ),
                        null,
                        Y.b_2.b(
                            203524615,
                            DownloadItemContent(expanded, downloadItem, model),
                            composerImpl
                        ),
                        composerImpl,
                        3072,
                        5
                    )
                    composerImpl.r(true)
                }
            }
        }
        return Unit
    }

}
