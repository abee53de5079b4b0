/*
 * Runs one click action picked by caseId. Each branch casts the untyped target, value and extra to
 * the types it needs, so a wrong pairing fails only when invoke runs. The branches clear a
 * download, open album or profile screens, reload a feed or a followers list, pass vk.com links to
 * a share chooser or to target, request a favourite add or remove, start a photo download, and
 * open an external video link. Many branches end by writing false into a Boolean state held in
 * extra. The secondary constructor chooses between the two video branches by the runtime type of
 * source.
 */
package app.download.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.ads.FileUtils
import app.ads.InterstitialListener
import app.download.DownloadItem
import app.downloader.DownloadManager
import app.feed.FeedPostViewModel
import app.feed.FeedViewModel
import app.feed.FollowersViewModel
import app.feed.PostActionCallback
import app.media2.TaggedSlot
import licenses.VideoItem
import app.state.FeedStateHelper
import app.tasks.ClearDownloadTask
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import com.vk.sdk.api.model.VKApiPhoto
import com.vk.sdk.api.model.VKApiUserFull
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedPost
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch
import mm.vkvideofeeddownload.activity.ProfileMainActivity
import mm.vkvideofeeddownload.activity.VideoAlbumActivity

/**
 * Click actions shared by the download list and the feed screens; [caseId] selects the action
 * and [target], [value] and [extra] hold what that action works on.
 */
