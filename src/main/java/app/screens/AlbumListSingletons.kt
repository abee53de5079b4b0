package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import compose.composableLambdaInstance

/** Shared content of the finished list. */
object AlbumListSingletons {
    /** The "Finished" header item. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val leadingItem = composableLambdaInstance(1321717745, false, compose.Lambda(DownloadStatusItems.finishedItem))
        as @Composable LazyItemScope.(Int) -> Unit
}
