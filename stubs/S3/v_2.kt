// R8 name of Coil's SingletonAsyncImageKt: b(model, modifier, placeholder, composer) is AsyncImage with that
// placeholder painter, c(model, modifier, composer, changed) is AsyncImage(model, null, modifier).
@file:Suppress("ClassName")

package S3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImage

object v_2 {
    @JvmStatic
    fun b(model: Any?, modifier: Any?, placeholder: Any?, composer: Any?) = compose.call(composer) {
        AsyncImage(model = model, contentDescription = null, modifier = modifier as Modifier? ?: Modifier,
            placeholder = placeholder as Painter?)
    }

    @JvmStatic
    fun c(model: Any?, modifier: Any?, composer: Any?, changed: Int) = compose.call(composer) {
        AsyncImage(model = model, contentDescription = null, modifier = modifier as Modifier? ?: Modifier)
    }
}
