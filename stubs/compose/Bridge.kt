// Joins the decompiled composables (which take Q.p_2 as their composer) to real Compose, in both directions.
@file:Suppress("UNCHECKED_CAST")

package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The composer the decompiled code expects, for a real one. */
fun wrap(composer: Any?): Q.p_2 = composer as? Q.p_2 ?: Q.p_2(composer as Composer)

/** The real composer behind a decompiled one. */
fun unwrap(composer: Any?): Composer = (composer as? Q.p_2)?.real ?: composer as Composer

/** Runs real composable code at the decompiled caller's place in the composition. */
fun <R> call(composer: Any?, block: @Composable () -> R): R =
    (block as Function2<Composer, Int, R>).invoke(unwrap(composer), 0)

/**
 * A decompiled lambda (h6.e_2, h6.f, h6.g_2 or a plain FunctionN) as a real composable function object; a real
 * composable lambda (Y.a_2, Y.b_2.b) passes as it is.
 */
fun <T> composable(block: Any?): T =
    (if (block == null || block is Lambda || block is androidx.compose.runtime.internal.ComposableLambda) block
    else Lambda(block)) as T

/**
 * Calls the decompiled block with the composer (always the next-to-last argument) wrapped.
 */
class Lambda(@JvmField val block: Any) : kotlin.jvm.internal.FunctionBase<Any?>, Function2<Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * The block's arity. Real code that casts a function object to a function type (ComposableLambdaImpl does, for its
     * block) checks the arity first (kotlin.jvm.internal.TypeIntrinsics), and without this answer it would take the
     * first FunctionN this class implements (2).
     */
    override val arity: Int = when (block) {
        is kotlin.jvm.internal.FunctionBase<*> -> block.arity
        is Function5<*, *, *, *, *, *> -> 5
        is h6.g_2, is Function4<*, *, *, *, *> -> 4
        is h6.f, is Function3<*, *, *, *> -> 3
        else -> 2
    }

    override fun invoke(c: Any?, changed: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(wrap(c), changed)

    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = when (block) {
        is h6.f -> block.a(scope(p1), wrap(c), changed)
        else -> (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope(p1), wrap(c), changed)
    }

    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? = when (block) {
        is h6.g_2 -> block.c(scope(p1), p2, wrap(c), changed)
        else -> (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope(p1), p2, wrap(c), changed)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(scope(p1), p2, p3, wrap(c), changed)

    /**
     * A real receiver or padding as the decompiled type that the block casts it to (each of those also is the real
     * type, so blocks that cast to the real one still work); anything else passes as it is.
     */
    private fun scope(p: Any?): Any? = when (p) {
        is androidx.compose.foundation.layout.RowScope -> y.S_2.of(p)
        is androidx.compose.foundation.layout.ColumnScope -> y.u_2.of(p)
        is androidx.compose.foundation.layout.BoxWithConstraintsScope -> p
        is androidx.compose.foundation.layout.BoxScope -> androidx.compose.foundation.layout.b_2.of(p)
        is androidx.compose.foundation.layout.PaddingValues -> y.K.of(p)
        is androidx.compose.foundation.lazy.LazyItemScope -> androidx.compose.foundation.lazy.a_2.of(p)
        is androidx.compose.foundation.lazy.LazyListScope -> z.f.of(p)
        else -> p
    }
}

/**
 * composableLambdaInstance for the decompiled code that casts its result to one composable function type: the block
 * as a [Lambda], which answers the block's arity to that cast (a real ComposableLambdaImpl answers 2 and fails it).
 */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): Any = composable<Any>(block)
