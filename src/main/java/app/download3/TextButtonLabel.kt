package app.download3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * index selects which entry of reportReasons this label shows.
 */
class TextButtonLabel(
    val index: Int
) : h6.f {
    /** The report sheet's reason row (FeedContentLambda kinds 6 and 7); both kinds show reportReasons[index]. */
    constructor(index: Int, kind: Int) : this(index)

    /** As decompiled button content: the receiver is the button's row. */
    override fun a(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose.call(composer) { invoke(scope as RowScope) }
        return Unit
    }

    @Composable
    operator fun invoke(container: RowScope) {
        // The label fills the row's width with 5dp padding on every side.
        Text(
            reportReasons[index],
            Modifier.padding(5.dp).fillMaxWidth(),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
