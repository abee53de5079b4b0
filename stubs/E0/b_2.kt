// R8 name of kotlin's SynchronizedLazyImpl as the download code holds its DAO in one: c is the value, made by the
// initializer on first read.
@file:Suppress("ClassName")

package E0

open class b_2(initializer: () -> Any?) {
    val c: Any? by lazy(initializer)
}
