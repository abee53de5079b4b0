package menu

/** A menu entry's action (own profile, albums, licences, sign out...): MenuActionLambda. */
typealias MenuAction = app.feed.ui.MenuActionLambda
