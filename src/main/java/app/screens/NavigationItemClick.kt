package app.screens

import navitems.NavItem

/**
 * A bottom bar item's click: navigates to the item's route with the options of NavigationClickHandler
 * kind 0 or 1 (pop up to the start destination, single top, restore state).
 */
class NavigationItemClick(
    @JvmField val navController: navigation.Navigator,
    @JvmField val item: NavItem,
    @JvmField val kind: Int,
) : h6.a_2, functions.Action {
    override fun invoke(): Any {
        val controller = navController as i3.x_2
        val options = NavigationClickHandler(controller, if (kind == 0) 0 else 1)
        controller.k(options, item.route)
        return Unit
    }
}
