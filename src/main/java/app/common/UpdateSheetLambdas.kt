package app.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The update notice's pieces: its button's label. */
object UpdateSheetLambdas {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Update") }
}
