package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A profile picture from its URL (Coil), cropped to the modifier's size. */
@Composable
fun AvatarImage(url: String?, modifier: Modifier) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/** A picture from its URL (Coil), cropped to the modifier's size. */
@Composable
fun NetworkImage(url: String?, modifier: Modifier) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
