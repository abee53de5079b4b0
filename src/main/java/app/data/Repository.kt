package app.data

/** The download engine as the video post content names it. */
typealias Repository = com.zennonex.Zennonex
