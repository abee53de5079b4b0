package app.data

/** The scope a list row launches its next-page load in. */
typealias ItemHandler = kotlinx.coroutines.CoroutineScope
