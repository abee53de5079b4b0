package app.screens

/** A video row's choice: stores the video, then raises one of two flags (VideoSelectCallback). */
typealias SelectVideoAction = VideoSelectCallback
