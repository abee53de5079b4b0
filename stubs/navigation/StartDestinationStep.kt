// One step of navigation's NavGraph.findStartDestination walk: a graph's start destination node, or null for a
// destination that is no graph (the walk's end).
package navigation

object StartDestinationStep : (androidx.navigation.NavDestination) -> androidx.navigation.NavDestination? {
    override fun invoke(destination: androidx.navigation.NavDestination): androidx.navigation.NavDestination? =
        (destination as? androidx.navigation.NavGraph)?.let { it.findNode(it.startDestinationId) }
}
