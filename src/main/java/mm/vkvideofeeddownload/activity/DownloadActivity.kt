package mm.vkvideofeeddownload.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.adapters.VideoAdapter
import app.download.ui.DownloadListAdapter
import app.screens.DownloadContent
import app.screens.DownloadHolder
import app.screens.DownloadStartCoroutine
import com.zennonex.Zennonex
import kotlinx.coroutines.launch
import mm.vkvideofeeddownload.App

/**
 * The downloads screen: a queue tab (downloads not finished, with progress and pause, resume,
 * retry, delete) and a finished tab (open a file, clear it from the list).
 */
class DownloadActivity : ComponentActivity() {
    /** The app's download engine. */
    lateinit var zennonex: Zennonex

    /** The finished tab's list. */
    var finishedAdapter: DownloadListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zennonex = (application as App).zennonex
        finishedAdapter = DownloadListAdapter(this, DownloadHolder(this))
        // The queue tab's downloads; the screen's query fills it.
        @Suppress("UNCHECKED_CAST")
        val downloads = mutableStateOf<VideoAdapter?>(null) as ParcelableSnapshotMutableState<VideoAdapter?>
        setContent(content = compose.composable<@Composable () -> Unit>(DownloadContent(this, downloads, 1)))
        lifecycleScope.launch { DownloadStartCoroutine(this@DownloadActivity).invoke(this) }
    }
}
