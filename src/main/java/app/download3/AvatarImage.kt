package app.download3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A thumbnail loaded by Coil from [url], cropped to [modifier]'s size, with [placeholder] until it arrives. */
@Composable
fun AvatarImage(url: String?, modifier: Modifier, placeholder: Painter) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        placeholder = placeholder,
        contentScale = ContentScale.Crop,
    )
}
