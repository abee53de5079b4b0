package app.screens

/** The "Feed photo quality" sheet's list: one button per option (PostFeedLambda case 1). */
typealias OptionsList = PostFeedLambda
