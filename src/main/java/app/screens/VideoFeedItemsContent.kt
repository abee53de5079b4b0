/*
 * Builds the item content for several lazy video lists, selecting the layout by `kind`. Kind 0
 * shows album videos, kind 1 shows the bookmarks card, and any other value shows search results.
 * Each constructor assigns the shared untyped fields differently, and the second one fixes `kind`
 * to 1. `invoke` uses the second argument as the item index and casts fields to the types its
 * branch expects. When the last list index is composed, the list and search branches launch a
 * load-more coroutine if their view model's conditions allow it. Selecting an item goes through a
 * SelectVideoAction that shares the loading, selected and index states passed in.
 */
package app.screens

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.collect.AlbumVideoCard
import app.feed.FaveViewModel
import app.feed.FeedViewModel2
import app.feed.VideoSearchViewModel
import app.feed.VideoViewModel
import app.videos.FeedVideoItem
import com.vk.sdk.api.model.VKApiVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mm.vkvideofeeddownload.activity.VideoAlbumActivity

/**
 * Item content for the video lazy lists: album videos, the bookmarks card and search results.
 */
class VideoFeedItemsContent : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * This value selects the branch in `invoke`; it is set by the first constructor and fixed to 1
     * by the second.
     */
    val kind: Int
    /**
     * This field holds a VideoViewModel or VideoSearchViewModel for the list kinds, and the top
     * insets for kind 1.
     */
    val owner: Any?
    val scope: Any?
    val context: Context
    /**
     * This field holds a FeedViewModel2 from the first constructor and an Activity from the
     * second.
     */
    val hostActivity: Any?
    val videosState: MutableState<SnapshotStateList<VKApiVideo>>
    /**
     * These three states are handed unchanged to every SelectVideoAction and to FaveCardContent,
     * so all of them act on the same selection.
     */
    val loadingState: MutableState<Any?>
    val selectedState: MutableState<Any?>
    val indexState: MutableState<Any?>

    /**
     * The `activity` argument is stored as `context`, and `viewModel` is stored as `hostActivity`.
     */
    constructor(
        videosState: MutableState<SnapshotStateList<VKApiVideo>>,
        owner: ViewModel,
        scope: CoroutineScope,
        activity: Activity,
        viewModel: FeedViewModel2,
        loadingState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        indexState: MutableState<Any?>,
        kind: Int,
    ) {
        this.kind = kind
        this.videosState = videosState
        this.owner = owner
        this.scope = scope
        this.context = activity
        this.hostActivity = viewModel
        this.loadingState = loadingState
        this.selectedState = selectedState
        this.indexState = indexState
    }

    /**
     * For kinds 0 and other, `p2` must be the Int index of the item inside `videosState.value`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = compose.call(p3) {

        when(kind){
            0->{
                val index = p2 as Int
                val lastIndex = videosState.value.size - 1
                val albumActivity = (context as VideoAlbumActivity)

                // Pagination is tried only when the last item is composed. For example, with 20
                // videos, index 19 qualifies, and the load starts only if no album load is
                // running, more videos remain, the list has more than 10 items and the offset is
                // below the count.
                if (index == lastIndex) {
                    val videoViewModel = (owner as VideoViewModel)
                    // Trigger pagination only if there might be more content.
                    if (!videoViewModel.isAlbumsLoading.value &&  videoViewModel.hasMoreVideos.value && videosState.value.size > 10 && videoViewModel.videoOffset.intValue < videoViewModel.videoCount.intValue) {
                        // The loader lambda is remembered per view model and activity, so repeated
                        // compositions reuse it rather than building a new one.
                        val loadMore: suspend CoroutineScope.() -> Unit = remember(videoViewModel, albumActivity) {
                            VideoAlbumLoader(videoViewModel, albumActivity, null) as suspend CoroutineScope.() -> Unit
                        }
                        (scope as CoroutineScope).launch(block = loadMore)
                    }
                }

                val video = videosState.value[index]
                // A negative owner id such as -123 becomes "123", because every minus sign is
                // removed from the string.
                val ownerId = albumActivity.ids.toString().replace("-", "")

                // This remember has no keys, so the action is created once for this item's
                // position and kept for as long as that position stays composed. Code 0 marks
                // album selection, and the search branch uses 6.
                val onSelect = remember {
                    SelectVideoAction(loadingState, selectedState, indexState, 0)
                }

                AlbumVideoCard(
                    video, ownerId, hostActivity as FeedViewModel2, onSelect
                )

            }
            1->{

                // The card is pushed below the top inset; its corners are 20dp at the top and 10dp
                // at the bottom, and it is fixed at 250dp high.
                Column(Modifier.padding(top = (owner as PaddingValues).calculateTopPadding())) {
                    val topCorner = 20.dp
                    val bottomCorner = 10.dp
                    ElevatedCard(
                        modifier = Modifier.fillMaxWidth().height(250.dp),
                        shape = RoundedCornerShape(topCorner, topCorner, bottomCorner, bottomCorner),
                        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 2.dp),
                        content = FaveCardContent(
                            scope as FaveViewModel,
                            context,
                            hostActivity as Activity,
                            videosState,
                            loadingState,
                            selectedState,
                            indexState,
                        ),
                    )
                }

            }
            else->{

                val index = p2 as Int
                val lastIndex = videosState.value.size - 1

                // Search pagination needs more than 5 results and the view model's `hasMore` flag.
                if (index == lastIndex) {
                    val searchViewModel = (owner as VideoSearchViewModel)
                    // Trigger pagination only if there might be more content.
                    if (searchViewModel.hasMore.value && videosState.value.size > 5) {
                        val loadMore: suspend CoroutineScope.() -> Unit = remember(searchViewModel) {
                            { searchViewModel.loadMore() }
                        }
                        (scope as CoroutineScope).launch(block = loadMore)
                    }
                }
                // Results without a feed author produce no UI at all for that index.
                if(videosState.value[index].feedAuthor!=null) {

                    val video = videosState.value[index]

                    val onSelect = remember {
                        SelectVideoAction(loadingState, selectedState, indexState, 6)
                    }
                    val feedViewModel = (hostActivity as FeedViewModel2)
                    FeedVideoItem(
                        context as Activity,
                        video,
                        feedViewModel,
                        onSelect
                    )

                }

            }

        }

        // Unit is returned as the `Any` result required by Function4.
        Unit  }

    /**
     * This constructor always builds the bookmarks card: `owner` holds the insets, `scope` holds
     * the FaveViewModel and `hostActivity` holds the Activity.
     */
    constructor(
        insets: PaddingValues,
        feed: FaveViewModel,
        context: Context,
        hostActivity: Activity,
        videosState: MutableState<SnapshotStateList<VKApiVideo>>,
        loadingState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        indexState: MutableState<Any?>,
    ) {
        this.kind = 1
        this.owner = insets
        this.scope = feed
        this.context = context
        this.hostActivity = hostActivity
        this.videosState = videosState
        this.loadingState = loadingState
        this.selectedState = selectedState
        this.indexState = indexState
    }

}
