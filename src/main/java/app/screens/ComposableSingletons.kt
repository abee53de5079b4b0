package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import compose.composableLambdaInstance

/** Shared content of the queue list. */
object ComposableSingletons {
    /** The "Queue" header item. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val queueHeader = composableLambdaInstance(-1404455012, false, compose.Lambda(DownloadStatusItems.queueItem))
        as @Composable LazyItemScope.(Int) -> Unit
}
