// R8 name of navigation's NavHostController: D is currentBackStackEntryFlow, k(builder, route) is
// navigate(route, builder) and m() is popBackStack(). navhost.rememberNavController makes one.
@file:Suppress("ClassName")

package i3

import android.content.Context
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow

open class x_2(context: Context) : navigation.Navigator(context) {
    val D: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow

    fun k(builder: (navigation.NavOptionsBuilder) -> Any?, route: String) =
        navigate(route) { builder(navigation.NavOptionsBuilder(this)) }

    fun m(): Boolean = popBackStack()
}
