// Invented name of navigation's NavDestination.hierarchy: of(destination) is the destination and its parents.
package navtree

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object Hierarchy {
    @JvmStatic
    fun of(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
