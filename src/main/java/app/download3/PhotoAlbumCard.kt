package app.download3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState

/** A count header ("Photos 120") whose number is a state. */
@Composable
fun PhotoAlbumCard(title: String, count: IntState) {
    CountRow(title, count.intValue)
}
