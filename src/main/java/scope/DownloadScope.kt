package scope

/** The download engine's coroutine scope. */
typealias DownloadScope = kotlinx.coroutines.CoroutineScope
