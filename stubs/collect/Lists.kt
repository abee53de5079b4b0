// Invented name of Guava's ImmutableList.of(element): q(element) is the one-element list.
package collect

object Lists {
    @JvmStatic
    fun <E : Any> q(element: E): ImmutableList<E> = ImmutableList(com.google.common.collect.ImmutableList.of(element))
}
