/*
 * Renders, inside one lazy list item, a download row for each available video quality from 4K down
 * to 144P, then an optional external-link button. The constructor used decides the data source:
 * the first sets mode 0 and reads the stored VideoItem, and the second sets mode 1 and reads the
 * VKApiVideo at the given index of videosState. For each quality with a non-empty URL, a coroutine
 * on the shared scope asks the TaggedSlot to write that file's size into the matching
 * MutableLongState. Until that state is non-zero the row shows "Loading...", and after that it
 * shows a formatted size. Each row's DownloadDialog gets a remembered callback that carries the
 * launcher and the loading and pending states.
 */
package app.download3

import android.app.Activity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import licenses.VideoItem
import app.download.ui.FeedActionFunction
import app.media2.TaggedSlot
import com.vk.sdk.api.model.VKApiVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * List item content showing one download entry per available quality, either for a single
 * [VideoItem] (mode 0) or for the [VKApiVideo] at the item's index in [videosState] (mode 1).
 */
public class VideoQualityItem {

    // 0: entries of the VideoItem in [source]; 1: entries of the video at the item's index
    private val mode: Int
    // The VideoItem in mode 0, a MutableState passed to the download callbacks in mode 1
    private val source: Any
    /**
     * The size-loading coroutines are launched on this scope, not through a Compose effect, so
     * they belong to it and are not cancelled when the item leaves composition.
     */
    private val coroutineScope: CoroutineScope
    /**
     * Receives every size-loader call and is passed to every DownloadDialog built here.
     */
    private val viewModel: TaggedSlot
    /**
     * Passed to each DownloadDialog and to FeedActionFunction when the external-link button is
     * built.
     */
    private val activity: Activity
    /**
     * pageUrl and referer are passed unchanged to every DownloadDialog.
     */
    private val pageUrl: String
    private val referer: String
    /**
     * Handed to each URL callback and to FeedActionFunction. It is also a remember key for them,
     * so a new launcher instance rebuilds those objects on the next composition.
     */
    private val launcher: (Boolean) -> Unit
    /**
     * In mode 1 this is the list that invoke indexes. In mode 0 it is never read here and is only
     * passed on to the URL callbacks as their sz argument.
     */
    private val videosState : MutableState<SnapshotStateList<VKApiVideo>>
    /**
     * Holds the byte count of the 4K file as written by the loader; 0 means not known yet. Each
     * size state is a single value for the whole instance, so in mode 1 the items at every index
     * read and write the same states.
     */
    private val size4K: MutableLongState
    /**
     * loadingState and pendingState are never read in this class; they are only forwarded to the
     * URL callbacks.
     */
    private val loadingState: MutableState<Boolean?>
    private val pendingState: MutableState<String?>
    /**
     * The lower-quality size states follow the same rule as size4K: 0 keeps the row on
     * "Loading...", and any other value is formatted.
     */
    private val size2K: MutableLongState
    private val size1080p: MutableLongState
    private val size720p: MutableLongState
    private val size480p: MutableLongState
    private val size360p: MutableLongState
    private val size240p: MutableLongState
    private val size144p: MutableLongState

    /**
     * Builds a mode 0 item from one VideoItem; invoke then ignores its index argument.
     */
    constructor(
        source: VideoItem,
        coroutineScope: CoroutineScope,
        viewModel: TaggedSlot,
        activity: Activity,
        pageUrl: String,
        referer: String,
        launcher: (Boolean) -> Unit,
        size4K: MutableLongState,
        videosState: MutableState<SnapshotStateList<VKApiVideo>>,
        loadingState: MutableState<Boolean?>,
        pendingState: MutableState<String?>,
        size2K: MutableLongState,
        size1080p: MutableLongState,
        size720p: MutableLongState,
        size480p: MutableLongState,
        size360p: MutableLongState,
        size240p: MutableLongState,
        size144p: MutableLongState,
    ) {
        this.mode = 0
        this.source = source
        this.coroutineScope = coroutineScope
        this.viewModel = viewModel
        this.activity = activity
        this.pageUrl = pageUrl
        this.referer = referer
        this.launcher = launcher
        this.size4K = size4K
        this.videosState = videosState
        this.loadingState = loadingState
        this.pendingState = pendingState
        this.size2K = size2K
        this.size1080p = size1080p
        this.size720p = size720p
        this.size480p = size480p
        this.size360p = size360p
        this.size240p = size240p
        this.size144p = size144p
    }

