// Invented name of navigation's NavGraphBuilder (the same as i3.v_2).
package navigation

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
