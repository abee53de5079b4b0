package navitems

import app.download3.ScreenRoute

/** An item of the main screen's bottom bar: NavigationBarItems draws one per destination. */
open class NavItem(route: String, label: String, icon: Int) : ScreenRoute(route, label, icon)
