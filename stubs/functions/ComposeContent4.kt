// Invented name of kotlin.jvm.functions.Function4 (the same as h6.g_2) whose invoke was renamed render; an
// implementer overrides either name.
package functions

interface ComposeContent4 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun render(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = render(p1, p2, p3, p4)
}
