/*
 * Renders several composable bodies from one callback object whose `kind`, given at construction,
 * selects the branch in `a`. `a` is called with a receiver scope, a composer and a change bitmask,
 * and most branches skip their body when the mask and the composer allow it. Kind 0 hosts the main
 * navigation inside scaffold padding, and kind 1 builds a collapsing-toolbar scaffold. Kind 2 lays
 * out a toolbar row with a remembered click action and a title, and the last two fill a button
 * with an icon and counter or with label and value columns. Layout nodes are emitted inline
 * through a fixed sequence of composer calls that must stay in order and balanced.
 */
package app.screens

import M.r1_2
import Q.M0_2
import android.app.Activity
import androidx.compose.ui.Modifier as FillElement
import app.callbacks.ActivityCallback
import mm.vkvideofeeddownload.R
import mm.vkvideofeeddownload.activity.OpenSourceActivity
import mm.vkvideofeeddownload.activity.VideoAlbumActivity

/**
 * `payload` and `activity` change type per kind. Kind 0 holds a controller and an `Activity`; kind
 * 1 an `H6.g_2` and an `OpenSourceActivity`; kind 2 padding and a `VideoAlbumActivity`; kind 3 an
 * `ArrayList` and an `M0_2`; the else branch two strings.
 */
class ScreenContent(
    val payload: Any?,
    val kind: Int,
    val activity: Any?,
) : h6.f {

    override fun a(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {

            // ── Scaffold body: navigation host inside the inner padding ─────
            0 -> {
                val padding = receiver as y.K
                val composer = composerArg as Q.p_2
                var changed = (changedArg as Number).toInt()
                // Only when bits 1–2 (mask 6) are clear does the mask get a value from
                // `composer.f(padding)`: 4 if it returns true, 2 if not. For example, changed 0
                // with `f` true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                // With changed 4, (4 and 0x13) = 0, so the body runs. With changed 18, (18 and 6)
                // = 2 leaves it unchanged, and the body is skipped only if `composer.E()` is also
                // true.
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.T()
                } else {
                    // The padding bits move up three places and are masked to 0x70. For example, 4
                    // shl 3 = 32, and 32 and 0x70 = 32.
                    val shiftedChanged = (changed shl 3) and 0x70
                    AppScreens.MainNavHost(payload as i3.x_2, padding, activity as Activity, composer, shiftedChanged)
                }
            }

            // ── OpenSourceActivity: collapsing toolbar scaffold ──────────────
            1 -> {
                val padding = receiver as y.K
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                // Computes the same mask adjustment as kind 0, written as a single expression.
                val flags = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && composer.E()) {
                    composer.T()
                } else {
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    val scrollStrategy: H6.t_2 = me.onebone.toolbar.ScrollStrategy.EnterAlways
                    val openSourceActivity = activity as OpenSourceActivity
                    // The toolbar and body lambdas share the padding and activity and differ only
                    // in the trailing 0 or 1 passed to `OpenSourceContent`.
                    val toolbarContent = Y.b_2.b(925704475, OpenSourceContent(padding, openSourceActivity, 0), composer)
                    val bodyContent = Y.b_2.b(562254278, OpenSourceContent(padding, openSourceActivity, 1), composer)
                    // The argument order matters: fill modifier, then the `payload` state, the
                    // `EnterAlways` strategy, `true`, `null`, toolbar content, body content,
                    // composer and the fixed flags.
                    V5.m_2.b(
                        fillModifier,
                        payload as H6.g_2,
                        scrollStrategy,
                        true,
                        null,
                        toolbarContent,
                        bodyContent,
                        composer,
                        1772934,
                    )
                }
            }

            // ── VideoAlbumActivity: collapsing toolbar contents ─────────────
            2 -> {
                // This branch has no skip path. The receiver is only type-checked, and the row is
                // emitted on every call.
                receiver as me.onebone.toolbar.CollapsingToolbarScope
                val composer = composerArg as Q.p_2
                (changedArg as Number).toInt()
                val modifierCompanion = c0.o_2.a
                // Only the second float comes from the payload padding's `c()`; the other three
                // sides are 0.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.a,
                    0.0f,
                    (payload as y.K).c(),
                    0.0f,
                    0.0f,
                    13,
                )
                val verticalAlignment: c0.h = c0.b_2.k
                val rowPolicy: y.Q_2 = y.P_2.a(y.j_2.a, verticalAlignment, composer, 48)
                // Emit the row layout node
                val compositeKey = composer.P
                val locals: Q.l0_2 = composer.m()
                val rowModifier: c0.r_2 = c0.a_2.d(composer, paddedModifier)
                val nodeConstructor: B0.n_2 = B0.i.b
                composer.d0()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.m0()
                }
                Q.d_2.X(composer, B0.i.f, rowPolicy)
                Q.d_2.X(composer, B0.i.e, locals)
                val setCompositeKey: B0.h = B0.i.i
                // The key setter runs only when `composer.O` is true or the stored key differs
                // from the one captured above.
                if (composer.O || composer.P() != compositeKey) {
                    com.ironsource.F_2.p(compositeKey, composer, compositeKey, setCompositeKey)
                }
                Q.d_2.X(composer, B0.i.c, rowModifier)
                // Remembered click action, recreated when the activity changes
                composer.Z(-133510856)
                val albumActivity = activity as VideoAlbumActivity
                val activityChanged = composer.h(albumActivity)
                var remembered = composer.P()
                // A new `ActivityCallback(3, ...)` is stored only when `composer.h` reports the
                // activity changed or the stored value is `Q.l_2.a`. Otherwise the earlier
                // callback is reused.
                if (activityChanged || remembered === Q.l_2.a) {
                    remembered = ActivityCallback(3, albumActivity)
                    composer.j0(remembered)
                }
                val onClick = remembered as h6.a_2
                composer.r(false)
                M.a0_2.g(onClick, null, false, null, null, ToolbarIcon.content, composer, 196608)
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 10f))
                // The title is "Videos" unless `isList` is true, in which case the activity's
                // `name` is shown.
                val title = (if (!albumActivity.isList) "Videos" else albumActivity.name).toString()
                val titleSize = a5.b_2.u(20)
                val fontWeight = P0.k_2.e
                r1_2.b(
                    title, null, 0L, titleSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, 199680, 3120, 120790,
                )
                // This `r(true)` pairs with the single `d0` call that opened the row.
                composer.r(true)
            }

            // ── Filled tonal button: icon and position counter ───────────────
            3 -> {
                receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                // Uses mask 0x11 with target 16, unlike the 6 and 0x13 checks above. For example,
                // changed 16 with `composer.E()` true skips the body.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val painter: o0.b_2 = p4.e_2.w(R.drawable.ic_playback_start, composer, 0)
                    val modifierCompanion = c0.o_2.a
                    val iconModifier: c0.r_2 = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 27f)
                    val color = j0.t_2.d
                    M.Q_2.a(painter, "", iconModifier, color, composer, 3504, 0)
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 20f))
                    // For example, position 3 with 12 items renders "3 of 12".
                    val position = (activity as M0_2).intValue
                    // A null `payload` makes `items!!` throw `NullPointerException` when the text
                    // is built.
                    val items = payload as ArrayList<*>?
                    r1_2.b(
                        "$position of ${items!!.size}", null, color, a5.b_2.u(20), null, P0.k_2.e, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026,
                    )
                }
            }

            // ── Filled tonal button: quality and size labels with values ─────
            else -> {
                receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val modifierCompanion = c0.o_2.a
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.a
                    // The outer column's arrangement and start alignment are chosen here. The
                    // start alignment is reused later for the values column.
                    val outerArrangement: y.e_2 = y.j_2.d
                    val startAlignment: c0.g_2 = c0.b_2.m
                    val outerPolicy: y.t_2 = y.r_2.a(outerArrangement, startAlignment, composer, 6)
                    // Outer column node
                    val outerKey = composer.P
                    val outerLocals: Q.l0_2 = composer.m()
                    val outerModifier: c0.r_2 = c0.a_2.d(composer, fillModifier)
                    val nodeConstructor: B0.n_2 = B0.i.b
                    composer.d0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    // These four setters are captured once and reused for the row and both inner
                    // columns.
                    val setMeasurePolicy: B0.h = B0.i.f
                    Q.d_2.X(composer, setMeasurePolicy, outerPolicy)
                    val setLocals: B0.h = B0.i.e
                    Q.d_2.X(composer, setLocals, outerLocals)
                    val setCompositeKey: B0.h = B0.i.i
                    if (composer.O || composer.P() != outerKey) {
                        com.ironsource.F_2.p(outerKey, composer, outerKey, setCompositeKey)
                    }
                    val setModifier: B0.h = B0.i.c
                    Q.d_2.X(composer, setModifier, outerModifier)

                    // Row holding the labels column and the values column
                    val rowPolicy: y.Q_2 = y.P_2.a(y.j_2.a, c0.b_2.j, composer, 0)
                    val rowKey = composer.P
                    val rowLocals: Q.l0_2 = composer.m()
                    val rowModifier: c0.r_2 = c0.a_2.d(composer, modifierCompanion)
                    composer.d0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, setMeasurePolicy, rowPolicy)
                    Q.d_2.X(composer, setLocals, rowLocals)
                    if (composer.O || composer.P() != rowKey) {
                        com.ironsource.F_2.p(rowKey, composer, rowKey, setCompositeKey)
                    }
                    Q.d_2.X(composer, setModifier, rowModifier)

                    // Labels column
                    val labelAlignment: c0.g_2 = c0.b_2.o
                    val columnArrangement: y.d_2 = y.j_2.b
                    val labelsPolicy: y.t_2 = y.r_2.a(columnArrangement, labelAlignment, composer, 48)
                    val labelsKey = composer.P
                    val labelsLocals: Q.l0_2 = composer.m()
                    val labelsModifier: c0.r_2 = c0.a_2.d(composer, modifierCompanion)
                    composer.d0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, setMeasurePolicy, labelsPolicy)
                    Q.d_2.X(composer, setLocals, labelsLocals)
                    if (composer.O || composer.P() != labelsKey) {
                        com.ironsource.F_2.p(labelsKey, composer, labelsKey, setCompositeKey)
                    }
                    Q.d_2.X(composer, setModifier, labelsModifier)
                    // The label texts share weight `P0.k_2.e`. The first uses size 18 directly,
                    // while the second takes its size argument from a computed value.
                    val labelSize = a5.b_2.u(18)
                    val fontWeight = P0.k_2.e
                    r1_2.b(
                        "Quality:", null, 0L, labelSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199686, 0, 131030,
                    )
                    val spacing = 5f
                    // "Size:" gets its size argument from `l3.a_2.d` with spacing 5f; the second
                    // value below computes it the same way so both columns match.
                    r1_2.b(
                        "Size:", null, 0L, l3.a_2.d(modifierCompanion, spacing, composer, 18), null, fontWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030,
                    )
                    // This `r(true)` pairs with the labels column's `d0`, so the spacer after it
                    // is emitted inside the row, between the two columns.
                    composer.r(true)
                    // Inserts a 10f spacer between the labels and values columns.
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 10f))

                    // Values column
                    val valuesPolicy: y.t_2 = y.r_2.a(columnArrangement, startAlignment, composer, 0)
                    val valuesKey = composer.P
                    val valuesLocals: Q.l0_2 = composer.m()
                    val valuesModifier: c0.r_2 = c0.a_2.d(composer, modifierCompanion)
                    composer.d0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, setMeasurePolicy, valuesPolicy)
                    Q.d_2.X(composer, setLocals, valuesLocals)
                    if (composer.O || composer.P() != valuesKey) {
                        com.ironsource.F_2.p(valuesKey, composer, valuesKey, setCompositeKey)
                    }
                    Q.d_2.X(composer, setModifier, valuesModifier)
                    val valueSize = a5.b_2.u(18)
                    // The `payload` string appears beside "Quality:".
                    r1_2.b(
                        payload as String?, null, 0L, valueSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 199680, 0, 131030,
                    )
                    val secondValueSize = l3.a_2.d(modifierCompanion, spacing, composer, 18)
                    // The `activity` string appears beside "Size:".
                    r1_2.b(
                        activity as String?, null, 0L, secondValueSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199680, 0, 131030,
                    )
                    // Four `d0` calls were made in total. Together with the one after the labels,
                    // these three `r(true)` calls pair in reverse with the values column, the row
                    // and the outer column.
                    composer.r(true)
                    composer.r(true)
                    composer.r(true)
                }
            }
        }
        return Unit
    }
}
