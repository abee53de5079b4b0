/*
 * Handles one feed click according to mode, casting four untyped slots whose meaning depends on
 * that mode. The album modes start an activity with id, list and name extras. The ban mode builds
 * a newsfeed.addBan request, then calls a callback and clears a flag. The video mode starts
 * PlayerActivity or hands the video to a callback. A slot of the wrong type fails with
 * ClassCastException only when invoke runs.
 */
package app.feed.ui

import android.content.Context
import android.content.Intent
import app.feed.BanRequestListener
import app.feed.FeedViewModel
import app.screens.ScreenStates
import app.video.VideoMapper
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedPost
import mm.vkvideofeeddownload.activity.PhotoAlbumActivity
import mm.vkvideofeeddownload.activity.VideoAlbumActivity
import mm.vkvideofeeddownload.player.PlayerActivity

/**
 * Click action for feed items. [mode] selects what is done with the captured values:
 * 0 opens the photo albums, 1 opens a single album, 2 bans the source of a post,
 * any other value opens a video.
 */
class FeedItemAction(
    val subject: Any?,
    val target: Any?,
    val argument: Any?,
    val extra: Any?,
    val mode: Int
) : () -> Unit {

    /**
     * Fills the slots for mode 1: the album goes in subject, the context in target, the type in
     * argument and the album type in extra.
     */
    constructor(type: String, context: Context, album: com.vk.sdk.api.model.o_2, albumType: String) :
        this(album, context, type, albumType, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // Nothing starts when lastPhotoId is "0"; ids and type may be null, since both
                // casts accept null.
                if ((subject as FeedViewModel).lastPhotoId.value != "0") {
                    val context = target as Context
                    val intent = Intent(context, PhotoAlbumActivity::class.java)
                    intent.putExtra("ids", argument as String?)
                    intent.putExtra("type", extra as String?)
                    context.startActivity(intent)
                }
            }
            1 -> {
                // Only the exact string "video" picks VideoAlbumActivity; any other type, null
                // included, opens PhotoAlbumActivity, which alone also gets a "type" extra.
                val isVideo = (argument as String?) == "video"
                val context = target as Context
                val album = subject as com.vk.sdk.api.model.o_2
                if (isVideo) {
                    val intent = Intent(context, VideoAlbumActivity::class.java)
                    intent.putExtra("ids", album.c.toString())
                    intent.putExtra("list", true)
                    intent.putExtra("album", album.a.toString())
                    intent.putExtra("name", album.d)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, PhotoAlbumActivity::class.java)
                    intent.putExtra("ids", album.c.toString())
                    intent.putExtra("list", true)
                    intent.putExtra("album", album.a.toString())
                    intent.putExtra("name", album.d)
                    intent.putExtra("type", extra as String?)
                    context.startActivity(intent)
                }
            }
            2 -> {
                val feedPost = target as VkFeedPost
                // Group sources are banned by group id, everything else by user id
                val params = if (feedPost.feedAuthor.type == "group")
                    // Dropping the minus sign turns a sourceId of -123 into "123".
                    R5.b_2.b("group_ids", feedPost.sourceId.toString().replace("-", ""))
                else
                    R5.b_2.b("user_ids", feedPost.sourceId.toString().replace("-", ""))
                val request = R5.d_2("newsfeed.addBan", params)
                // After request.d(), argument must be a (VkFeedPost, Boolean) -> Unit, which is
                // called with false, and extra must be a Q.a0_2, which is handed to
                // ScreenStates.setFlag with false.
                request.j = BanRequestListener()
                request.d()
                (argument as (VkFeedPost, Boolean) -> Unit)(feedPost, false)
                ScreenStates.setFlag(extra as Q.a0_2, false)
            }
            else -> {
                val video = subject as VKApiVideo?
                val videoItem = VideoMapper.toVideoItem(video)
                // The !! below needs subject to be non-null whenever VideoMapper returns an item.
                // A restricted value of 1 stops here, platform "0" opens PlayerActivity, and any
                // other platform goes to the extra callback with false.
                if (videoItem != null) {
                    if (video!!.restricted != 1) {
                        if (video.platform == "0") {
                            val context = target as Context
                            val intent = Intent(context, PlayerActivity::class.java)
                            intent.putExtra("video", videoItem)
                            intent.putExtra("owner_id", argument as String?)
                            context.startActivity(intent)
                        } else {
                            (extra as (VKApiVideo, Boolean) -> Unit)(video, false)
                        }
                    }
                }
            }
        }
    }
}
