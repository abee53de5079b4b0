package app.download3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Content of every lazy list item; the index is not used.
private val LazyItemsContent: @Composable LazyItemScope.(Int) -> Unit = {
    ListItemContent()
}
