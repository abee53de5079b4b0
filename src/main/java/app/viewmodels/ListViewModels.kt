package app.viewmodels

/** The friends list's view model, as its rows read the paging state. */
typealias UserListViewModel = app.feed.FriendsViewModel

/** The groups list's view model, as its rows read the paging state. */
typealias GroupListViewModel = app.feed.GroupsViewModel

/** The followers list's view model, as its rows read the paging state. */
typealias UsersViewModel = app.feed.FollowersViewModel
