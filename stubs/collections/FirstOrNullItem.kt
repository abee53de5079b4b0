// R8 name of kotlin.collections.firstOrNull for lists.
package collections

fun <T> List<T>.firstOrNullItem(): T? = firstOrNull()
