// R8 name of navigation's NavHostController: D is currentBackStackEntryFlow, k(builder, route) is
// navigate(route, builder) and m() is popBackStack(). navhost.rememberNavController makes one.
@file:Suppress("ClassName")

package i3

import casts.unchecked
import android.content.Context
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow

open class x_2(context: Context) : navigation.Navigator(context) {
    val D: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow

    /** builder is a decompiled lambda (a Function1) that receives the options builder. */
    fun k(builder: Any, route: String) =
        navigate(route) { builder.unchecked<(navigation.NavOptionsBuilder) -> Any?>()(navigation.NavOptionsBuilder(this)) }

    fun m(): Boolean = popBackStack()
}
