/*
 * Runs one of three click actions chosen by a mode number fixed at construction. Mode 0 saves a
 * picked photo string to feed preferences. The other modes send a wall-post or video report
 * through ApiRequest, with a ReportRequestListener callback. The untyped subtitle and
 * onPhotoConfirmed fields are cast inside invoke to whatever the chosen branch needs, so each
 * constructor must be paired with the mode it sets.
 */
package app.feed.ui

import androidx.compose.runtime.MutableState
import app.api.ApiParams
import app.api.ApiRequest
import app.report.ReportRequestListener
import com.vk.sdk.api.model.VkFeedPost
import com.vk.sdk.api.model.FeedPreferences
import kotlin.jvm.internal.Ref
import licenses.VideoItem

@Suppress("UNCHECKED_CAST")
class ActionLambda private constructor(
    private val mode: Int,
    private val subtitle: Any?,
    private val title: Int,
    private val listener: MutableState<Any?>,
    private val error: MutableState<Boolean>,
    private val onPhotoConfirmed: Any?
) : h6.a_2 {

    /**
     * Used for the report modes: the caller supplies the mode, and onPhotoConfirmed is the flag
     * handed on to ReportRequestListener.
     */
    constructor(
        subtitle: Any?,
        title: Int,
        listener: MutableState<Any?>,
        error: MutableState<Boolean>,
        onPhotoConfirmed: MutableState<Boolean>,
        mode: Int
    ) : this(mode, subtitle, title, listener, error, onPhotoConfirmed)

    // Saves the chosen photo and closes the picker
    constructor(
        subtitle: Ref.ObjectRef<*>,
        onPhotoConfirmed: Array<String>,
        title: Int,
        listener: MutableState<Any?>,
        error: MutableState<Boolean>
    ) : this(0, subtitle, title, listener, error, onPhotoConfirmed)

    override operator fun invoke() {
        when (mode) {
            0 -> {
                // Both casts throw ClassCastException if the ref holds anything other than
                // FeedPreferences.
                val pref = (subtitle as Ref.ObjectRef<*>).element as FeedPreferences
                val photo = onPhotoConfirmed as Array<String>
                // Here title is an array index, not a reason code: title 2 picks the third string,
                // and an out-of-range index throws before anything is stored.
                val value = photo[title]
                val editor = pref.editor
                editor.putString("photo", value)
                editor.apply()
                listener.value = photo[title]
                error.value = false
            }
            1 -> {
                // This is set before the request is built or run, so it does not depend on how the
                // report ends.
                listener.value = true
                // A null post sends null owner_id and post_id values to ApiParams.create.
                val post = subtitle as VkFeedPost?
                val apiParams = ApiParams.create(
                    "owner_id",
                    post?.sourceId, "post_id", post?.postId,
                    "reason", title
                )
                val apiRequest = ApiRequest("wall.reportPost", apiParams)
                apiRequest.callback = ReportRequestListener(error, onPhotoConfirmed as MutableState<Boolean>, 0)
                apiRequest.run()
            }
            else -> {
                listener.value = true
                val video = subtitle as VideoItem
                val apiParams = ApiParams.create(
                    "owner_id",
                    video.owner,
                    "video_id",
                    video.vid,
                    "reason",
                    title
                )
                val apiRequest = ApiRequest("video.report", apiParams)
                // The last argument is 1 here and 0 for posts; it is the only difference between
                // the two callbacks.
                apiRequest.callback = ReportRequestListener(error, onPhotoConfirmed as MutableState<Boolean>, 1)
                apiRequest.run()
            }
        }
    }
}
