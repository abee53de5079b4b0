// Invented name of navigation's NavHostController as the app's screens hold it: graph() is the controller's
// graph, whose startRoute is the graph's start destination route. i3.x_2 (the R8 name) extends it;
// navhost.rememberNavController makes one.
package navigation

import android.content.Context
import androidx.navigation.NavHostController

open class Navigator(context: Context) : NavHostController(context) {
    fun graph(): Graph = Graph(graph)

    /** The controller's real NavGraph, seen through the name the code reads. */
    class Graph(@JvmField val real: androidx.navigation.NavGraph) {
        val startRoute: String? get() = real.startDestinationRoute
    }
}
