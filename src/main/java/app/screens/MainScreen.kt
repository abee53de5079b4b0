package app.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.compose.currentBackStackEntryAsState
import app.navigation.Route
import app.ui.rememberBlock

/** The main screen's bottom bar, and what shows above a bottom bar (the ad banner). */
object MainScreen {

    /** The main screen's navigation bar: NavigationBarItems draws one item per route. */
    @JvmStatic
    fun navigationBar(navController: i3.x_2, composer: Any?, changed: Int) =
        compose.call(composer) { NavigationBarContent(navController) }

    /** Above the bottom bar: the ad banner. */
    @JvmStatic
    fun topContent(changed: Int, composer: Any?) = AppScreens.AdBanner(changed, composer)

    @Composable
    fun NavigationBarContent(navController: i3.x_2) {
        val entry by navController.currentBackStackEntryAsState()
        val route = entry?.destination?.route ?: ""
        NavigationBar(windowInsets = WindowInsets(0, 0, 0, 0)) {
            rememberBlock<@Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(
                -1129598414, NavigationBarItems(Route.items, route, navController, 0),
            ).invoke(this)
        }
    }
}
