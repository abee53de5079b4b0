/*
 * Emits one text label inside a single composed node: variant 0 shows one of two bookmark texts,
 * chosen by video.is_favorite, and any other variant shows video.platform. Both branches run the
 * same sequence. They test the flags, call composer.d0() and then composer.l or composer.m0, write
 * the policy, locals, key hash and materialized modifier through Q.d_2.X and F_2.p, emit the text,
 * and finish with composer.r(true).
 */
package app.download3

import M.r1_2
import androidx.compose.ui.Modifier as FillElement
import com.vk.sdk.api.model.VKApiVideo

/**
 * variant selects the branch taken in a; VideoOptionsMenu builds this with 0 as the label of its
 * bookmark item.
 */
class VideoActionButton(
    val video: VKApiVideo,
    val variant: Int,
) : h6.f {

    /**
     * Both branches cast scope to y.S_2, so any other receiver throws ClassCastException.
     */
    override fun a(scope: Any?, composerArg: Any?, flags: Any?): Any? {
        when (variant) {
            0 -> {
                scope as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (flags as Number).toInt()
                // Only composer.T() runs when the two masked flag bits read exactly 16 and
                // composer.E() returns true. For example, flags 16 gives 16 and 0x11 = 16, while
                // 17 gives 17 and 1 gives 1, so those go on to emit the node.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = y.o_2.e(c0.b_2.d, false)
                    val key = composer.P
                    val locals = composer.m()
                    val materialized = c0.a_2.d(composer, fill)
                    val createNode = B0.i.b
                    composer.d0()
                    // Whether l or m0 runs depends on composer.O here, and the same flag is
                    // checked again before the key hash is written.
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, boxPolicy)
                    Q.d_2.X(composer, B0.i.e, locals)
                    val setKeyHash = B0.i.i
                    // F_2.p runs only when composer.O is true or composer.P() no longer equals the
                    // key read from composer.P before composer.d0().
                    if (composer.O || composer.P() != key) {
                        com.ironsource.F_2.p(key, composer, key, setKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, materialized)
                    // Only 0 selects the first text; any other is_favorite value, such as 1, takes
                    // the second branch. Each branch brackets its text with its own composer.Z key
                    // and a matching composer.r(false).
                    if (video.is_favorite == 0) {
                        composer.Z(-1527748940)
                        val fontSize = a5.b_2.u(16)
                        r1_2.b(
                            "Add to Bookmarks", null, (composer.k(M.C_2.a) as M.A_2).q, fontSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058
                        )
                        composer.r(false)
                    } else {
                        composer.Z(-1527279631)
                        val fontSize = a5.b_2.u(16)
                        r1_2.b(
                            "Remove to Bookmarks", null, (composer.k(M.C_2.a) as M.A_2).q, fontSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058
                        )
                        composer.r(false)
                    }
                    // Pairs with the composer.d0() above and comes after the branch's
                    // composer.r(false), mirroring the order they were opened.
                    composer.r(true)
                }
                return Unit
            }

            else -> {
                scope as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.a, 40f
                    )
                    val columnPolicy = y.r_2.a(y.j_2.d, c0.b_2.m, composer, 6)
                    val key = composer.P
                    val locals = composer.m()
                    val materialized = c0.a_2.d(composer, columnModifier)
                    val createNode = B0.i.b
                    composer.d0()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, columnPolicy)
                    Q.d_2.X(composer, B0.i.e, locals)
                    val setKeyHash = B0.i.i
                    if (composer.O || composer.P() != key) {
                        com.ironsource.F_2.p(key, composer, key, setKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, materialized)
                    // Shows video.platform at size 18 with P0.k_2.e as the sixth argument; unlike
                    // variant 0, no colour is read from composer.k, so 0L is passed in that
                    // position.
                    r1_2.b(
                        video.platform, null, 0L, a5.b_2.u(18), null, P0.k_2.e, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 199680, 0, 131030
                    )
                    composer.r(true)
                }
                return Unit
            }
        }
    }
}
