// R8 name of navigation's Navigator (the element type of the rememberNavController varargs the code builds).
@file:Suppress("ClassName")

package i3

import androidx.navigation.NavDestination

abstract class D_2<D : NavDestination> : androidx.navigation.Navigator<D>()
