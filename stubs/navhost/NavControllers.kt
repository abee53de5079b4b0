// Invented name of navigation-compose's NavHostControllerKt: remember(navigators, composer) is
// rememberNavController(navigators). The controller is an i3.x_2 (a NavHostController under the renamed members
// the code calls), set up as navigation-compose sets up its own: the Compose and dialog navigators, and its state
// saved and restored with the composition's saveable state.
package navhost

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

object NavControllers {
    @JvmStatic
    fun remember(navigators: Array<out Navigator<out NavDestination>>, composer: Any?): i3.x_2 =
        compose.call(composer) { rememberNavController(*navigators) }
}

@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): i3.x_2 {
    val context = LocalContext.current
    return rememberSaveable(inputs = navigators, saver = navControllerSaver(context)) { createNavController(context) }
        .apply { for (navigator in navigators) navigatorProvider.addNavigator(navigator) }
}

private fun createNavController(context: Context) = i3.x_2(context).apply {
    navigatorProvider.addNavigator(ComposeNavigator())
    navigatorProvider.addNavigator(DialogNavigator())
}

private fun navControllerSaver(context: Context) = Saver<i3.x_2, android.os.Bundle>(
    save = { it.saveState() },
    restore = { createNavController(context).apply { restoreState(it) } },
)
