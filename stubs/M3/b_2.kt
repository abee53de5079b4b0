// R8 name of a two-field holder built as M3.b_2(first, second) (kotlin.Pair's shape under R8 names: a, b).
@file:Suppress("ClassName")

package M3

class b_2(@JvmField val a: Any?, @JvmField val b: Any?)
