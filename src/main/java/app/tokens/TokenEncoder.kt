package app.tokens

import androidx.compose.foundation.layout.PaddingValues

/** The main screen's fifth route, under the name its recomposition lambda calls. */
object TokenEncoder {
    @JvmStatic
    fun Content(insets: PaddingValues, composer: Any?, changed: Int) = destinations.RouteContent.render(insets, composer, changed)
}
