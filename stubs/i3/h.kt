// R8 name of navigation's NavBackStackEntry; b is its destination and, on that, g is the destination's route.
package i3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

typealias h = NavBackStackEntry

val NavBackStackEntry.b: NavDestination? get() = destination

val NavDestination.g: String? get() = route
