// R8 name of kotlin's CollectionsKt (one of its merged classes): n0(list) is firstOrNull.
@file:Suppress("ClassName")

package V5

object l_2 {
    @JvmStatic
    fun <T> n0(list: List<T>): T? = list.firstOrNull()
}
