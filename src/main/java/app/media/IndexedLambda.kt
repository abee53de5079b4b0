/*
 * Supplies four shared one-argument callbacks, FIRST to FOURTH, whose `kind` values 0 to 3 choose
 * what invoke returns.
 */
package app.media

import base.UnitValue
import callbacks.BooleanCallback
import collections.EmptyListValue
import kotlin.jvm.internal.Lambda
import layout.PlacementScope

// Several single-argument lambdas merged into one class; `kind` picks the body.
class IndexedLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), BooleanCallback {
    /**
     * Kinds 0, 1 and 3 only cast the argument and return UnitValue, null and EmptyListValue; any
     * kind above 2 behaves like 3.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { p1 as PlacementScope; UnitValue }
        1 -> { (p1 as Number).toInt(); null }
        // A list shorter than two elements throws here, and non-number elements fail the cast.
        2 -> { val l = p1 as List<*>; IntPair((l[0] as Number).toInt(), (l[1] as Number).toInt()) }
        else -> { (p1 as Number).toInt(); EmptyListValue }
    }

    companion object {
        @JvmField
        val FIRST = IndexedLambda(1, 0)

        @JvmField
        val SECOND = IndexedLambda(1, 1)

        @JvmField
        val THIRD = IndexedLambda(1, 2)

        @JvmField
        val FOURTH = IndexedLambda(1, 3)
    }
}
