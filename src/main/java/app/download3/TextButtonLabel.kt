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
) {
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
