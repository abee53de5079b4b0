/*
 * Adapts bookmark and search-screen composables to the types h6.f, h6.a_2, h6.g_2 and h6.c_2 that
 * their callers take. State holders arrive as Any? and are cast to MutableState types.
 * FeedListContent3 casts once when it is constructed, PickerBody when its remembered NavGraph is
 * first built, and RefreshCallback on every call. In the composable wrappers, one untyped argument
 * is handed to compose.call together with the body. Every method returns Unit as its Any result.
 */
@file:Suppress("UNCHECKED_CAST")

package app.feed.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download3.CountRowWithIcon
import app.feed.FaveViewModel
import app.feed.FeedViewModel2
import app.screens.NavGraph
import app.ui.rememberBlock
import com.vk.sdk.api.model.VkFeedAuthor
import com.vk.sdk.api.model.VkFeedPost
import kotlinx.coroutines.CoroutineScope
import licenses.FeedItem
import mm.vkvideofeeddownload.R

/** The bookmarks' "My Video" card: its header and the row of the own videos (NavGraph kind 3). */
class PickerBody(
    @JvmField val viewModel: FaveViewModel,
    @JvmField val context: Context,
    @JvmField val activity: Activity,
    @JvmField val faveVideos: Any?,
    @JvmField val ownVideos: Any?,
    @JvmField val selectedVideo: Any?,
    @JvmField val firstFlag: Any?,
    @JvmField val secondFlag: Any?,
) : h6.f {
    /**
     * p1 and p3 are not read; p2 is what compose.call receives.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        compose.call(p2) {
            Column(Modifier.padding(top = 10.dp)) {
                // Reads videoCount.intValue during composition, so a new count redraws the header.
                CountRowWithIcon("My Video", viewModel.videoCount.intValue, R.drawable.ic_my_video)
                // Keyed only on viewModel and activity, so the holders are cast and captured at
                // the first build. A later PickerBody with the same viewModel and activity but
                // other holders keeps the old NavGraph.
                val content = remember(viewModel, activity) {
                    NavGraph(
                        ownVideos as MutableState<Any?>, activity, selectedVideo as MutableState<Any?>,
                        firstFlag as MutableState<Any?>, secondFlag as MutableState<Any?>, viewModel,
                    )
                }
                LazyRow(Modifier.fillMaxWidth().padding(top = 10.dp)) { content.invoke(z.f.of(this)) }
            }
        }
        return Unit
    }
}

/** The "Video Watch later" header's button: opens that album (menu entry kind 1). */
class ClipboardLambda(@JvmField val context: Context, @JvmField val kind: Int) : h6.a_2 {
    override fun invoke(): Any {
        // Forwards kind unchanged to MenuActionLambda, which is built anew on every tap.
        MenuActionLambda(context, kind).invoke()
        return Unit
    }
}

/** The bookmarks header button's icon. */
object ProfileComposables {
    /**
     * A single lambda held by the object and exposed as a JVM field, so every caller shares the
     * same instance.
     */
    @JvmField
    val iconButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}

/** A bookmarked post's card (FeedPostItem), from the bookmarks list's untyped state holders. */
class FeedListContent3(
    viewModel: FaveViewModel,
    scope: Any?,
    activity: Activity,
    session: FeedViewModel2,
    posts: Any?,
    selectedAuthor: Any?,
    selectedItem: Any?,
    showMenu: Any?,
    dismissed: Any?,
    retryPost: Any?,
) : h6.g_2 {
    /**
     * Built at construction, so the casts run then. Only the raw classes (MutableState,
     * CoroutineScope) are checked; the type arguments are erased and go unchecked.
     */
    private val item = FeedPostItem(
        viewModel, scope as CoroutineScope, activity, session,
        posts as MutableState<SnapshotStateList<FeedItem>>, selectedAuthor as MutableState<VkFeedAuthor?>,
        selectedItem as MutableState<FeedItem?>, showMenu as MutableState<Boolean>,
        dismissed as MutableState<Boolean>, retryPost as MutableState<VkFeedPost?>,
    )

    /**
     * p1 is the LazyItemScope and p2 the item's index as Int; p3 goes to compose.call and p4 is
     * not read.
     */
    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        compose.call(p3) { item.invoke(p1 as LazyItemScope, p2 as Int) }
        return Unit
    }
}

/** The search results' list (VideoListContent), as the results grid builds it. */
class RefreshCallback(
    @JvmField val results: Any?,
    @JvmField val viewModel: app.feed.VideoSearchViewModel,
    @JvmField val scope: Any?,
    @JvmField val activity: Activity,
    @JvmField val actions: FeedViewModel2,
    @JvmField val selectedVideo: Any?,
    @JvmField val firstFlag: Any?,
    @JvmField val secondFlag: Any?,
) : h6.c_2 {
    /**
     * A new VideoListContent, with fresh casts, is built on each call; nothing is remembered
     * between calls.
     */
    override fun invoke(p1: Any?): Any {
        VideoListContent(
            results as MutableState<Any?>, viewModel, scope as CoroutineScope, activity, actions,
            selectedVideo as MutableState<Any?>, firstFlag as MutableState<Any?>, secondFlag as MutableState<Any?>,
        ).invoke(z.f.of(p1))
        return Unit
    }
}
