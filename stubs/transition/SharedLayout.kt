// Invented name for animation's SharedTransitionScopeKt: layout(modifier, content, composer, changed, default) is
// SharedTransitionLayout (mask bit 0 set: the modifier takes its default).
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package transition

import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.ui.Modifier
import compose.isDefault

object SharedLayout {
    @JvmStatic
    fun layout(modifier: Modifier?, content: Any, composer: Any?, changed: Int, default: Int) = compose.call(composer) {
        SharedTransitionLayout(
            modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
            content = compose.composable(content),
        )
    }
}
