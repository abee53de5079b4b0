/*
 * Two toolbar rows share one class: kind 0 builds the first branch, and any other kind builds the
 * second. In each, host is cast to the type that branch needs: i3.x_2 for kind 0, Activity
 * otherwise. Both branches run the same node setup around a back button and a text, differing only
 * in the cached back action, the icon and the fallback caption. The back action is reused from
 * composer.P() unless composer.h(host) returns true or the slot returns Q.l_2.a. Neither branch
 * tests the changed flags from p3, so the row is rebuilt on every call.
 */
package app.feed.ui

import android.app.Activity

/**
 * Toolbar row with a back button and a title; [kind] 0 is the albums bar, anything else the photos bar.
 * Without [hasTitle] the default caption is shown instead of [title].
 */
class TitleContent(
    @JvmField val padding: y.K,
    @JvmField val host: Any?,
    @JvmField val hasTitle: Boolean,
    @JvmField val title: String,
    @JvmField val kind: Int
) : h6.f {

    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val toolbarScope = p1 as me.onebone.toolbar.CollapsingToolbarScope
                val composer = p2 as Q.p_2
                (p3 as Number).toInt()
                val modifierCompanion = c0.o_2.a
                // padding.c() fills only the second numeric slot. The other slots are 0.0f.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.a, 0.0f, padding.c(), 0.0f, 0.0f, 13
                )
                val verticalAlignment = c0.b_2.k
                // The measure policy, and the node calls after it, follow the same sequence as in
                // the else branch below.
                val measurePolicy = y.P_2.a(y.j_2.a, verticalAlignment, composer, 48)
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = c0.a_2.d(composer, rowModifier)
                val factory = B0.i.b
                composer.d0()
                if (composer.O) composer.l(factory) else composer.m0()
                Q.d_2.X(composer, B0.i.f, measurePolicy)
                Q.d_2.X(composer, B0.i.e, localMap)
                val setKeyHash = B0.i.i
                // Store the composite key hash on a new or changed node.
                if (composer.O || composer.P() != keyHash) {
                    com.ironsource.F_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                Q.d_2.X(composer, B0.i.c, modifier)
                composer.Z(800543018)
                // Kind 0 requires host to be an i3.x_2. Any other value here throws
                // ClassCastException.
                val navController = host as i3.x_2
                val changed = composer.h(navController)
                var backAction = composer.P()
                if (changed || backAction === Q.l_2.a) {
                    // AlbumNavigationAction captures the cast host with mode 0. A new host
                    // instance rebuilds it on the next call.
                    backAction = AlbumNavigationAction(navController, 0)
                    composer.j0(backAction)
                }
                val onBack = backAction as h6.a_2
                composer.r(false)
                M.a0_2.g(onBack, null, false, null, null, AlbumsBarContent.navigationIcon, composer, 196608)
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 10f))
                // Worked case: hasTitle false with title "Trip" shows "Albums". hasTitle true with
                // title "Trip" shows "Trip". title is ignored whenever hasTitle is false.
                val text = (if (!hasTitle) "Albums" else title).toString()
                val fontSize = a5.b_2.u(20)
                val fontWeight = P0.k_2.e
                // Both branches pass the same font size and weight, so the two bars differ only in
                // text and icon.
                M.r1_2.b(
                    text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 199680, 3120, 120790
                )
                // composer.r(true) pairs with composer.d0() above. Both branches must keep this
                // pairing.
                composer.r(true)
                return Unit
            }
            else -> {
                val toolbarScope = p1 as me.onebone.toolbar.CollapsingToolbarScope
                val composer = p2 as Q.p_2
                (p3 as Number).toInt()
                val modifierCompanion = c0.o_2.a
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.a, 0.0f, padding.c(), 0.0f, 0.0f, 13
                )
                val verticalAlignment = c0.b_2.k
                val measurePolicy = y.P_2.a(y.j_2.a, verticalAlignment, composer, 48)
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = c0.a_2.d(composer, rowModifier)
                val factory = B0.i.b
                composer.d0()
                if (composer.O) composer.l(factory) else composer.m0()
                Q.d_2.X(composer, B0.i.f, measurePolicy)
                Q.d_2.X(composer, B0.i.e, localMap)
                val setKeyHash = B0.i.i
                // Store the composite key hash on a new or changed node.
                if (composer.O || composer.P() != keyHash) {
                    com.ironsource.F_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                Q.d_2.X(composer, B0.i.c, modifier)
                composer.Z(2099344739)
                // Every kind other than 0 requires host to be an Activity.
                val activity = host as Activity
                val changed = composer.h(activity)
                var backAction = composer.P()
                if (changed || backAction === Q.l_2.a) {
                    // ActivityBackAction captures the activity with mode 2. It is rebuilt only
                    // when composer.h(activity) returns true or the slot is empty.
                    backAction = ActivityBackAction(activity, 2)
                    composer.j0(backAction)
                }
                val onBack = backAction as h6.a_2
                composer.r(false)
                M.a0_2.g(onBack, null, false, null, null, PhotosBarContent.navigationIcon, composer, 196608)
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 10f))
                // Same fallback rule as the albums bar, with "Photos" as the default caption.
                val text = (if (!hasTitle) "Photos" else title).toString()
                val fontSize = a5.b_2.u(20)
                val fontWeight = P0.k_2.e
                M.r1_2.b(
                    text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 199680, 3120, 120790
                )
                // composer.r(true) closes this branch's node, matching composer.d0() above.
                composer.r(true)
                return Unit
            }
        }
    }
}