    /**
     * Builds a mode 1 item that reads videosState at the index given to invoke. The parameter
     * order differs from the first constructor (videosState comes before size4K, and source
     * follows pendingState), so positional calls must follow this list.
     */
    constructor(
        coroutineScope: CoroutineScope,
        viewModel: TaggedSlot,
        activity: Activity,
        pageUrl: String,
        referer: String,
        launcher: (Boolean) -> Unit,
        videosState: MutableState<SnapshotStateList<VKApiVideo>>,
        size4K: MutableLongState,
        loadingState: MutableState<Boolean?>,
        pendingState: MutableState<String?>,
        source: MutableState<*>,
        size2K: MutableLongState,
        size1080p: MutableLongState,
        size720p: MutableLongState,
        size480p: MutableLongState,
        size360p: MutableLongState,
        size240p: MutableLongState,
        size144p: MutableLongState,
    ) {
        this.mode = 1
        this.coroutineScope = coroutineScope
        this.viewModel = viewModel
        this.activity = activity
        this.pageUrl = pageUrl
        this.referer = referer
        this.launcher = launcher
        this.videosState = videosState
        this.size4K = size4K
        this.loadingState = loadingState
        this.pendingState = pendingState
        // Stored as Any and cast back to MutableState<*> in invoke before it is handed to the
        // callbacks.
        this.source = source
        this.size2K = size2K
        this.size1080p = size1080p
        this.size720p = size720p
        this.size480p = size480p
        this.size360p = size360p
        this.size240p = size240p
        this.size144p = size144p
    }

