/*
 * Opens the item owner's profile screen for action 1 and otherwise passes the item to the
 * activity's handleVideoItem, so action 0 and any other value behave the same.
 */
package app.player2;

import android.content.Intent;
import android.view.View;

import licenses.VideoItem;

import mm.vkvideofeeddownload.activity.ProfileMainActivity;
import mm.vkvideofeeddownload.player.PlayerActivity;

public final class PlayerItemClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerActivity activity;
    public final VideoItem item;

    public PlayerItemClickListener(PlayerActivity activity, VideoItem item, int action) {
        super();
        this.action = action;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.handleVideoItem(item);
                return;
            case 1:
                Intent intent = new Intent(activity, ProfileMainActivity.class);
                // The profile screen gets the owner id as a string extra named ids plus the item
                // type; the player activity is not finished.
                intent.putExtra("ids", String.valueOf(item.ownerId));
                intent.putExtra("type", item.type);
                activity.startActivity(intent);
                return;
            default:
                activity.handleVideoItem(item);
                return;
        }
    }
}
