/*
 * Sets up navigation options for a NavOptionsBuilder passed as p1. If the navigator's graph has a
 * start route, it pops up to that route, using a PopUpToOptions value that depends on kind. It
 * then sets launchSingleTop and restoreState. When there is no start route, popUpTo is left out
 * but both flags are still set.
 */
package app.screens

import functions.BooleanCallback
import navigation.NavOptionsBuilder
import navigation.Navigator
import navoptions.PopUpToOptions

class NavigationClickHandler
    (val navController:Navigator, val kind:Int):BooleanCallback {


    // p1 must be a NavOptionsBuilder or the cast throws; the method always returns Unit.
    override fun invoke(p1: Any?): Any {
        val builder = p1 as NavOptionsBuilder

        // kind chooses the popUpTo option and the two flags. Only 0 and 1 turn on single top and
        // state restore; every other value, including unknown ones, turns both off.
        when(kind){
            // graph() is read again on each call, so the start route used is the one current at
            // click time.
            0->{navController.graph().startRoute?.let { builder.popUpTo(PopUpToOptions(3), it) }
                builder.launchSingleTop = true
                builder.restoreState = true

            }
            1->{navController.graph().startRoute?.let { builder.popUpTo(PopUpToOptions(5), it) }
                builder.launchSingleTop = true
                builder.restoreState = true

            }
            2->{navController.graph().startRoute?.let { builder.popUpTo(PopUpToOptions(8), it) }
                builder.launchSingleTop = false
                builder.restoreState = false

            }
            3->{navController.graph().startRoute?.let { builder.popUpTo(PopUpToOptions(9), it) }
                builder.launchSingleTop = false
                builder.restoreState = false

            }
            4->{ navController.graph().startRoute?.let { builder.popUpTo(PopUpToOptions(7), it) }
                builder.launchSingleTop = false
                builder.restoreState = false

            }
            5->{ navController.graph().startRoute?.let { builder.popUpTo(PopUpToOptions(14), it) }
                builder.launchSingleTop = false
                builder.restoreState = false

            }
            else->{ navController.graph().startRoute?.let { builder.popUpTo(PopUpToOptions(15), it) }
                builder.launchSingleTop = false
                builder.restoreState = false

            }
        }

        return Unit
    }

}
