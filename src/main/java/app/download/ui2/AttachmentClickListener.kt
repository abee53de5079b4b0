/*
 * Routes a tap on a feed attachment by its numeric type. Type 1 opens the photo viewer with the
 * photos from the shared list and the tapped position, type 2 handles a video, and any other type
 * does nothing. A platform "0" video may first start an interstitial load, gated by the shared
 * FileUtils.adRequested flag, and then opens the player with the mapped video and the owner id.
 * Videos on any other platform go to the VideoHandler instead.
 */
package app.download.ui2

import util.FileUtils
import util.InterstitialListener
import handlers.VideoHandler
import mapping.VideoMapper
import android.app.Activity
import android.content.Intent
import android.view.View
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import com.vk.sdk.api.model.VKApiPhoto
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.b_2
import mm.vkvideofeeddownload.activity.PhotoViewMainActivity
import mm.vkvideofeeddownload.player.PlayerActivity
import java.util.ArrayList

class AttachmentClickListener(
    val attachment: b_2,
    val contextHolder: AttachmentsView,
    val attachments: ArrayList<b_2>,
    val position: Int,
    val activity: Activity?,
    val ownerId: String,
    val handler: VideoHandler
) : View.OnClickListener {
    override fun onClick(view: View) {
        val type = attachment.a
        if (type != 1) {
            if (type == 2) {
                val video = attachment.b as VKApiVideo
                // A restricted video (restricted == 1) ignores the tap entirely: no ad, no player
                // and no handler call.
                if (video.restricted == 1) return
                if (video.platform == "0") {
                    val hostActivity = activity
                    // the interstitial is requested only while the flag is still unset
                    if (hostActivity != null && FileUtils.adRequested == 0) {
                        // The flag is set before loading starts, so a second tap while the ad is
                        // still loading does not request another one.
                        FileUtils.adRequested = 1
                        val ad = LevelPlayInterstitialAd("YOUR_AD_UNIT_ID")
                        ad.setListener(InterstitialListener(ad, hostActivity))
                        ad.loadAd()
                    }
                    // If the mapper returns null the player cannot be opened, and the tap ends
                    // without any visible action.
                    val videoFile = VideoMapper.toPlayerVideo(video)
                    if (videoFile != null) {
                        val context = contextHolder.context
                        val intent = Intent(context, PlayerActivity::class.java)
                        intent.putExtra("video", videoFile)
                        intent.putExtra("owner_id", ownerId)
                        context.startActivity(intent)
                        return
                    }
                    return
                }
                // Videos not on platform "0" skip the ad and the player; the handler receives the
                // video with false.
                handler.notifyResult(video, false)
                return
            } else return
        }
        // Every type-1 item in the whole list is collected, not just the tapped one, so the viewer
        // can page through them; for example [photo, video, photo] yields two photos.
        val intentArrayList = ArrayList<VKApiPhoto>()
        attachments.forEach { item ->
            if (item.a == 1) intentArrayList.add(item.b as VKApiPhoto)
        }
        val context = contextHolder.context
        context.startActivity(
            Intent(context, PhotoViewMainActivity::class.java)
                .putParcelableArrayListExtra("array", intentArrayList)
                .putExtra("position", position)
        )
    }
}
