// Invented name of navigation's Navigator (the same as i3.D_2), the element type of rememberNavController's varargs.
package navigation

typealias NavigatorType = androidx.navigation.Navigator<*>
