// Invented name of navigation-compose's NavHostKt (the same as e7.l_2): host(...) is NavHost.
package navhost

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

object NavHosts {
    @JvmStatic
    fun host(
        navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Alignment?,
        route: String?, enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
        sizeTransform: Any?, builder: Any, composer: Any?, changed: Int, default: Int,
    ) = e7.l_2.D(
        navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
        popEnterTransition, popExitTransition, sizeTransform, builder, composer, changed, default,
    )
}
