/*
 * Draws one of sixteen fixed pieces of content through h6.f's three-argument a, picked by the
 * caseIndex given at construction. The companion builds one instance for each index from 0 to 15
 * and exposes each under a descriptive name and again as CONTENT_n, so callers share these objects
 * rather than building new ones. Cases 0 and 13 take an A.t_2 receiver and call
 * DividerWithPadding; the rest take a y.S_2 receiver. All of the rest but case 14 pass a label
 * string to r1_2.b. Cases 1 to 8 and 14 also call Q_2.a with a number given to p4.e_2.w, and cases
 * 1 to 5 wrap that pair in a d0 group closed by r(true).
 */
package app.feed.ui

import M.Q_2
import M.r1_2
import androidx.compose.ui.Modifier as FillElement
import app.download3.DividerWithPadding

/**
 * caseIndex is fixed at construction and read on every call. Indexes 0 to 14 each reach their own
 * branch, and any other value, 15 and negatives included, falls to else.
 */
class ProfileButtonContent(@JvmField val caseIndex: Int) : h6.f {

    /**
     * The three arguments arrive untyped and every branch casts them. A receiver of the wrong
     * scope type, or a changedArg that is null or not a Number, throws instead of drawing. Every
     * branch returns Unit.
     */
    override fun a(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Each branch repeats the same casts and the same test of changed together with E. When
        // that test holds, T is the only call made in the branch, so a new case should copy this
        // prefix.
        when (caseIndex) {
            // Case 0 and case 13 have identical bodies and are the only cases whose receiver is
            // cast to A.t_2 rather than y.S_2.
            0 -> {
                val lazyScope = receiver as A.t_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                // Skip when the composer reports nothing changed
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    DividerWithPadding(0, composer)
                }
            }
            // Cases 1 to 5 share this shape and differ only in the number passed to p4.e_2.w and
            // the label string. Each builds a d0 group with rowPolicy, calls Q_2.a with a 30
            // modifier, then calls r1_2.b.
            1 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val modifier = c0.o_2.a
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val verticalAlignment = c0.b_2.k
                    // rowPolicy, keyHash and localMap are all obtained before d0. keyHash is later
                    // compared with P() to decide whether F_2.p runs.
                    val rowPolicy = y.P_2.a(y.j_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val rowModifier = c0.a_2.d(composer, fillWidth)
                    val constructor = B0.i.b
                    // The call order is d0, then l with constructor when O is true or m0
                    // otherwise, then X for B0.i.f and B0.i.e, the conditional F_2.p, and X for
                    // B0.i.c. The r(true) at the end of the branch closes this group.
                    composer.d0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, rowPolicy)
                    Q.d_2.X(composer, B0.i.e, localMap)
                    val setKeyHash = B0.i.i
                    if (composer.O || composer.P() != keyHash) {
                        com.ironsource.F_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, rowModifier)
                    // The empty string goes into Q_2.a's second argument, and c_2.f applies 30 to
                    // the base modifier; cases 6 to 8 pass null in that slot instead.
                    Q_2.a(p4.e_2.w(2131230894, composer, 0), "", androidx.compose.foundation.layout.c_2.f(modifier, 30), 0L,
                        composer, 432, 8)
                    // l3.a_2.d receives the base modifier, 8, the composer and 18, whereas cases 6
                    // to 8 pass 17 as the last argument.
                    val fontSize = l3.a_2.d(modifier, 8, composer, 18)
                    val fontWeight = P0.k_2.e
                    // Cases 1 to 8 fill the fourth and sixth slots with the l3.a_2.d value and
                    // P0.k_2.e and pass 199686 as the first flag word. The view All cases leave
                    // those slots as 0L and null and pass 6.
                    r1_2.b("Copy link", null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199686, 0, 131030)
                    // This call matches the d0 above, so removing one without the other leaves the
                    // two counts unequal.
                    composer.r(true)
                }
            }
            // Same body as case 1 apart from its own p4.e_2.w number and the label "Share".
            2 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val modifier = c0.o_2.a
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val verticalAlignment = c0.b_2.k
                    val rowPolicy = y.P_2.a(y.j_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val rowModifier = c0.a_2.d(composer, fillWidth)
                    val constructor = B0.i.b
                    composer.d0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, rowPolicy)
                    Q.d_2.X(composer, B0.i.e, localMap)
                    val setKeyHash = B0.i.i
                    if (composer.O || composer.P() != keyHash) {
                        com.ironsource.F_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, rowModifier)
                    Q_2.a(p4.e_2.w(2131230983, composer, 0), "", androidx.compose.foundation.layout.c_2.f(modifier, 30), 0L,
                        composer, 432, 8)
                    val fontSize = l3.a_2.d(modifier, 8, composer, 18)
                    val fontWeight = P0.k_2.e
                    r1_2.b("Share", null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199686, 0, 131030)
                    composer.r(true)
                }
            }
            // Same as case 1 with its own p4.e_2.w number and the label "Report".
            3 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val modifier = c0.o_2.a
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val verticalAlignment = c0.b_2.k
                    val rowPolicy = y.P_2.a(y.j_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val rowModifier = c0.a_2.d(composer, fillWidth)
                    val constructor = B0.i.b
                    composer.d0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, rowPolicy)
                    Q.d_2.X(composer, B0.i.e, localMap)
                    val setKeyHash = B0.i.i
                    if (composer.O || composer.P() != keyHash) {
                        com.ironsource.F_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, rowModifier)
                    Q_2.a(p4.e_2.w(2131230858, composer, 0), "", androidx.compose.foundation.layout.c_2.f(modifier, 30), 0L,
                        composer, 432, 8)
                    val fontSize = l3.a_2.d(modifier, 8, composer, 18)
                    val fontWeight = P0.k_2.e
                    r1_2.b("Report", null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199686, 0, 131030)
                    composer.r(true)
                }
            }
            // Row form labelled "Unblock". It passes p4.e_2.w the same number as case 7, so the
            // two "Unblock" entries share that argument and differ only in layout and l3.a_2.d
            // flag.
            4 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val modifier = c0.o_2.a
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val verticalAlignment = c0.b_2.k
                    val rowPolicy = y.P_2.a(y.j_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val rowModifier = c0.a_2.d(composer, fillWidth)
                    val constructor = B0.i.b
                    composer.d0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, rowPolicy)
                    Q.d_2.X(composer, B0.i.e, localMap)
                    val setKeyHash = B0.i.i
                    if (composer.O || composer.P() != keyHash) {
                        com.ironsource.F_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, rowModifier)
                    Q_2.a(p4.e_2.w(2131230844, composer, 0), "", androidx.compose.foundation.layout.c_2.f(modifier, 30), 0L,
                        composer, 432, 8)
                    val fontSize = l3.a_2.d(modifier, 8, composer, 18)
                    val fontWeight = P0.k_2.e
                    r1_2.b("Unblock", null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199686, 0, 131030)
                    composer.r(true)
                }
            }
            // Row form with the label "Block" and its own p4.e_2.w number.
            5 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val modifier = c0.o_2.a
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val verticalAlignment = c0.b_2.k
                    val rowPolicy = y.P_2.a(y.j_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val rowModifier = c0.a_2.d(composer, fillWidth)
                    val constructor = B0.i.b
                    composer.d0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, rowPolicy)
                    Q.d_2.X(composer, B0.i.e, localMap)
                    val setKeyHash = B0.i.i
                    if (composer.O || composer.P() != keyHash) {
                        com.ironsource.F_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, rowModifier)
                    Q_2.a(p4.e_2.w(2131230982, composer, 0), "", androidx.compose.foundation.layout.c_2.f(modifier, 30), 0L,
                        composer, 432, 8)
                    val fontSize = l3.a_2.d(modifier, 8, composer, 18)
                    val fontWeight = P0.k_2.e
                    r1_2.b("Block", null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199686, 0, 131030)
                    composer.r(true)
                }
            }
            // Cases 6 to 8 call no d0 and no r. Q_2.a gets null where the row cases pass a 30
            // modifier, with flags 48 and 12, so an r call added here would have no matching d0.
            6 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    Q_2.a(p4.e_2.w(2131230843, composer, 0), "", null, 0L, composer, 48, 12)
                    r1_2.b("Follow", null, 0L, l3.a_2.d(c0.o_2.a, 8, composer, 17), null, P0.k_2.e, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
                }
            }
            // Plain form of "Unblock", using the same p4.e_2.w number as case 4.
            7 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    Q_2.a(p4.e_2.w(2131230844, composer, 0), "", null, 0L, composer, 48, 12)
                    r1_2.b("Unblock", null, 0L, l3.a_2.d(c0.o_2.a, 8, composer, 17), null, P0.k_2.e, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
                }
            }
            // Same form as cases 6 and 7, with the label "Add Friend" and its own p4.e_2.w number.
            8 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    Q_2.a(p4.e_2.w(2131231188, composer, 0), "", null, 0L, composer, 48, 12)
                    r1_2.b("Add Friend", null, 0L, l3.a_2.d(c0.o_2.a, 8, composer, 17), null, P0.k_2.e, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
                }
            }
            // Cases 9, 10 and 12 have identical bodies: only the "view All" label, with every
            // styling slot left at 0L or null.
            9 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    r1_2.b("view All", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
            10 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    r1_2.b("view All", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
            // The only case that passes a modifier to r1_2.b: a_2.g applies 5 to the base
            // modifier, then c_2.a is appended through then. fontSize comes from a5.b_2.u(16)
            // rather than l3.a_2.d, and V0.g_2(3) fills the tenth slot, which every other case
            // leaves null.
            11 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val fontSize = a5.b_2.u(16)
                    val fontWeight = P0.k_2.e
                    r1_2.b(
                        "Download",
                        androidx.compose.foundation.layout.a_2.g(c0.o_2.a, 5).then(androidx.compose.foundation.layout.c_2.a),
                        0L,
                        fontSize,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        V0.g_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199734,
                        0,
                        130516
                    )
                }
            }
            // Third copy of the view All body.
            12 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    r1_2.b("view All", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
            // Same as case 0, keeping the A.t_2 receiver cast.
            13 -> {
                val lazyScope = receiver as A.t_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    DividerWithPadding(0, composer)
                }
            }
            // Passes no label: Q_2.a alone, with c_2.f applying 27 to the base modifier and
            // j0.t_2.d in the fourth slot where other cases pass 0L.
            14 -> {
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    Q_2.a(p4.e_2.w(2131230850, composer, 0), "", androidx.compose.foundation.layout.c_2.f(c0.o_2.a, 27),
                        j0.t_2.d, composer, 3504, 0)
                }
            }
            else -> {
                // Reached by index 15 through signOut and by any value outside 0 to 14. The label
                // goes out with j0.t_2.e in the third slot and 390 as the first flag word.
                val colScope = receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    r1_2.b("Sign Out", null, j0.t_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 390, 0, 131066)
                }
            }
        }
        return Unit
    }

    /**
     * Sixteen instances are created here, with indexes 0 to 15 in order. The number in each
     * constructor call picks the branch; the field name has no effect.
     */
    companion object {
        @JvmField val dividerItem = ProfileButtonContent(0)
        @JvmField val copyLink = ProfileButtonContent(1)
        @JvmField val share = ProfileButtonContent(2)
        @JvmField val report = ProfileButtonContent(3)
        /**
         * unblockText holds index 4, the row form, and unblock holds index 7, the plain form; both
         * show "Unblock".
         */
        @JvmField val unblockText = ProfileButtonContent(4)
        @JvmField val block = ProfileButtonContent(5)
        @JvmField val follow = ProfileButtonContent(6)
        @JvmField val unblock = ProfileButtonContent(7)
        @JvmField val addFriend = ProfileButtonContent(8)
        /**
         * viewAll, viewAllSecond and viewAllThird are separate objects that draw the same output.
         */
        @JvmField val viewAll = ProfileButtonContent(9)
        @JvmField val viewAllSecond = ProfileButtonContent(10)
        @JvmField val download = ProfileButtonContent(11)
        @JvmField val viewAllThird = ProfileButtonContent(12)
        @JvmField val dividerItemSecond = ProfileButtonContent(13)
        @JvmField val tonalIcon = ProfileButtonContent(14)
        /**
         * Index 15 has no branch of its own, so signOut draws through else.
         */
        @JvmField val signOut = ProfileButtonContent(15)

        // The same instances under the names the Java lambda tables (ComposableTable, ComposableHolder*) use.
        @JvmField val CONTENT_0 = dividerItem
        @JvmField val CONTENT_1 = copyLink
        @JvmField val CONTENT_2 = share
        @JvmField val CONTENT_3 = report
        @JvmField val CONTENT_4 = unblockText
        @JvmField val CONTENT_5 = block
        @JvmField val CONTENT_6 = follow
        @JvmField val CONTENT_7 = unblock
        @JvmField val CONTENT_8 = addFriend
        @JvmField val CONTENT_9 = viewAll
        @JvmField val CONTENT_10 = viewAllSecond
        @JvmField val CONTENT_11 = download
        @JvmField val CONTENT_12 = viewAllThird
        @JvmField val CONTENT_13 = dividerItemSecond
        @JvmField val CONTENT_14 = tonalIcon
        @JvmField val CONTENT_15 = signOut
    }
}
