/*
 * Renders a bold, centered message above one icon button whose press is reported through a
 * callback. The message is read from a MutableState during composition, so changing its value
 * redraws the text. The mode is fixed at construction and only picks the icon.
 */
package app.download3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screens.ComposeContent
import app.screens.BooleanCallback

class TextActionContent(
    private val mode: Int,
    private val message: MutableState<String>,
    private val onClick: BooleanCallback
) : ComposeContent {

    @Composable
    override fun render(p1: Any?, p2: Any?, p3: Any?) {
        // render ignores its three arguments, so the layout depends only on the constructor
        // values.
        Column {
            Text(message.value, modifier = Modifier
                .padding(5.dp)
                .fillMaxWidth(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(10.dp))
            // The button always reports true, so the argument tells the callback nothing about
            // which mode was pressed.
            Button(onClick = { onClick(true) }) {
                // each mode shows its own action icon
                Icon(
                    imageVector = when (mode) {
                        // Modes 0, 1 and 2 map to Delete, Check and Close; any other value, such
                        // as 3 or -1, falls through to Refresh.
                        0 -> Icons.Default.Delete
                        1 -> Icons.Default.Check
                        2 -> Icons.Default.Close
                        else -> Icons.Default.Refresh
                    },
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
