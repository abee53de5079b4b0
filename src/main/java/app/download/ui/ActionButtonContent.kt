/*
 * Emits the inside of a download action button: a drawable followed by a text label, both chosen
 * by kind, placed between a d0() call and a matching r(true). invoke casts bridge to S_2, composer
 * to Q.p_2 and slot to an Int of change bits, then either calls T() and emits nothing or runs the
 * full body. Kinds 0 to 3 have their own branches, and every other kind, 4 included, takes else.
 * All five branches run identical steps and differ only in the drawable id and the label literal,
 * so layout edits must go into each one.
 */
package app.download.ui

import M.r1_2
import app.common.AppContextHolder
import app.common.ComposeContent
import com.ironsource.F_2
import y.P_2
import y.S_2

// Icon and label shown inside a download action button; the kind picks the icon and the text.
class ActionButtonContent(
    val kind: Int,
) : ComposeContent {

    /**
     * One shared instance per kind. The kind numbers do not follow declaration order (clearButton
     * is 0, pauseButton is 1), so pick a button by its field name, not by its position.
     */
    companion object {

        @JvmField val pauseButton = ActionButtonContent(1)
        @JvmField val clearButton = ActionButtonContent(0)
        @JvmField val resumeButton = ActionButtonContent(2)
        @JvmField val retryButton = ActionButtonContent(3)
        /**
         * Kind 4 has no branch of its own and reaches else, which shows the "Delete" label. Any
         * new kind number would also show "Delete" until a branch is added for it.
         */
        @JvmField val deleteButton = ActionButtonContent(4)

    }

    /**
     * Always returns Unit; the result is what gets emitted through composer. Each branch first
     * casts bridge, composer and slot, so an argument of the wrong type, or a slot that is not a
     * Number, throws ClassCastException before anything is emitted.
     */
    override fun invoke(bridge: Any, composer: Any, slot: Any): Any {
        when (kind) {
            0 -> {
                bridge as S_2
                val composerImpl = composer as Q.p_2
                val changed = (slot as Number).toInt()
                // Only the two bits of 0x11 are tested. A changed value of 16 or 48 gives 16, and
                // T() then runs if E() also returns true. A value of 17 gives 17 and 0 gives 0, so
                // the full body runs. In that case E() is never called, because && stops at the
                // failed mask test.
                if ((changed and 0x11) == 16 && composerImpl.E()) {
                    composerImpl.T()
                } else {
                    // Used here only as the first argument of l3.a_2.d when the label's font size
                    // is computed.
                    val modifierCompanion = c0.o_2.a
                    val modifier = androidx.compose.foundation.layout.c_2.a
                    // Built from y.j_2.a and c0.b_2.k before d0() is called, then handed to
                    // Q.d_2.X together with B0.i.f.
                    val measurePolicy = P_2.a(y.j_2.a, c0.b_2.k, composerImpl, 54)
                    // Read from the field P before d0(). The check further down compares this
                    // value with what the method P() returns, and the same value is passed twice
                    // to F_2.p.
                    val hash = composerImpl.P
                    val locals = composerImpl.m()
                    // c0.a_2.d turns layout.c_2.a into the value that is applied last, together
                    // with B0.i.c.
                    val materialized = c0.a_2.d(composerImpl, modifier)
                    val block = B0.i.b
                    // Row node: created while inserting, reused otherwise
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.l(block)
                    } else {
                        composerImpl.m0()
                    }
                    // Fixed order of application: the measure policy with B0.i.f, then locals with
                    // B0.i.e, then the conditional F_2.p step with B0.i.i, and finally the
                    // modifier value with B0.i.c. Every branch in this file and in the other two
                    // screen files repeats this order.
                    Q.d_2.X(composerImpl, B0.i.f, measurePolicy)
                    Q.d_2.X(composerImpl, B0.i.e, locals)
                    val setter = B0.i.i
                    // F_2.p runs when O is true or when P() differs from the saved hash. With O
                    // false and P() equal to hash, the call is skipped. With O true, it runs even
                    // when the two values match.
                    if (composerImpl.O || composerImpl.P() != hash) {
                        F_2.p(hash, composerImpl, hash, setter)
                    }
                    Q.d_2.X(composerImpl, B0.i.c, materialized)
                    // The drawable is looked up by numeric id through
                    // AppContextHolder.painterResource and passed to M.Q_2.a with an empty string.
                    // This is the same id the else branch uses.
                    M.Q_2.a(
                        AppContextHolder.painterResource(2131231186, composerImpl, 0),
                        "", null, 0L, composerImpl, 48, 12
                    )
                    // Every branch computes the size from the same 8, so all labels share one
                    // size.
                    val fontSize = l3.a_2.d(modifierCompanion, 8, composerImpl, 16)
                    // The label is a string literal. Apart from the literal and fontSize, P0.k_2.e
                    // is the only non-null object argument, and the trailing int arguments are
                    // identical in all five branches.
                    r1_2.b(
                        "Clear Download", null, 0L, fontSize, null, P0.k_2.e, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composerImpl, 199686, 0, 131030
                    )
                    // Each path that reached d0() ends with this r(true). Keep the two on the same
                    // path when adding children or early exits.
                    composerImpl.r(true)
                }
            }

            // Kind 1, pauseButton: same steps as kind 0, with its own drawable id and the "Pause"
            // literal.
            1 -> {
                bridge as S_2
                val composerImpl = composer as Q.p_2
                val changed = (slot as Number).toInt()
                if ((changed and 0x11) == 16 && composerImpl.E()) {
                    composerImpl.T()
                } else {
                    val modifierCompanion = c0.o_2.a
                    val modifier = androidx.compose.foundation.layout.c_2.a
                    val measurePolicy = P_2.a(y.j_2.a, c0.b_2.k, composerImpl, 54)
                    val hash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = c0.a_2.d(composerImpl, modifier)
                    val block = B0.i.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.l(block)
                    } else {
                        composerImpl.m0()
                    }
                    Q.d_2.X(composerImpl, B0.i.f, measurePolicy)
                    Q.d_2.X(composerImpl, B0.i.e, locals)
                    val setter = B0.i.i
                    if (composerImpl.O || composerImpl.P() != hash) {
                        F_2.p(hash, composerImpl, hash, setter)
                    }
                    Q.d_2.X(composerImpl, B0.i.c, materialized)
                    M.Q_2.a(
                        AppContextHolder.painterResource(2131231173, composerImpl, 0),
                        "", null, 0L, composerImpl, 48, 12
                    )
                    val fontSize = l3.a_2.d(modifierCompanion, 8, composerImpl, 16)
                    r1_2.b(
                        "Pause", null, 0L, fontSize, null, P0.k_2.e, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composerImpl, 199686, 0, 131030
                    )
                    composerImpl.r(true)
                }
            }

            // Kind 2, resumeButton: same steps, with its own drawable id and the "Resume" label.
            2 -> {
                bridge as S_2
                val composerImpl = composer as Q.p_2
                val changed = (slot as Number).toInt()
                if ((changed and 0x11) == 16 && composerImpl.E()) {
                    composerImpl.T()
                } else {
                    val modifierCompanion = c0.o_2.a
                    val modifier = androidx.compose.foundation.layout.c_2.a
                    val measurePolicy = P_2.a(y.j_2.a, c0.b_2.k, composerImpl, 54)
                    val hash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = c0.a_2.d(composerImpl, modifier)
                    val block = B0.i.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.l(block)
                    } else {
                        composerImpl.m0()
                    }
                    Q.d_2.X(composerImpl, B0.i.f, measurePolicy)
                    Q.d_2.X(composerImpl, B0.i.e, locals)
                    val setter = B0.i.i
                    if (composerImpl.O || composerImpl.P() != hash) {
                        F_2.p(hash, composerImpl, hash, setter)
                    }
                    Q.d_2.X(composerImpl, B0.i.c, materialized)
                    M.Q_2.a(
                        AppContextHolder.painterResource(2131231175, composerImpl, 0),
                        "", null, 0L, composerImpl, 48, 12
                    )
                    val fontSize = l3.a_2.d(modifierCompanion, 8, composerImpl, 16)
                    r1_2.b(
                        "Resume", null, 0L, fontSize, null, P0.k_2.e, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composerImpl, 199686, 0, 131030
                    )
                    composerImpl.r(true)
                }
            }

            // Kind 3, retryButton: same steps, with its own drawable id and the "Retry" label.
            3 -> {
                bridge as S_2
                val composerImpl = composer as Q.p_2
                val changed = (slot as Number).toInt()
                if ((changed and 0x11) == 16 && composerImpl.E()) {
                    composerImpl.T()
                } else {
                    val modifierCompanion = c0.o_2.a
                    val modifier = androidx.compose.foundation.layout.c_2.a
                    val measurePolicy = P_2.a(y.j_2.a, c0.b_2.k, composerImpl, 54)
                    val hash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = c0.a_2.d(composerImpl, modifier)
                    val block = B0.i.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.l(block)
                    } else {
                        composerImpl.m0()
                    }
                    Q.d_2.X(composerImpl, B0.i.f, measurePolicy)
                    Q.d_2.X(composerImpl, B0.i.e, locals)
                    val setter = B0.i.i
                    if (composerImpl.O || composerImpl.P() != hash) {
                        F_2.p(hash, composerImpl, hash, setter)
                    }
                    Q.d_2.X(composerImpl, B0.i.c, materialized)
                    M.Q_2.a(
                        AppContextHolder.painterResource(2131231179, composerImpl, 0),
                        "", null, 0L, composerImpl, 48, 12
                    )
                    val fontSize = l3.a_2.d(modifierCompanion, 8, composerImpl, 16)
                    r1_2.b(
                        "Retry", null, 0L, fontSize, null, P0.k_2.e, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composerImpl, 199686, 0, 131030
                    )
                    composerImpl.r(true)
                }
            }

            else -> {
                // Reached by deleteButton (kind 4) and by any kind not handled above, negative
                // values included.
                bridge as S_2
                val composerImpl = composer as Q.p_2
                val changed = (slot as Number).toInt()
                if ((changed and 0x11) == 16 && composerImpl.E()) {
                    composerImpl.T()
                } else {
                    val modifierCompanion = c0.o_2.a
                    val modifier = androidx.compose.foundation.layout.c_2.a
                    val measurePolicy = P_2.a(y.j_2.a, c0.b_2.k, composerImpl, 54)
                    val hash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = c0.a_2.d(composerImpl, modifier)
                    val block = B0.i.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.l(block)
                    } else {
                        composerImpl.m0()
                    }
                    Q.d_2.X(composerImpl, B0.i.f, measurePolicy)
                    Q.d_2.X(composerImpl, B0.i.e, locals)
                    val setter = B0.i.i
                    if (composerImpl.O || composerImpl.P() != hash) {
                        F_2.p(hash, composerImpl, hash, setter)
                    }
                    Q.d_2.X(composerImpl, B0.i.c, materialized)
                    // Same drawable id as the kind 0 branch, so Clear Download and Delete share
                    // one icon and differ only in their label.
                    M.Q_2.a(
                        AppContextHolder.painterResource(2131231186, composerImpl, 0),
                        "", null, 0L, composerImpl, 48, 12
                    )
                    val fontSize = l3.a_2.d(modifierCompanion, 8, composerImpl, 16)
                    r1_2.b(
                        "Delete", null, 0L, fontSize, null, P0.k_2.e, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composerImpl, 199686, 0, 131030
                    )
                    composerImpl.r(true)
                }
            }
        }
        return Unit
    }
}
