/*
 * Reacts to each new video value: a non-null video sets the playback URI, the title and author
 * views and the action button, while a null value shows the error layout only when the view model
 * reports an error. The views and owner id it writes to are fixed at construction.
 */
package app.player2;

import app.download3.FeedComposablesKt;

import app.download.ui.ClickHandler;

import app.feed.VideoViewModel;

import mapping.VideoMapper;

import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.vk.sdk.api.model.VKApiVideo;

import licenses.VideoItem;

import mm.vkvideofeeddownload.player.PlayerActivity;

public final class VideoInfoObserver implements Observer {
    public final PlayerActivity playerActivity;
    public final String ownerId;
    public final RelativeLayout authorContainer;
    public final ImageButton actionButton;
    public final VideoViewModel viewModel;
    public final TextView titleView;
    public final LinearLayout container;

    public VideoInfoObserver(PlayerActivity playerActivity, String ownerId, RelativeLayout authorContainer, ImageButton actionButton, VideoViewModel viewModel, TextView titleView, LinearLayout container) {
        this.playerActivity = playerActivity;
        this.ownerId = ownerId;
        this.authorContainer = authorContainer;
        this.actionButton = actionButton;
        this.viewModel = viewModel;
        this.titleView = titleView;
        this.container = container;
    }

    @Override
    public final void onChanged(Object videoData) {
        VKApiVideo video = (VKApiVideo) videoData;
        PlayerActivity activity = this.playerActivity;
        if (video != null) {
            // Picks the best available stream, HLS first.
            String data = video.hls;
            // Each source is used only when non-null and non-empty, in the order hls, 1080, 720,
            // 480, 360, 240, 144; if none qualifies, playbackSettings.uri keeps its previous
            // value.
            if (data != null && !data.isEmpty()) {
                activity.playbackSettings.uri = Uri.parse(video.hls);
            } else {
                data = video.mp4_1080;
                if (data != null && !data.isEmpty()) {
                    activity.playbackSettings.uri = Uri.parse(video.mp4_1080);
                } else {
                    data = video.mp4_720;
                    if (data != null && !data.isEmpty()) {
                        activity.playbackSettings.uri = Uri.parse(video.mp4_720);
                    } else {
                        data = video.mp4_480;
                        if (data != null && !data.isEmpty()) {
                            activity.playbackSettings.uri = Uri.parse(video.mp4_480);
                        } else {
                            data = video.mp4_360;
                            if (data != null && !data.isEmpty()) {
                                activity.playbackSettings.uri = Uri.parse(video.mp4_360);
                            } else {
                                data = video.mp4_240;
                                if (data != null && !data.isEmpty()) {
                                    activity.playbackSettings.uri = Uri.parse(video.mp4_240);
                                } else {
                                    data = video.mp4_144;
                                    if (data != null && !data.isEmpty())
                                        activity.playbackSettings.uri = Uri.parse(video.mp4_144);
                                }
                            }
                        }
                    }
                }
            }
            // videoTitle is set even without an author; the author and title views are filled only
            // when feedAuthor exists.
            activity.videoTitle = video.title;
            if (video.feedAuthor != null) {
                activity.authorNameView.setText(video.feedAuthor.name);
                activity.videoTitleView.setText(video.title);
                // The title line shows only when it is non-empty and differs from the author name,
                // so a title equal to the name is not shown twice.
                if (!video.feedAuthor.name.equals(video.title) && !video.title.isEmpty()) {
                    activity.videoTitleView.setVisibility(View.VISIBLE);
                } else {
                    activity.videoTitleView.setVisibility(View.GONE);
                }
                FeedComposablesKt.loadImage(activity.avatarView, video.feedAuthor.photo);
                // Minus signs are removed before comparing, so an owner_id of -42 matches an
                // ownerId of 42; only a different owner gets a click handler, with action 1, on
                // the author area.
                if (!(String.valueOf(video.owner_id).replace("-", "").equals(this.ownerId)))
                    this.authorContainer.setOnClickListener(new ClickHandler(activity, 1, video));
            }
            // The avatar is made visible even when there is no author.
            activity.avatarView.setVisibility(View.VISIBLE);
            activity.showVideoInfo();
            VideoItem videoItem = VideoMapper.toVideoItem(video);
            // Action 0 sends the mapped item to the activity's handleVideoItem.
            this.actionButton.setOnClickListener(new PlayerItemClickListener(activity, videoItem, 0));
        } else {
            // hasError must hold a non-null Boolean here, since the cast value is unboxed; when it
            // is false, a null video changes nothing.
            if ((Boolean) this.viewModel.hasError.getValue()) {
                activity.avatarView.setVisibility(View.GONE);
                activity.detailsView.setVisibility(View.GONE);
                // The error layout replaces the avatar and details and shows the current search
                // query as its title.
                this.titleView.setText((String) this.viewModel.searchQuery.getValue());
                this.container.setVisibility(View.VISIBLE);
            }
        }
    }
}
