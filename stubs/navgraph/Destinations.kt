// Invented name of navigation-compose's NavGraphBuilderKt: composable(builder, route, content) adds a composable
// destination whose content is a composable lambda of (AnimatedContentScope, NavBackStackEntry).
@file:Suppress("UNCHECKED_CAST")

package navgraph

import casts.composableOf
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object Destinations {
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: String, content: Any) = builder.composable(
        route,
        content = composableOf<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
    )
}
