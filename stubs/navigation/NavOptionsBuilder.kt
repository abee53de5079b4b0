// Invented name of navigation's NavOptionsBuilder, as the builder lambdas of i3.x_2.k(builder, route) get it:
// the real builder, with popUpTo taking (options, route).
package navigation

import androidx.navigation.PopUpToBuilder

class NavOptionsBuilder(@JvmField val real: androidx.navigation.NavOptionsBuilder) {
    var launchSingleTop: Boolean
        get() = real.launchSingleTop
        set(value) { real.launchSingleTop = value }

    var restoreState: Boolean
        get() = real.restoreState
        set(value) { real.restoreState = value }

    fun popUpTo(options: (PopUpToBuilder) -> Any?, route: String) = real.popUpTo(route) { options(this) }
}