class FeedActionFunction(
    val target: Any?,
    val value: Any?,
    val extra: Any?,
    val caseId: Int,
) : h6.a_2 {
    /** The download sheet's external-video button: opens [source]'s link in another app, then closes the sheet. */
    constructor(activity: Activity, source: Any, launcher: (Boolean) -> Unit) :
        this(activity, source, launcher, if (source is VideoItem) 13 else 14)

    /**
     * Cases 0 to 13 each have a branch. Every other caseId, 14 included, reaches else, which casts
     * value to VKApiVideo, so a source that is neither a VideoItem nor a VKApiVideo fails there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseId) {
            // Used by MenuItemContent kind 0 with the adapter, the DownloadItem and the menu's
            // expanded state.
            0 -> {
                val holder = (target as DownloadListAdapter).presenter
                val item = value as DownloadItem
                val zennonex = holder.activity.zennonex
                val manager = zennonex.manager as DownloadManager
                // The task is started in manager.scope with the item's id, false and null, and the
                // Boolean state in extra is then set to false.
                manager.scope.launch(block = ClearDownloadTask(manager, item.id, false, null))
                (extra as androidx.compose.runtime.MutableState<Boolean>).value = false
            }
            1 -> {
                val vm = target as FeedViewModel
                // The album screen opens only when lastGroupId is not the string 0, and extra
                // becomes its ids extra.
                if (vm.lastGroupId.value != "0") {
                    val ctx = value as Context
                    val intent = Intent(ctx, VideoAlbumActivity::class.java)
                    intent.putExtra("ids", extra as String?)
                    ctx.startActivity(intent)
                }
            }
            2 -> {
                // Both calls use the same id: the user or group lookup comes first, then the wall
                // load with true.
                val vm = target as FeedViewModel
                val id = value as String?
                vm.loadUsersOrGroups(id, extra as String?)
                vm.loadWall(id, true)
            }
            3 -> {
                val vm = value as FeedViewModel
                val suffix = vm.searchFilter.value
                val text = K0.f(6, "https://vk.com/" + suffix, null)
                (target as C0.h).a(text)
                (extra as androidx.compose.runtime.MutableState<Boolean>).value = false
            }
            4 -> {
                val vm = target as FeedViewModel
                val suffix = vm.searchFilter.value
                val url = "https://vk.com/" + suffix
                val ctx = value as Context
                // A text/plain ACTION_SEND wrapped in a chooser lets the user pick the receiving
                // app, and FLAG_ACTIVITY_NEW_DOCUMENT asks for that activity to open as its own
                // document task.
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                intent.putExtra("android.intent.extra.TEXT", url)
                ctx.startActivity(Intent.createChooser(intent, "Share link!"))
                (extra as androidx.compose.runtime.MutableState<Boolean>).value = false
            }
            5 -> {
                (target as FollowersViewModel).load(
                    value as String?,
                    extra as String?,
                    true
                )
            }
            6 -> {
                val headers = HashMap<String, String>()
                headers.put("User-Agent", "")
                val destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                val photos = target as ArrayList<VKApiPhoto>
                // The index in extra is one-based: intValue 1 selects the first photo, and 0 gives
                // index -1, which makes get throw.
                val photo = photos.get((extra as Q.M0_2).intValue - 1)
                // For owner_id 5 and id 7, the file name is photo5_7.jpg and both id arguments are
                // 5_7.
                val filename = "photo${photo.owner_id}_${photo.id}.jpg"
                val photoId = "${photo.owner_id}_${photo.id}"
                // Takes the first non-null sized URL from photo_1280 down to photo_200, and an
                // empty string when all of them are null.
                val url = photo.photo_1280 ?: photo.photo_810 ?: photo.photo_605
                    ?: photo.photo_510 ?: photo.photo_320 ?: photo.photo_200 ?: ""
                val slot = value as TaggedSlot
                // The file goes to the public Downloads directory with the tag Photo.
                TaggedSlot.download(slot, url.toString(), destDir, filename, "Photo", photoId, photoId)
                return Unit
            }
            7 -> {
                val ctx = target as Context
                val intent = Intent(ctx, ProfileMainActivity::class.java)
                val user = value as VKApiUserFull?
                intent.putExtra("ids", (user?.id).toString())
                intent.putExtra("type", "user")
                ctx.startActivity(intent)
                val activity = extra as Activity?
                // The interstitial is only requested once per process.
                if (activity != null && FileUtils.interstitialRequested == 0) {
                    FileUtils.interstitialRequested = 1
                    val ad = LevelPlayInterstitialAd("YOUR_LEVELPLAY_AD_UNIT_ID")
                    ad.setListener(InterstitialListener(ad, activity))
                    ad.loadAd()
                }
            }
            8 -> {
                val post = value as VkFeedPost
                // The minus sign is dropped before comparing, so sourceId -123 matches a target of
                // 123 and then no profile is opened.
                val expectedGroupId = post.sourceId.toString().replace("-", "")
                if (target as String? != expectedGroupId) {
                    val ctx = extra as Context
                    val intent = Intent(ctx, ProfileMainActivity::class.java)
                    intent.putExtra("ids", post.sourceId.toString())
                    intent.putExtra(
                        "type",
                        (post.feedAuthor?.type).toString()
                    )
                    ctx.startActivity(intent)
                }
            }
            9 -> {
                val vm = target as FeedPostViewModel
                val post = value as VkFeedPost
                val params = R5.b_2.b(
                    "owner_id",
                    post.sourceId,
                    "id",
                    post.postId
                )
                // An is_favorite of 0 picks fave.addPost and any other value picks
                // fave.removePost, so a post that is not marked gets added and one that is marked
                // gets removed.
                val method = if (post.is_favorite == 0) "fave.addPost" else "fave.removePost"
                val req = R5.d_2(method, params)
                // PostActionCallback, holding vm and post, is assigned to j before d is called on
                // the request.
                req.j = PostActionCallback(0, vm, post)
                req.d()
                FeedStateHelper.setState(extra as androidx.compose.runtime.MutableState<Boolean>, false)
                return Unit
            }
            10 -> {
                val post = target as VkFeedPost
                val url = "https://vk.com/wall${post.sourceId}_${post.postId}"
                val ctx = value as Context
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                intent.putExtra("android.intent.extra.TEXT", url)
                ctx.startActivity(Intent.createChooser(intent, "Share link!"))
                FeedStateHelper.setState(extra as androidx.compose.runtime.MutableState<Boolean>, false)
                return Unit
            }
            11 -> {
                val post = value as VkFeedPost
                val url = "https://vk.com/wall${post.sourceId}_${post.postId}"
                (target as C0.h).a(
                    K0.f(
                        6,
                        url,
                        null
                    )
                )
                FeedStateHelper.setState(extra as androidx.compose.runtime.MutableState<Boolean>, false)
                return Unit
            }
            12 -> {
                val post = value as VkFeedPost
                (target as (VkFeedPost, Boolean) -> Any?).invoke(post, true)
                FeedStateHelper.setState(extra as androidx.compose.runtime.MutableState<Boolean>, false)
                return Unit
            }
            13 -> {
                // Opens the VideoItem's url with ACTION_VIEW and then calls extra with false. The
                // else branch does the same with a VKApiVideo's external link.
                val intent = Intent("android.intent.action.VIEW", Uri.parse((value as VideoItem).url))
                (target as Activity).startActivity(intent)
                (extra as (Boolean) -> Any?).invoke(false)
            }
            else -> {
                val intent = Intent("android.intent.action.VIEW", Uri.parse((value as VKApiVideo).external))
                (target as Activity).startActivity(intent)
                (extra as (Boolean) -> Any?).invoke(false)
            }
        }
        return Unit
    }
}
