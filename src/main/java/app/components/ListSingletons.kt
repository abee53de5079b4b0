package app.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The fixed items of NavGraphContent kind 1's list. Nothing builds that kind today, so its header draws nothing.
 */
object ListSingletons {
    @JvmField
    val header: @Composable LazyItemScope.(Int) -> Unit = {}
}
