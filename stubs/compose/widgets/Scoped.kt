// Content lambdas whose receiver the decompiled code casts to an R8 scope type (y.S_2 for RowScope, y.u_2
// for ColumnScope, ...): real Compose calls them with its own scope object, handed on here as that type.
@file:Suppress("UNCHECKED_CAST")

package compose.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class Scoped(@JvmField val block: Any, @JvmField val scope: (Any?) -> Any?) :
    Function1<Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    private val content: Any = compose.composable(block)

    /** A plain (not composable) receiver block, e.g. LazyListScope.() -> Unit. */
    override fun invoke(p1: Any?): Any? = (block as Function1<Any?, Any?>).invoke(scope(p1))

    // A real composable lambda implements every FunctionN, so it is called as itself: a checked cast to one arity
    // would take its first (Function2).
    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = when (content) {
        is ComposableLambda -> content.invoke(scope(p1), c as Composer, changed as Int)
        else -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope(p1), c, changed)
    }

    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? = when (content) {
        is ComposableLambda -> content.invoke(scope(p1), p2, c as Composer, changed as Int)
        else -> (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope(p1), p2, c, changed)
    }
}

/** The decompiled block as a real function object of type T whose first argument goes through [scope]. */
fun <T> scoped(block: Any?, scope: (Any?) -> Any?): T = (if (block == null) null else Scoped(block, scope)) as T

/**
 * A real scope object as the R8 type that decompiled content casts its receiver to (RowScope as y.S_2,
 * ColumnScope as y.u_2, BoxScope as androidx.compose.foundation.layout.b_2, LazyItemScope as
 * androidx.compose.foundation.lazy.a_2, LazyGridItemScope as A.t_2, PaddingValues as y.K); anything else as it is.
 * For bridges that hand real scopes to decompiled lambdas (compose.Lambda).
 */
fun decompiledScope(scope: Any?): Any? = when (scope) {
    null, is y.S_2, is y.u_2, is androidx.compose.foundation.layout.b_2, is androidx.compose.foundation.lazy.a_2, is A.t_2,
    is y.K -> scope
    is androidx.compose.foundation.layout.RowScope -> y.S_2.of(scope)
    is androidx.compose.foundation.layout.ColumnScope -> y.u_2.of(scope)
    is androidx.compose.foundation.layout.BoxScope -> androidx.compose.foundation.layout.b_2.of(scope)
    is androidx.compose.foundation.lazy.LazyItemScope -> androidx.compose.foundation.lazy.a_2.of(scope)
    is androidx.compose.foundation.lazy.grid.LazyGridItemScope -> A.t_2.of(scope)
    is androidx.compose.foundation.layout.PaddingValues -> y.K.of(scope)
    else -> scope
}
