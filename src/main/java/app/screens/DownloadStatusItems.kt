/*
 * DownloadStatusItems draws one of three fixed list entries, chosen by kind: a row with the text
 * "Finished", a row with "Queue", or the loading item from FeedComposablesKt. The two text
 * branches build identical rows and differ only in their string. The method c receives a scope, an
 * index it converts but ignores, a composer and an int flags value.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import app.download3.FeedComposablesKt

class DownloadStatusItems(@JvmField val kind: Int) : h6.g_2 {
    /**
     * These instances hold nothing but kind, so one shared object per kind can serve every list
     * that needs it.
     */
    companion object {
        @JvmField
        val finishedItem = DownloadStatusItems(0)

        @JvmField
        val queueItem = DownloadStatusItems(1)

        @JvmField
        val loadingItem = DownloadStatusItems(2)
    }

    override fun c(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ): Any {
        when (kind) {
            0 -> {
                // The index is converted with toInt and then dropped. The cast still throws
                // ClassCastException if second is not a Number.
                val lazyItemScope = first as LazyItemScope
                (second as Number).toInt()
                val composer = third as Q.p_2
                val flags = (fourth as Number).toInt()
                // Content is built unless flags masked with 0x81 equals 128 and composer.E() is
                // true; in that case only composer.T() runs. For example, flags 128 and 254 both
                // mask to 128, while 129 masks to 129 and always builds.
                if ((flags and 0x81) == 128 && composer.E()) {
                    composer.T()
                } else {
                    // The same values 10, 0, 0, 20 and 4 appear in the "Queue" branch, so changing
                    // only one branch makes the two header rows differ.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        c0.o_2.a,
                        10f,
                        0f,
                        0.0f,
                        20f,
                        4
                    )
                    val alignment = c0.b_2.k
                    val rowMeasurePolicy = y.P_2.a(y.j_2.a, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val compositionLocalMap = composer.m()
                    val materialized = c0.a_2.d(composer, rowModifier)
                    val composeUiNode = B0.i.b
                    // The row is set up in a fixed order. First composer.d0 runs, then composer.l
                    // with the node factory when composer.O is true, or composer.m0 otherwise.
                    // Q.d_2.X then applies the measure policy and local map, the hash is set if
                    // needed, and the modifier is applied last.
                    composer.d0()
                    if (composer.O) {
                        composer.l(composeUiNode)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, rowMeasurePolicy)
                    Q.d_2.X(composer, B0.i.e, compositionLocalMap)
                    val setCompositeKeyHash = B0.i.i
                    // The hash step runs when composer.O is true or when composer.P() differs from
                    // compositeKeyHash. When the stored value already matches, it is not written
                    // again.
                    if (composer.O || composer.P() != compositeKeyHash) {
                        com.ironsource.F_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, materialized)
                    // The text call receives the literal "Finished", a5.b_2.u(20) and P0.k_2.e.
                    // The three trailing ints are the same in both text branches.
                    M.r1_2.b(
                        "Finished",
                        null,
                        0L,
                        a5.b_2.u(20),
                        null,
                        P0.k_2.e,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        3120,
                        120790
                    )
                    // This closes the node opened by composer.d0. Both calls sit on the building
                    // path only, so they always run as a pair.
                    composer.r(true)
                }
                return Unit
            }
            // The only difference from kind 0 is the text "Queue".
            1 -> {
                val lazyItemScope = first as LazyItemScope
                (second as Number).toInt()
                val composer = third as Q.p_2
                val flags = (fourth as Number).toInt()
                if ((flags and 0x81) == 128 && composer.E()) {
                    composer.T()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        c0.o_2.a,
                        10f,
                        0f,
                        0.0f,
                        20f,
                        4
                    )
                    val alignment = c0.b_2.k
                    val rowMeasurePolicy = y.P_2.a(y.j_2.a, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val compositionLocalMap = composer.m()
                    val materialized = c0.a_2.d(composer, rowModifier)
                    val composeUiNode = B0.i.b
                    composer.d0()
                    if (composer.O) {
                        composer.l(composeUiNode)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, rowMeasurePolicy)
                    Q.d_2.X(composer, B0.i.e, compositionLocalMap)
                    val setCompositeKeyHash = B0.i.i
                    if (composer.O || composer.P() != compositeKeyHash) {
                        com.ironsource.F_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, materialized)
                    M.r1_2.b(
                        "Queue",
                        null,
                        0L,
                        a5.b_2.u(20),
                        null,
                        P0.k_2.e,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        3120,
                        120790
                    )
                    composer.r(true)
                }
                return Unit
            }
            else -> {
                val lazyItemScope = first as LazyItemScope
                (second as Number).toInt()
                val composer = third as Q.p_2
                val flags = (fourth as Number).toInt()
                if ((flags and 0x81) == 128 && composer.E()) {
                    composer.T()
                } else {
                    // Only 0 and the composer reach the loading item; the scope and the index are
                    // not used.
                    FeedComposablesKt.loadingItem(0, composer)
                }
                return Unit
            }
        }
    }
}
