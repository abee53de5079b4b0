// Invented name for material3's NavigationBarKt: item(scope, selected, onClick, icon, modifier, enabled, label,
// alwaysShowLabel, colors, interactionSource, composer, changed) is RowScope.NavigationBarItem, whose default mask
// R8 folded away: null / false mean the default (enabled = true).
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object NavBar {
    @JvmStatic
    fun item(
        scope: RowScope, selected: Boolean, onClick: Any, icon: Any, modifier: Modifier?, enabled: Boolean, label: Any?,
        alwaysShowLabel: Boolean, colors: NavigationBarItemColors?, interactionSource: MutableInteractionSource?,
        composer: Any?, changed: Int,
    ) = compose.call(composer) {
        with(scope) {
            NavigationBarItem(
                selected = selected,
                onClick = { (onClick as Function0<*>).invoke() },
                icon = compose.composable<@Composable () -> Unit>(icon),
                modifier = modifier ?: Modifier,
                label = compose.composable<(@Composable () -> Unit)?>(label),
                alwaysShowLabel = alwaysShowLabel,
                colors = colors ?: NavigationBarItemDefaults.colors(),
                interactionSource = interactionSource,
            )
        }
    }
}
