/*
 * Fills a lazy list scope with up to four sections in a fixed order. A ListItemContent of kind 7
 * appears once if videos is non-empty. A VideoItemContent header appears once if downloads is
 * non-empty, unless the activity hides it. One AlbumVideoItem is added per download. A single
 * loading footer appears while albums load. Sizes are read from the state holders each time invoke
 * runs.
 */
package app.screens

import Q.a0_2
import app.viewmodel.VideoActions
import app.viewmodel.VideoAlbumViewModel
import mm.vkvideofeeddownload.activity.VideoAlbumActivity

class VideoListContent(
    @JvmField val videos: a0_2,
    @JvmField val activity: VideoAlbumActivity,
    @JvmField val downloads: a0_2,
    @JvmField val viewModel: VideoAlbumViewModel,
    @JvmField val titleRes: w6.e_2,
    @JvmField val actions: VideoActions,
    @JvmField val selected: a0_2,
    @JvmField val query: a0_2,
    @JvmField val expanded: a0_2
) : h6.c_2 {

    override fun invoke(scopeArg: Any?): Any? {
        val listScope = scopeArg as z.f
        val videoSize = (videos.getValue() as a0.r_2).size
        z.f.p(
            listScope,
            if (videoSize > 0) 1 else 0,
            Y.a_2(
                571301752, ListItemContent(
                    viewModel,
                    videos,
                    activity,
                    7
                ), true
            )
        )
        // When hideVideosHeader is true, the download rows follow the first section directly.
        val hideHeader = activity.hideVideosHeader
        if (!hideHeader) {
            val downloadSize = (downloads.getValue() as a0.r_2).size
            z.f.p(
                listScope,
                if (downloadSize > 0) 1 else 0,
                Y.a_2(
                    -2131195885, VideoItemContent(
                        viewModel,
                        0
                    ), true
                )
            )
        }
        val downloadCount = (downloads.getValue() as a0.r_2).size
        // Example: three downloads give three AlbumVideoItem rows, each built from the same
        // downloads, selected, query and expanded states.
        z.f.p(
            listScope,
            downloadCount,
            Y.a_2(
                264595695, AlbumVideoItem(
                    downloads,
                    viewModel,
                    titleRes,
                    activity,
                    actions,
                    selected,
                    query,
                    expanded,
                    0
                ), true
            )
        )
        // one trailing item while loading
        val size = if (viewModel.isAlbumsLoading.getValue() as Boolean) {
            1
        } else {
            0
        }
        z.f.p(listScope, size, AlbumSingletons.loadingFooter)
        return Unit
    }
}
