package app.home

import app.screens.NavigationClickHandler
import functions.BooleanCallback

/**
 * The navigation options of the profile's list links (ListOpener): the same option sets as NavigationClickHandler,
 * whose kind n they share (popUpTo the start route, saving its state, without single top or restore for 2 to 4).
 */
class NavigationOptions(navController: i3.x_2, n: Int) : BooleanCallback by NavigationClickHandler(navController, n)
