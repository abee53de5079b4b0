// R8 name of kotlin.jvm.functions.Function3, whose invoke R8 renamed to a.
package h6

interface f : Function3<Any?, Any?, Any?, Any?> {
    fun a(p1: Any?, p2: Any?, p3: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = a(p1, p2, p3)
}
