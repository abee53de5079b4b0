// R8-merged facade: u(n) is n.sp (TextUnitKt, packed), j(builder, route, content) is navigation-compose's
// NavGraphBuilder.composable(route) { content }, b caches the Filled.ArrowBack icon once built.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package a5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object b_2 {
    @JvmField
    var b: ImageVector? = null

    @JvmStatic
    fun u(value: Int): Long = compose.packed(value.sp)

    @JvmStatic
    fun j(builder: Any?, route: String, content: Any?) {
        (builder as NavGraphBuilder).composable(
            route,
            content = compose.composable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
        )
    }
}
