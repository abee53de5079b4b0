// R8 name of ComposeUiNode.Companion (its unused VirtualConstructor dropped): b = Constructor, c = SetModifier,
// e = SetResolvedCompositionLocals, f = SetMeasurePolicy, i = SetCompositeKeyHash. ComposeUiNode itself is
// @PublishedApi internal, so the node type shows as Any here.
@file:Suppress("ClassName", "UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object i {
    @JvmField
    val b: Function0<Any> = ComposeUiNode.Constructor

    @JvmField
    val c: Function2<Any, Modifier, Unit> = ComposeUiNode.SetModifier as Function2<Any, Modifier, Unit>

    @JvmField
    val e: Function2<Any, CompositionLocalMap, Unit> =
        ComposeUiNode.SetResolvedCompositionLocals as Function2<Any, CompositionLocalMap, Unit>

    @JvmField
    val f: Function2<Any, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy as Function2<Any, MeasurePolicy, Unit>

    @JvmField
    val i: Function2<Any, Int, Unit> = ComposeUiNode.SetCompositeKeyHash as Function2<Any, Int, Unit>
}
