/*
 * Runs one of three list navigations chosen by mode, each guarded by a different FeedViewModel
 * value.
 */
package app.feed.ui

import app.feed.FeedViewModel
import app.home.NavigationOptions

class ListOpener(
    val viewModel: FeedViewModel,
    val navController: i3.x_2,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Navigates to the list route only when the matching value is not "0"
        when (mode) {
            0 -> {
                if (viewModel.lastSearchId.value != "0") {
                    val navController = this.navController
                    navController.k(NavigationOptions(navController, 2), "friendlist")
                }
            }
            1 -> {
                if (viewModel.lastVideoId.value != "0") {
                    val navController = this.navController
                    navController.k(NavigationOptions(navController, 4), "grouplist")
                }
            }
            else -> {
                if (viewModel.lastWallId.value != "0") {
                    val navController = this.navController
                    navController.k(NavigationOptions(navController, 3), "memberslist")
                }
            }
        }
    }
}