    /**
     * The operator lets the owner call an instance like a composable with the list scope and the
     * item index. Mode 0 delegates to ItemQualities, and any other mode reads the video at index.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (mode) {
            0 -> ItemQualities()
            else -> {
                // Reading value during composition makes this item recompose when the whole list
                // is replaced. Indexing the SnapshotStateList also records a read of that element.
                // An index at or beyond the list size throws IndexOutOfBoundsException.
                val videos = videosState.value
                val video = videos[index]
                // The cast succeeds because the only constructor that sets mode 1 stores a
                // MutableState here.
                val sourceState = source as MutableState<*>

                // The 4K row appears only for a non-null, non-empty mp4_2160, and each lower
                // quality below uses the same gate. Checking fields from highest to lowest fixes
                // the row order on screen.
                if (video.mp4_2160 != null && video.mp4_2160!!.isNotEmpty() && video.mp4_2160 != "") {

                    // Loads the file size of this quality into its size state, once per video
                    remember(viewModel, video) { coroutineScope.launch { viewModel.videoSize2160Loader(video, size4K) } }

                    // The check reads longValue, so the row recomposes from placeholder to size
                    // when the loader writes. Since 0 means "not loaded", a file whose real size
                    // is 0 bytes would keep showing "Loading...".
                    if (size4K.longValue == 0L) {
                        DownloadDialog(activity = activity,
                            resolution = "4K",
                            size = "Loading...",
                            callback = remember(launcher, video.mp4_2160) {
                                // Remembered on launcher and URL, so recompositions reuse one
                                // callback object until either key changes; ix is forwarded as
                                // given.
                                VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 16)
                            }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_2160)
                    }
                    else {
                        // Divides by 1024 while the value is at least 500 and a larger unit
                        // remains. For example, 1,500,000 bytes becomes 1464.84 and then 1.43,
                        // printed as "1.43 MB", and 600 bytes prints as "0.59 KB". The loop stops
                        // at GB, so larger sizes stay in GB.
                        val units = arrayOf("B", "KB", "MB", "GB")
                        var size1 = size4K.longValue.toFloat()

                        var unitIndex = 0
                        while (size1 >= 500 && unitIndex < units.size - 1) {
                            size1 /= 1024
                            unitIndex++
                        }

                        // String.format without a Locale uses the default locale, so the decimal
                        // separator may be a comma, as in "1,43 MB".
                        val resultString = String.format("%.2f %s", size1, units[unitIndex])

                        DownloadDialog(activity = activity,
                            resolution = "4K",
                            size = resultString,
                            callback = remember(launcher, video.mp4_2160) {
                                VideoUrlResultHandler(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 1)
                            }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_2160) }
                    // A 5 dp gap follows each shown row; qualities without a URL add neither a row
                    // nor a gap.
                    Spacer(modifier = Modifier.height(5.dp))
                }

                if (video.mp4_1440 != null && video.mp4_1440!!.isNotEmpty()) {
                    // Every quality has its own remember slot keyed on viewModel and video, so all
                    // loaders for a video start in the same composition and run concurrently on
                    // coroutineScope. A different video at this index restarts them.
                    remember(viewModel, video) { coroutineScope.launch { viewModel.videoSize1440Loader(video, size2K) } }
                    if (size2K.longValue == 0L) {
                        DownloadDialog(activity = activity, resolution = "2K", size = "Loading...",  callback = remember(launcher, video.mp4_1440) {
                            VideoUrlResultHandler(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 0)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_1440) }
                    else {

                        val units = arrayOf("B", "KB", "MB", "GB")
                        // Same conversion as for 4K, applied to the 2K size state.
                        var size1 = size2K.longValue.toFloat()

                        var unitIndex = 0
                        while (size1 >= 500 && unitIndex < units.size - 1) {
                            size1 /= 1024
                            unitIndex++
                        }

                        val resultString = String.format("%.2f %s", size1, units[unitIndex])

                        DownloadDialog(activity = activity, resolution = "2K", size = resultString,  callback = remember(launcher, video.mp4_1440) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 17)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_1440) }
                    Spacer(modifier = Modifier.height(5.dp))
                }

                // The 1080P row follows the same gate, loader, placeholder and formatting steps as
                // the rows above.
                if (video.mp4_1080 != null && video.mp4_1080!!.isNotEmpty()) {
                    remember(viewModel, video) { coroutineScope.launch { viewModel.videoSize1080Loader(video, size1080p) } }
                    if (size1080p.longValue == 0L) {
                        DownloadDialog(activity = activity, resolution = "1080P", size = "Loading...",  callback = remember(launcher, video.mp4_1080) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 18)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_1080) }
                    else {
                        val units = arrayOf("B", "KB", "MB", "GB")
                        var size1 = size1080p.longValue.toFloat()

                        var unitIndex = 0
                        // A 3 GB file (3,221,225,472 bytes) is divided three times to 3.00 and
                        // prints as "3.00 GB".
                        while (size1 >= 500 && unitIndex < units.size - 1) {
                            size1 /= 1024
                            unitIndex++
                        }

                        val resultString = String.format("%.2f %s", size1, units[unitIndex])

                        DownloadDialog(activity = activity, resolution = "1080P", size = resultString,  callback = remember(launcher, video.mp4_1080) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 19)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_1080) }
                    Spacer(modifier = Modifier.height(5.dp))
                }

                if (video.mp4_720 != null && video.mp4_720!!.isNotEmpty()) {
                    remember(viewModel, video) { coroutineScope.launch { viewModel.videoSize720Loader(video, size720p) } }
                    if (size720p.longValue == 0L) {
                        DownloadDialog(activity = activity, resolution = "720P", size = "Loading...",  callback = remember(launcher, video.mp4_720) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 20)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_720) }
                    else {
                        val units = arrayOf("B", "KB", "MB", "GB")
                        var size1 = size720p.longValue.toFloat()

                        var unitIndex = 0
                        // A size of 499 bytes fails the first test, so it is never divided and
                        // prints as "499.00 B".
                        while (size1 >= 500 && unitIndex < units.size - 1) {
                            size1 /= 1024
                            unitIndex++
                        }

                        val resultString = String.format("%.2f %s", size1, units[unitIndex])

                        DownloadDialog(activity = activity, resolution = "720P", size = resultString,  callback = remember(launcher, video.mp4_720) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 21)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_720) }
                    Spacer(modifier = Modifier.height(5.dp))
                }

                if (video.mp4_480 != null && video.mp4_480!!.isNotEmpty()) {
                    remember(viewModel, video) { coroutineScope.launch { viewModel.videoSize480Loader(video, size480p) } }
                    if (size480p.longValue == 0L ) {
                        DownloadDialog(activity = activity, resolution = "480P", size = "Loading...",  callback = remember(launcher, video.mp4_480) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 22)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_480) }
                    else {
                        val units = arrayOf("B", "KB", "MB", "GB")
                        var size1 = size480p.longValue.toFloat()

                        var unitIndex = 0
                        // The threshold is 500, not 1024, so 545,259,520 bytes passes through
                        // 532480 KB and 520 MB and ends as 0.51 GB.
                        while (size1 >= 500 && unitIndex < units.size - 1) {
                            size1 /= 1024
                            unitIndex++
                        }

                        val resultString = String.format("%.2f %s", size1, units[unitIndex])

                        DownloadDialog(activity = activity, resolution = "480P", size = resultString,  callback = remember(launcher, video.mp4_480) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 22)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_480) }
                    Spacer(modifier = Modifier.height(5.dp))
                }

                // The 360P row reads size360p; since that state is shared by the instance, every
                // index in mode 1 shows the last size written to it.
                if (video.mp4_360 != null && video.mp4_360!!.isNotEmpty()) {
                    remember(viewModel, video) { coroutineScope.launch { viewModel.videoSize360Loader(video, size360p) } }
                    if (size360p.longValue == 0L) {
                        DownloadDialog(activity = activity, resolution = "360P", size = "Loading...",  callback = remember(launcher, video.mp4_360) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 23)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_360) }
                    else {
                        val units = arrayOf("B", "KB", "MB", "GB")
                        var size1 = size360p.longValue.toFloat()

                        var unitIndex = 0
                        while (size1 >= 500 && unitIndex < units.size - 1) {
                            size1 /= 1024
                            unitIndex++
                        }

                        val resultString = String.format("%.2f %s", size1, units[unitIndex])

                        DownloadDialog(activity = activity, resolution = "360P", size = resultString,  callback = remember(launcher, video.mp4_360) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 24)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_360) }
                    Spacer(modifier = Modifier.height(5.dp))
                }

                // The 240P row follows the same pattern, with its own loader, size state and
                // remembered callbacks.
                if (video.mp4_240 != null && video.mp4_240!!.isNotEmpty()) {
                    remember(viewModel, video) { coroutineScope.launch { viewModel.videoSize240Loader(video, size240p) } }
                    if (size240p.longValue == 0L) {
                        DownloadDialog(activity = activity, resolution = "240P", size = "Loading...",  callback = remember(launcher, video.mp4_240) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 25)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_240) }
                    else {

                        val units = arrayOf("B", "KB", "MB", "GB")
                        var size1 = size240p.longValue.toFloat()

                        var unitIndex = 0
                        while (size1 >= 500 && unitIndex < units.size - 1) {
                            size1 /= 1024
                            unitIndex++
                        }

                        val resultString = String.format("%.2f %s", size1, units[unitIndex])

                        DownloadDialog(activity = activity, resolution = "240P", size = resultString,  callback = remember(launcher, video.mp4_240) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 26)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_240) }
                    Spacer(modifier = Modifier.height(5.dp))
                }

                // 144P is the lowest quality checked; the external-link button, if any, comes
                // after it.
                if (video.mp4_144 != null && video.mp4_144!!.isNotEmpty()){
                    remember(viewModel, video) { coroutineScope.launch { viewModel.videoSize144Loader(video, size144p) } }
                    if (size144p.longValue == 0L) {
                        DownloadDialog(activity = activity, resolution = "144P", size = "Loading...",  callback = remember(launcher, video.mp4_144) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 27)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_144) }
                    else {
                        val units = arrayOf("B", "KB", "MB", "GB")
                        var size1 = size144p.longValue.toFloat()

                        var unitIndex = 0
                        while (size1 >= 500 && unitIndex < units.size - 1) {
                            size1 /= 1024
                            unitIndex++
                        }

                        val resultString = String.format("%.2f %s", size1, units[unitIndex])

                        DownloadDialog(activity = activity, resolution = "144P", size = resultString,  callback = remember(launcher, video.mp4_144) {
                            VideoUrlCallback(vl = launcher, sz = loadingState, pd = pendingState, vs = sourceState, ix = 28)
                        }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = video.mp4_144) }
                    Spacer(modifier = Modifier.height(5.dp))
                }

                // The external-link button is shown only when external is non-null and non-empty,
                // and it always comes after all quality rows.
                if (video.external != null){
                    if (video.external!!.isNotEmpty()) {
                        // The click handler is built by FeedActionFunction from the activity, this
                        // video and the launcher, remembered on those three keys, and cast to ()
                        // -> Unit for Button.
                        Button(onClick = remember(activity, video, launcher) {
                            FeedActionFunction(
                                activity = activity,
                                source = video,
                                launcher = launcher
                            )
                        } as () -> Unit, shape = RoundedCornerShape(10)) {
                            // The button's content is drawn from a VideoActionButton built for
                            // this video.
                            compose.composable<@Composable (Any?) -> Unit>(VideoActionButton(video, 1))(y.S_2.of(this))
                        }
                        // The same 5 dp gap used after quality rows follows the button.
                        Spacer(modifier = Modifier.height(5.dp))
                    }
                }
            }
        }
    }

    /**
     * Renders mode 0: the same quality rows and external-link button as invoke, read from the
     * VideoItem's url fields instead of a list entry.
     */
    @Composable
    private fun ItemQualities() {
        // The cast succeeds because mode 0 is set only by the first constructor, which stores a
        // VideoItem.
        val item = source as VideoItem

        // Rows are gated on url2160 through url144 in descending order, matching the mode 1
        // layout.
        if (item.url2160 != null && item.url2160!!.isNotEmpty()) {
            // Loads the file size of this quality into its size state, once per video
            remember(viewModel, item) { coroutineScope.launch { viewModel.videoSize2160Loader(item, size4K) } }
            // As in invoke, a size of 0 keeps the placeholder row, and the non-zero value written
            // by the loader switches this row to the formatted size.
            if (size4K.longValue == 0L) {
                DownloadDialog(activity = activity, resolution = "4K", size = "Loading...",  callback = remember(launcher, item.url2160) {
                    // In this mode videosState, loadingState and pendingState are passed as the
                    // callback's sz, pd and vs arguments.
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 8)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url2160) }
            else {
                // Same conversion as in invoke: for example, 2,097,152 bytes becomes 2048 KB and
                // then 2, printed as "2.00 MB".
                val units = arrayOf("B", "KB", "MB", "GB")
                var size1 = size4K.longValue.toFloat()

                var unitIndex = 0
                while (size1 >= 500 && unitIndex < units.size - 1) {
                    size1 /= 1024
                    unitIndex++
                }

                val resultString = String.format("%.2f %s", size1, units[unitIndex])

                DownloadDialog(activity = activity, resolution = "4K", size = resultString,  callback = remember(launcher, item.url2160) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 15)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url2160) }
            Spacer(modifier = Modifier.height(5.dp))
        }

