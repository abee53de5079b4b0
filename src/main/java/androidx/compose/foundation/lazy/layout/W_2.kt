/*
 * Wraps one of three composable content calls as a restart lambda that takes a Composer and a
 * changed value. c selects p_2.c, AnimatedHost.content, or SubcomposeHost.content for any other
 * value, and each receives block d.
 */
package androidx.compose.foundation.lazy.layout

import animation.AnimatedHost
import composables.ComposableBlock
import layout.SubcomposeHost
import runtime.Composer
import runtime.ComposerFlags
import kotlin.jvm.internal.Lambda

class W_2(
    @JvmField val d: ComposableBlock,
    @JvmField val e: Int,
    @JvmField val c: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The flags always come from e with its lowest bit set; the changed argument passed to
        // invoke is not used.
        val updatedFlags = ComposerFlags.updateChangedFlags(e or 1)
        when (c) {
            0 -> p_2.c(d, composer, updatedFlags)
            1 -> AnimatedHost.content(d, composer, updatedFlags)
            else -> SubcomposeHost.content(d, composer, updatedFlags)
        }
    }
}
