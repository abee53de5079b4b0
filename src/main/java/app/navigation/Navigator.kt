package app.navigation

/** The nav controller as the photo viewer and the wall hold it (i3.x_2, the app's NavHostController). */
typealias Navigator = i3.x_2
