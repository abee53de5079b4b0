// Invented name of navigation-compose's NavGraphBuilderKt: composable(builder, route, content) adds a composable
// destination whose content is a composable lambda of (AnimatedContentScope, NavBackStackEntry).
@file:Suppress("UNCHECKED_CAST")

package navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object Destinations {
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: String, content: Any) = builder.composable(
        route,
        content = (if (content is androidx.compose.runtime.internal.ComposableLambda) content
            else compose.composable<Any>(content)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    )
}
