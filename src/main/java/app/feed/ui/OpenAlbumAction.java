/*
 * Opens PhotoAlbumActivity for one album when invoked, taking the item at index from the list held
 * in albums and passing its values as intent extras along with the type string.
 */
package app.feed.ui;

import android.content.Context;
import android.content.Intent;

import mm.vkvideofeeddownload.activity.PhotoAlbumActivity;

public final class OpenAlbumAction implements h6.a_2 {
    public final Context context;
    public final androidx.compose.runtime.MutableState albums;
    public final int index;
    public final String type;

    public OpenAlbumAction(Context context, androidx.compose.runtime.MutableState albums, int index, String type) {
        this.context = context;
        this.albums = albums;
        this.index = index;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        Intent intent = new Intent(context, PhotoAlbumActivity.class);
        androidx.compose.runtime.State albums = this.albums;
        // The state must hold a SnapshotStateList of com.vk.sdk.api.model.o_2 items, and index
        // must be below its size, or get throws.
        androidx.compose.runtime.snapshots.SnapshotStateList albumList = (androidx.compose.runtime.snapshots.SnapshotStateList) albums.getValue();
        int index = this.index;
        // Field c goes out as the "ids" string, field a as "album" and field d as "name", while
        // "list" is always true.
        intent.putExtra("ids", String.valueOf(((com.vk.sdk.api.model.o_2) albumList.get(index)).c));
        intent.putExtra("list", true);
        intent.putExtra("album", String.valueOf(((com.vk.sdk.api.model.o_2) ((androidx.compose.runtime.snapshots.SnapshotStateList) albums.getValue()).get(index)).a));
        intent.putExtra("name", ((com.vk.sdk.api.model.o_2) ((androidx.compose.runtime.snapshots.SnapshotStateList) albums.getValue()).get(index)).d);
        intent.putExtra("type", this.type);
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
