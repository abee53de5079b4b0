// Invented name of Guava's ImmutableList, as a List over a real Guava ImmutableList: e is the empty list.
package collect

class ImmutableList<E>(@JvmField val real: com.google.common.collect.ImmutableList<E>) : List<E> by real {
    companion object {
        @JvmField
        val e: ImmutableList<Any?> = ImmutableList(com.google.common.collect.ImmutableList.of())
    }
}
