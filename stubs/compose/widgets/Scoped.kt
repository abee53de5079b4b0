// Content lambdas whose receiver the decompiled code casts to an R8 scope type (y.S_2 for RowScope, y.u_2
// for ColumnScope, ...): real Compose calls them with its own scope object, handed on here as that type.
@file:Suppress("UNCHECKED_CAST")

package compose.widgets

class Scoped(block: Any, @JvmField val scope: (Any?) -> Any?) :
    Function1<Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    private val lambda: compose.Lambda = compose.composable(block)

    /** A plain (not composable) receiver block, e.g. LazyListScope.() -> Unit. */
    override fun invoke(p1: Any?): Any? = (lambda.block as Function1<Any?, Any?>).invoke(scope(p1))

    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = lambda.invoke(scope(p1), c, changed)

    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? = lambda.invoke(scope(p1), p2, c, changed)
}

/** The decompiled block as a real function object of type T whose first argument goes through [scope]. */
fun <T> scoped(block: Any?, scope: (Any?) -> Any?): T = (if (block == null) null else Scoped(block, scope)) as T
