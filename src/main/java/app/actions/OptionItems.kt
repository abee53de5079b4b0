package app.actions

/** A plain options list: one button per option (FeedListBuilder kind 3). */
typealias OptionItems = app.feed.ui.FeedListBuilder
