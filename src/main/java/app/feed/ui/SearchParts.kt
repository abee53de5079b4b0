package app.feed.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.graphics.Color

/** The search field's placeholder (kind 2), lighter on the dark theme. */
class ThemedContent(@JvmField val isDarkTheme: Boolean, @JvmField val kind: Int) : h6.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        compose.call(composer) { Text("Serach Video", color = if (isDarkTheme) Color.LightGray else Color.Gray) }
        return Unit
    }
}

/**
 * What shows under the search field while it is active: the clear icon (SearchBarContent with these four states),
 * which empties the query, closes the search and the results and hides the keyboard.
 */
class SearchPanel(
    @JvmField val showResults: Any?,
    @JvmField val keyboardController: Any?,
    @JvmField val query: Any?,
    @JvmField val active: Any?,
) : h6.f {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        compose.call(p2) {
            val keyboard = remember(keyboardController) { C0.D0(keyboardController as SoftwareKeyboardController?) }
            compose.composable<@Composable () -> Unit>(
                SearchBarContent(showResults as MutableState<*>, keyboard, query as MutableState<*>, active as MutableState<*>)
            ).invoke()
        }
        return Unit
    }
}
