// Casts for the adapters that hand decompiled lambdas to real APIs. A Kotlin `as` to a function type checks the
// object's arity (kotlin.jvm.internal.TypeIntrinsics), and a real ComposableLambda or a merged lambda class that
// implements several FunctionN answers the first one it implements, so such casts go through a type parameter (a plain
// JVM checkcast at the use site) instead.
package casts

@Suppress("UNCHECKED_CAST")
fun <T> Any?.unchecked(): T = this as T

/** A composable lambda as the real function object: a real ComposableLambda as it is, a decompiled block through
 * compose.composable. */
fun <T> composableOf(block: Any): T =
    if (block is androidx.compose.runtime.internal.ComposableLambda) block.unchecked() else compose.composable(block)
