// Invented name of kotlin.collections.ArrayDeque (addLast).
package collections

typealias ArrayQueue<T> = kotlin.collections.ArrayDeque<T>
