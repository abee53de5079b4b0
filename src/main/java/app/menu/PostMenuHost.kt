/*
 * The panel is composed inside an AnimatedVisibility block. Its Yes button reads the link held in
 * progressState and builds a save path under the public Downloads directory. It then passes that
 * path, the file name and the folder name to fileStore's startDownload. Both buttons end by
 * calling callbacks with false, which is the only way this panel reports back.
 */
package app.menu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.os.Environment
import app.download3.ActionButtonContent
import app.download3.SectionContent
import app.media2.TaggedSlot

/**
 * The download sheet's panel for a video that is already downloaded: "Yes" downloads the link in
 * [progressState] again as [file], "No" closes the sheet.
 */
class PostMenuHost(
    private val progressState: MutableState<Any?>,
    private val fileStore: TaggedSlot,
    private val file: String,
    private val folderName: String,
    private val callbacks: (Boolean) -> Unit,
    private val sourceState: MutableState<Any?>,
    private val kind: Int,
) {
    /**
     * The scope comes from the enclosing AnimatedVisibility content.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            SectionContent()
            Text(text = "Already downloaded. Download again?", fontSize = 16.sp, modifier = Modifier.padding(10.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // progressState must hold a String when the button is clicked; any other value
                // makes the cast throw. callbacks(false) runs only after startDownload returns, so
                // if the download call throws, the sheet is not closed by this button.
                Button(onClick = {
                    val url = progressState.value as String
                    val savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                    fileStore.startDownload(url, savePath, file, "Video", folderName, folderName, hashMapOf("User-Agent" to ""))
                    callbacks(false)
                }, content = ActionButtonContent.yesContent)
                // No makes the same callbacks(false) call that Yes makes after starting its
                // download.
                Button(onClick = { callbacks(false) }, content = ActionButtonContent.noContent)
            }
        }
    }
}
