package app.download3

import android.app.Activity
import android.content.Context
import android.view.View
import com.vk.sdk.api.model.VKApiVideo

/** Opens the profile of a video's author (VideoClickAction kind 0). */
fun openAuthor(context: Context, video: VKApiVideo) {
    VideoClickAction(context, video, 0).invoke()
}

/**
 * A video card's player preview (VideoAuthorAvatarFactory): the video in the attachments layout; a tap goes to
 * onPlay with the video and whether it was chosen for download.
 */
fun createVideoPlayer(video: VKApiVideo, activity: Activity, fullscreen: Boolean, onPlay: (Any?, Any?) -> Unit): View {
    val callback = object : h6.e_2 {
        override fun invoke(p1: Any?, p2: Any?): Any? = onPlay(p1, p2)
    }
    return VideoAuthorAvatarFactory(video, activity, fullscreen, callback, 0).invoke(activity)
}
