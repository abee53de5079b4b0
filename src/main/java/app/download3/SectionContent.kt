/*
 * Draws one 48 dp filled check-circle icon; its contentDescription is null, so accessibility
 * services treat it as decoration and announce nothing.
 */
package app.download3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/** The mark the sheet shows above its Done button. */
@Composable
fun SectionContent() {
    Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(48.dp))
}
