// Invented name of ComposeUiNode.Companion (the same as B0.i).
package node

object UiNodeSetters {
    @JvmField val constructor: Function0<Any> = B0.i.b
    @JvmField val setModifier = B0.i.c
    @JvmField val setCompositionLocalMap = B0.i.e
    @JvmField val setMeasurePolicy = B0.i.f
    @JvmField val setCompositeKeyHash = B0.i.i
}
