// R8 names of the types of ComposeUiNode.Companion's members: n_2 = the node factory, h = a node setter.
@file:Suppress("ClassName")

package B0

typealias n_2 = Function0<Any>
typealias h = Function2<Any, *, Unit>
