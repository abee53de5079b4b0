package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import app.download3.ScreenRoute
import app.ui.rememberBlock

/**
 * The items of a bottom navigation bar (the downloads screen's): one per destination, selected when its
 * route is the current one; a click navigates there (PhotoLoadAction), LabelContent draws icon and label.
 */
class BottomNavItems(
    @JvmField val items: List<*>,
    @JvmField val selectedRoute: String?,
    @JvmField val navController: i3.x_2,
    @JvmField val kind: Int,
) : h6.f {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as RowScope
        compose.call(p2) { scope.Items() }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun RowScope.Items() {
        for (element in items) {
            val item = element as ScreenRoute
            val selected = selectedRoute == item.route
            key(item.route) {
                val onClick = remember(navController, item) { PhotoLoadAction(navController, item, kind) }
                NavigationBarItem(
                    selected = selected,
                    onClick = onClick as () -> Unit,
                    icon = rememberBlock(-1450339271, LabelContent(item, selected, 0)),
                    label = rememberBlock(-1318393162, LabelContent(item, selected, 1)),
                    alwaysShowLabel = true,
                )
            }
        }
    }
}
