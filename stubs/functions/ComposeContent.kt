// Invented name of kotlin.jvm.functions.Function3 (the same as h6.f) whose invoke was renamed render; an
// implementer overrides either name.
package functions

interface ComposeContent : Function3<Any?, Any?, Any?, Any?> {
    fun render(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = render(p1, p2, p3)
}
