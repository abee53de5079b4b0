package app.feed.actions

import androidx.compose.runtime.MutableState
import app.screens.VideoSelectCallback

/**
 * A tapped video of a wall post on the profile page (kind 2): stored in [selectedVideo], then [downloadedFlag]
 * raised for (video, true) and [pendingFlag] for (video, false), the same as VideoSelectCallback does.
 */
@Suppress("UNCHECKED_CAST")
class PostStatesAction(
    selectedVideo: MutableState<*>,
    downloadedFlag: MutableState<*>,
    pendingFlag: MutableState<*>,
    kind: Int,
) : h6.e_2 by VideoSelectCallback(
    selectedVideo as Q.a0_2, downloadedFlag as Q.a0_2, pendingFlag as Q.a0_2, kind,
)
