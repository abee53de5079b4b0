package app.screens

/** The photo album screen's destinations ("photo", "album", "photoview"): NavGraph kind 1. */
typealias PhotoNavGraph = NavGraph
