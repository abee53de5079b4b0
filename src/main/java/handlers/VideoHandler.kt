package handlers

/** Where a tapped post video goes: the post card's handler (VideoResultDispatcher). */
typealias VideoHandler = app.download3.VideoResultDispatcher