        if (item.url1440 != null && item.url1440!!.isNotEmpty()) {
            // The loader is keyed on viewModel and item, so it starts again only when one of them
            // is replaced by a value that is not equal to the previous one.
            remember(viewModel, item) { coroutineScope.launch { viewModel.videoSize1440Loader(item, size2K) } }
            if (size2K.longValue == 0L) {
                DownloadDialog(activity = activity, resolution = "2K", size = "Loading...",  callback = remember(launcher, item.url1440) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 0)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url1440) }
            else {
                val units = arrayOf("B", "KB", "MB", "GB")
                var size1 = size2K.longValue.toFloat()

                var unitIndex = 0
                while (size1 >= 500 && unitIndex < units.size - 1) {
                    size1 /= 1024
                    unitIndex++
                }

                val resultString = String.format("%.2f %s", size1, units[unitIndex])

                DownloadDialog(activity = activity, resolution = "2K", size = resultString,  callback = remember(launcher, item.url1440) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 1)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url1440) }
            Spacer(modifier = Modifier.height(5.dp))
        }

        if (item.url1080 != null && item.url1080!!.isNotEmpty()) {
            // The 1080P row reads size1080p, which the loader above fills for this item.
            remember(viewModel, item) { coroutineScope.launch { viewModel.videoSize1080Loader(item, size1080p) } }
            if (size1080p.longValue == 0L) {
                DownloadDialog(activity = activity, resolution = "1080P", size = "Loading...",  callback = remember(launcher, item.url1080) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 2)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url1080) }
            else {
                val units = arrayOf("B", "KB", "MB", "GB")
                var size1 = size1080p.longValue.toFloat()

                var unitIndex = 0
                while (size1 >= 500 && unitIndex < units.size - 1) {
                    size1 /= 1024
                    unitIndex++
                }

                val resultString = String.format("%.2f %s", size1, units[unitIndex])

                DownloadDialog(activity = activity, resolution = "1080P", size = resultString,  callback = remember(launcher, item.url1080) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 3)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url1080) }
            Spacer(modifier = Modifier.height(5.dp))
        }

        if (item.url720 != null && item.url720!!.isNotEmpty()) {
            // The 720P row uses the same gate, loader and two-state display as the higher
            // qualities.
            remember(viewModel, item) { coroutineScope.launch { viewModel.videoSize720Loader(item, size720p) } }
            if (size720p.longValue == 0L) {
                DownloadDialog(activity = activity, resolution = "720P", size = "Loading...",  callback = remember(launcher, item.url720) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 4)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url720) }
            else {
                val units = arrayOf("B", "KB", "MB", "GB")
                var size1 = size720p.longValue.toFloat()

                var unitIndex = 0
                while (size1 >= 500 && unitIndex < units.size - 1) {
                    size1 /= 1024
                    unitIndex++
                }

                val resultString = String.format("%.2f %s", size1, units[unitIndex])

                DownloadDialog(activity = activity, resolution = "720P", size = resultString,  callback = remember(launcher, item.url720) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 5)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url720) }
            Spacer(modifier = Modifier.height(5.dp))
        }

        if (item.url480 != null && item.url480!!.isNotEmpty()) {
            // The 480P row follows the same steps; its callbacks are remembered on launcher and
            // url480.
            remember(viewModel, item) { coroutineScope.launch { viewModel.videoSize480Loader(item, size480p) } }
            if (size480p.longValue == 0L) {
                DownloadDialog(activity = activity, resolution = "480P", size = "Loading...",  callback = remember(launcher, item.url480) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 6)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url480) }
            else {
                val units = arrayOf("B", "KB", "MB", "GB")
                var size1 = size480p.longValue.toFloat()

                var unitIndex = 0
                while (size1 >= 500 && unitIndex < units.size - 1) {
                    size1 /= 1024
                    unitIndex++
                }

                val resultString = String.format("%.2f %s", size1, units[unitIndex])

                DownloadDialog(activity = activity, resolution = "480P", size = resultString,  callback = remember(launcher, item.url480) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 7)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url480) }
            Spacer(modifier = Modifier.height(5.dp))
        }

        if (item.url360 != null && item.url360!!.isNotEmpty()) {
            // The 360P row follows the same steps with size360p.
            remember(viewModel, item) { coroutineScope.launch { viewModel.videoSize360Loader(item, size360p) } }
            if (size360p.longValue == 0L) {
                DownloadDialog(activity = activity, resolution = "360P", size = "Loading...",  callback = remember(launcher, item.url360) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 9)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url360) }
            else {
                val units = arrayOf("B", "KB", "MB", "GB")
                var size1 = size360p.longValue.toFloat()

                var unitIndex = 0
                while (size1 >= 500 && unitIndex < units.size - 1) {
                    size1 /= 1024
                    unitIndex++
                }

                val resultString = String.format("%.2f %s", size1, units[unitIndex])

                DownloadDialog(activity = activity, resolution = "360P", size = resultString,  callback = remember(launcher, item.url360) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 10)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url360) }
            Spacer(modifier = Modifier.height(5.dp))
        }

        if (item.url240 != null && item.url240!!.isNotEmpty()) {
            // The 240P row follows the same steps with size240p.
            remember(viewModel, item) { coroutineScope.launch { viewModel.videoSize240Loader(item, size240p) } }
            if (size240p.longValue == 0L) {
                DownloadDialog(activity = activity, resolution = "240P", size = "Loading...",  callback = remember(launcher, item.url240) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 11)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url240) }
            else {
                val units = arrayOf("B", "KB", "MB", "GB")
                var size1 = size240p.longValue.toFloat()

                var unitIndex = 0
                while (size1 >= 500 && unitIndex < units.size - 1) {
                    size1 /= 1024
                    unitIndex++
                }

                val resultString = String.format("%.2f %s", size1, units[unitIndex])

                DownloadDialog(activity = activity, resolution = "240P", size = resultString,  callback = remember(launcher, item.url240) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 12)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url240) }
            Spacer(modifier = Modifier.height(5.dp))
        }

        if (item.url144 != null && item.url144!!.isNotEmpty()) {
            // 144P is the last quality row before the optional external-link button.
            remember(viewModel, item) { coroutineScope.launch { viewModel.videoSize144Loader(item, size144p) } }
            if (size144p.longValue == 0L) {
                DownloadDialog(activity = activity, resolution = "144P", size = "Loading...",  callback = remember(launcher, item.url144) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 13)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url144) }
            else {
                val units = arrayOf("B", "KB", "MB", "GB")
                var size1 = size144p.longValue.toFloat()

                var unitIndex = 0
                // Three divisions at most, because the loop stops once unitIndex reaches the GB
                // slot.
                while (size1 >= 500 && unitIndex < units.size - 1) {
                    size1 /= 1024
                    unitIndex++
                }

                val resultString = String.format("%.2f %s", size1, units[unitIndex])

                DownloadDialog(activity = activity, resolution = "144P", size = resultString,  callback = remember(launcher, item.url144) {
                    VideoUrlCallback(vl = launcher, sz = videosState, pd = loadingState, vs = pendingState, ix = 14)
                }, viewModel = viewModel, pageUrl = pageUrl, referer = referer, url = item.url144) }
            Spacer(modifier = Modifier.height(5.dp))
        }

        // The button is shown only for a non-null, non-empty external field, as in mode 1.
        if (item.external != null) {
            if (item.external!!.isNotEmpty()) {
                // The click handler comes from FeedActionFunction with this item as the source,
                // remembered on activity, item and launcher, and cast to () -> Unit.
                Button(onClick = remember(activity, item, launcher) {
                    FeedActionFunction(
                        activity = activity,
                        source = item,
                        launcher = launcher
                    )
                } as () -> Unit, shape = RoundedCornerShape(10)) {
                    // The button's content comes from FeedDetailButton for this item.
                    FeedDetailButton(item)
                }
                // A trailing 5 dp gap keeps the spacing consistent with the quality rows.
                Spacer(modifier = Modifier.height(5.dp))
            }
        }
    }

}
