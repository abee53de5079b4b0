package app.download3

import android.app.Activity
import android.os.Environment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.items.LazyItem
import app.media2.TaggedSlot
import callbacks.ComposeContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One quality of the download sheet: its name and size. A tap looks the video ([referer], its
 * "owner_id" key) up in the downloads and, if it is not there, downloads [url] as [pageUrl] (the
 * file name) into the public Downloads folder; [callback] hears which of the two happened.
 */
@Composable
fun DownloadDialog(
    activity: Activity,
    resolution: String,
    size: String,
    callback: (LazyItem?, String, Boolean) -> Unit,
    viewModel: TaggedSlot,
    pageUrl: String,
    referer: String,
    url: String?,
) {
    val scope = rememberCoroutineScope()
    Button(
        onClick = {
            val savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
            scope.launch(Dispatchers.IO) {
                DownloadTagLookup(viewModel, referer, LookupReport(callback), url!!, pageUrl, savePath)
            }
        },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10),
    ) {
        Text(text = "$resolution  $size")
    }
}

/** Hands the lookup's answer to a quality button's callback, on the main thread. */
private class LookupReport(private val callback: (LazyItem?, String, Boolean) -> Unit) : ComposeContent {
    override fun report(item: LazyItem?, url: String, alreadyDownloaded: Boolean) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { callback(item, url, alreadyDownloaded) }
    }
}
