// Invented name of navigation's NavDestination.
package navigation

typealias NavDestination = androidx.navigation.NavDestination
