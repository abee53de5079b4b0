package app.screens

/** A main route's screen (news feed, groups, friends, bookmarks): ScreenLambda2 variants 0 to 3. */
typealias RouteContent = ScreenLambda2
