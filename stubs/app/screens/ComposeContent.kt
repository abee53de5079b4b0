// Invented name of kotlin.jvm.functions.Function3 whose invoke was renamed render.
package app.screens

interface ComposeContent : Function3<Any?, Any?, Any?, Any?> {
    fun render(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = render(p1, p2, p3)
}
