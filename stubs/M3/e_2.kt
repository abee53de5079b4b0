// R8 name of animation's AnimatedVisibilityKt: b(columnScope, visible, modifier, enter, exit, label, content,
// composer, changed) is ColumnScope.AnimatedVisibility; R8 folded its default mask away, so null means the
// default.
@file:Suppress("ClassName")

package M3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/**
 * A null modifier or label falls back to Modifier or "AnimatedVisibility" here, whereas
 * ColumnScope.AnimatedVisibility accepts neither as null.
 */
object e_2 {
    @JvmStatic
    fun b(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Any?, changed: Int,
    ) = compose.call(composer) {
        with(scope) {
            if (enter == null && exit == null) {
                AnimatedVisibility(visible, modifier ?: Modifier, label = label ?: "AnimatedVisibility", content = compose.composable(content))
            } else if (exit == null) {
                AnimatedVisibility(visible, modifier ?: Modifier, enter = enter!!, label = label ?: "AnimatedVisibility", content = compose.composable(content))
            } else if (enter == null) {
                AnimatedVisibility(visible, modifier ?: Modifier, exit = exit, label = label ?: "AnimatedVisibility", content = compose.composable(content))
            } else {
                AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility", compose.composable(content))
            }
        }
    }
}
