package components

import androidx.compose.runtime.Composable
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/** The album screen's collapsing header state, kept across recompositions. */
@Composable
fun rememberAlbumState(): CollapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()
