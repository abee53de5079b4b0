package app.download3

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import compose.isDefault

/**
 * The composables of FeedComposablesKt.kt under the class name their callers use (that file's own facade class
 * is FeedComposablesKtKt), each taking the caller's composer.
 */
object FeedComposablesKt {
    /** A list header: title and count (CountRow); top is the top padding, 20 by default. */
    @JvmStatic
    fun countHeader(title: String, count: Int, top: Int, composer: Any?, changed: Int, default: Int) =
        compose.call(composer) { CountRow(title, count, if (default.isDefault(2)) 20 else top) }

    @JvmStatic
    fun Divider(changed: Int, composer: Any?) = app.download3.Divider(changed, composer)
}

/** CountRow for callers that hand over their composer; top (bit 2 of default) is 20 by default. */
fun CountRow(title: String, count: Int?, top: Int, composer: Any?, changed: Int, default: Int) =
    compose.call(composer) { CountRow(title, count, if (default.isDefault(2)) 20 else top) }

/** A thin line between list parts. */
@Composable
fun Divider() {
    HorizontalDivider()
}

/** Divider for callers that hand over their composer. */
@Suppress("UNUSED_PARAMETER")
fun Divider(changed: Int, composer: Any?) = compose.call(composer) { Divider() }
