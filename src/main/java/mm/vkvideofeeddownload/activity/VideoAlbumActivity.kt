package mm.vkvideofeeddownload.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vk.sdk.api.model.VKApiVideo
import components.rememberAlbumState
import app.screens.AlbumPullRefreshContent
import viewmodels.FeedViewModel
import viewmodels.VideoViewModel

class VideoAlbumActivity : ComponentActivity() {
    var type: String? = null
    var ids: String? = null
    var isList: Boolean = false
    var isFav: Boolean = false
    var album: String? = null
    var name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every extra is optional: missing strings stay null, and "list" and "fav" default to
        // false.
        val launchIntent = getIntent()
        ids = launchIntent.getStringExtra("ids")
        type = launchIntent.getStringExtra("type")
        isList = launchIntent.getBooleanExtra("list", false)
        isFav = launchIntent.getBooleanExtra("fav", false)
        album = launchIntent.getStringExtra("album")
        name = launchIntent.getStringExtra("name")

        enableEdgeToEdge()

        // The fields are filled before setContent, so content that receives this activity already
        // sees the intent values.
        setContent {
            this@VideoAlbumActivity.Content(activity = this@VideoAlbumActivity)
        }
    }

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun Content(modifier: Modifier = Modifier, activity: Activity) {
        // These holders survive recomposition but not activity recreation. They are handed down so
        // the album content can read and change them.
        val selectedVideo = remember { mutableStateOf(VKApiVideo()) }
        val shareDialog = remember { mutableStateOf(false) }
        val downloadDialog = remember { mutableStateOf(false) }

        val toolbarState = rememberAlbumState()
        // Both view models are scoped to this activity, so they outlive configuration changes,
        // unlike the remembered holders above.
        val viewModel = viewModel<VideoViewModel>()
        val pullRefreshState = rememberPullToRefreshState()
        val albums = remember { viewModel.albums }
        val videos = remember { viewModel.tabs }
        val scope = rememberCoroutineScope()
        val feedModel = viewModel<FeedViewModel>()

        Scaffold(modifier = Modifier.fillMaxSize()) { padding ->
            AlbumPullRefreshContent(
                padding,
                viewModel,
                this@VideoAlbumActivity,
                pullRefreshState,
                toolbarState,
                scope,
                feedModel,
                activity,
                albums,
                videos,
                selectedVideo,
                shareDialog,
                downloadDialog
            )
        }
    }

    /** The list is one album of the owner (extra "list"), not all the owner's videos. */
    val fromGroup: Boolean
        get() = isList

    /** The list is the bookmarked videos (extra "fav"). */
    val allVideos: Boolean
        get() = isFav

    /** The owner of the videos (extra "ids"). */
    val ownerId: String?
        get() = ids

    /** The album's id (extra "album"). */
    val albumId: String?
        get() = album

    /** Leaves the "Videos" header out of the list; nothing in the app sets it. */
    var hideVideosHeader: Boolean = false

    /** Content for callers that hand over their composer (the decompiled theme wrapper and restart lambda). */
    fun Content(modifier: Modifier?, activity: Activity, composer: Any?, changed: Int) =
        compose.call(composer) { Content(modifier ?: Modifier, activity) }

    companion object {
        /** A constant the decompiled callers read and discard. */
        const val INITIAL_VALUE = 0

        /** A constant the decompiled callers read and discard. */
        const val albumMode = 0
    }
}
