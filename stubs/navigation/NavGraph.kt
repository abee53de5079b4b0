// Invented name of navigation's NavGraph.
package navigation

typealias NavGraph = androidx.navigation.NavGraph
