// R8 name of kotlin.jvm.functions.Function4, whose invoke R8 renamed to c.
package h6

interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = c(p1, p2, p3, p4)
}
