// R8 name of navigation-compose's NavHostKt: D(...) is NavHost(navController, startDestination, modifier,
// contentAlignment, route, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform,
// builder). A null or defaulted transition takes NavHost's own default.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package e7

import casts.unchecked
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import compose.isDefault

private typealias Transition<T> = AnimatedContentTransitionScope<NavBackStackEntry>.() -> T

object l_2 {
    /**
     * The changed argument is ignored here, whereas a compiled NavHost reads the caller's changed
     * bits when deciding what it may skip; only bits 2 to 9 of default are consulted.
     */
    @JvmStatic
    fun D(
        navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Alignment?,
        route: String?, enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
        sizeTransform: Any?, builder: Any, composer: Any?, changed: Int, default: Int,
    ) = compose.call(composer) {
        val modifierArg = if (default.isDefault(2)) null else modifier
        val alignmentArg = if (default.isDefault(3)) null else contentAlignment
        val routeArg = if (default.isDefault(4)) null else route
        val graphBuilder = builder.unchecked<NavGraphBuilder.() -> Unit>()
        val transitions = listOf(enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform)
            .mapIndexed { i, t -> if (default.isDefault(5 + i)) null else t }
        if (transitions.all { it == null }) {
            NavHost(
                navController, startDestination, modifierArg ?: Modifier, alignmentArg ?: Alignment.TopStart,
                routeArg, builder = graphBuilder,
            )
        } else {
            val enter = transitions[0].unchecked<Transition<EnterTransition>?>()
            val exit = transitions[1].unchecked<Transition<ExitTransition>?>()
            NavHost(
                navController, startDestination, modifierArg ?: Modifier, alignmentArg ?: Alignment.TopStart, routeArg,
                enterTransition = enter ?: { androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(700)) },
                exitTransition = exit ?: { androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(700)) },
                popEnterTransition = transitions[2].unchecked<Transition<EnterTransition>?>() ?: enter
                    ?: { androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(700)) },
                popExitTransition = transitions[3].unchecked<Transition<ExitTransition>?>() ?: exit
                    ?: { androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(700)) },
                sizeTransform = transitions[4].unchecked<Transition<SizeTransform?>?>(),
                builder = graphBuilder,
            )
        }
    }
}
