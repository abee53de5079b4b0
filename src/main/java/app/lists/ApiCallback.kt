/*
 * Each function renders one download list screen by opening a composition on the given composer
 * and calling a content object built from the padding, the adapter and a fixed kind of 1.
 */
package app.lists

import androidx.compose.runtime.Composable
import app.download.ui.DownloadListAdapter
import app.download.ui.ProgressListAdapter
import app.screens.VideoAlbumContent
import app.screens.VideoListContent2

/** The two download lists as screens: a surface below the top inset holding the list. */
object ApiCallback {
    @JvmStatic
    fun ProgressListScreen(padding: y.K, adapter: ProgressListAdapter, composer: Any?, changed: Int) =
        compose.call(composer) {
            // The progress adapter goes to VideoAlbumContent.
            compose.composable<@Composable () -> Unit>(VideoAlbumContent(padding, adapter, 1))()
        }

    @JvmStatic
    fun DownloadListScreen(padding: y.K, adapter: DownloadListAdapter, composer: Any?, changed: Int) =
        compose.call(composer) {
            // This has the same shape as the progress screen, but uses VideoListContent2 and the
            // download adapter.
            compose.composable<@Composable () -> Unit>(VideoListContent2(padding, adapter, 1))()
        }
}
