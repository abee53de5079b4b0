// R8 name of ComposedModifierKt: d(composer, modifier) is materializeModifier (the Layout inline's step before it
// emits a node), b(modifier, element) is Modifier.then.
@file:Suppress("ClassName")

package c0

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun d(composer: Any?, modifier: Modifier): Modifier = compose.unwrap(composer).materialize(modifier)

    @JvmStatic
    fun b(modifier: Modifier, element: Modifier): Modifier = modifier.then(element)
}
