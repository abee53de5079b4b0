// R8 name of ViewCompositionStrategy's implementations: c is DisposeOnViewTreeLifecycleDestroyed.
@file:Suppress("ClassName")

package C0

import androidx.compose.ui.platform.ViewCompositionStrategy

object N0_2 {
    @JvmField
    val c: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
