// Invented name of navigation's NavBackStackEntry (the same as i3.h).
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
