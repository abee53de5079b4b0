package app.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import compose.isDefault

/** The box the profile's screens are laid out in (ComposeScreens case 1). */
object FeedListState {
    /** A box filling the space it gets (modifier by default), with [content] in it. */
    @JvmStatic
    fun ComposeContent(modifier: Modifier?, content: Any, composer: Any?, changed: Int, default: Int) = compose.call(composer) {
        val body: @Composable () -> Unit = if (content is androidx.compose.runtime.internal.ComposableLambda) {
            @Suppress("UNCHECKED_CAST")
            (content as @Composable () -> Unit)
        } else {
            compose.composable(content)
        }
        Box(if (default.isDefault(0)) Modifier.fillMaxSize() else modifier ?: Modifier.fillMaxSize()) { body() }
    }
}
