package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the feed's lists. PostFeedLambda's report lists (cases 3 and up) read spacing and use it nowhere. */
object FeedDimens {
    val spacing: Dp = 10.dp
}
