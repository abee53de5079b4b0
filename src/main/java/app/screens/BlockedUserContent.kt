package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The block confirmation sheet once Block was pressed (BlockConfirmDialog mode 1): a progress indicator while the
 * block is on its way ([isLoading]), then that the profile is blocked, and Done, which closes the sheet
 * ([dialogVisible] false, [onClose] given true).
 */
class BlockedUserContent(
    private val sheetScope: ColumnScope,
    private val dialogVisible: MutableState<Boolean>,
    private val onClose: BooleanCallback,
    private val isLoading: MutableState<Boolean>,
) {
    @Composable
    fun render(p1: Any?, p2: Any?, p3: Any?) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (isLoading.value) {
                CircularProgressIndicator()
            } else {
                Text("The profile is blocked", textAlign = TextAlign.Center)
                Spacer(Modifier.height(15.dp))
                Button(onClick = {
                    dialogVisible.value = false
                    onClose.invoke(true)
                }) {
                    Text("Done")
                }
            }
        }
    }
}
