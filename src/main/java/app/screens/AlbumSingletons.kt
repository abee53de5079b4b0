package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.components.LoadingFooter

/** The album screen's fixed list parts. */
object AlbumSingletons {
    /** The row at the end of the list while the view model loads. */
    @JvmField
    val loadingFooter: @Composable LazyItemScope.(Int) -> Unit = { LoadingFooter() }
}
