/*
 * Copies five extras from the launching intent into public fields, then sets the Compose content
 * to PhotoAlbumContent2 built with this activity. The fields are filled before setContent is
 * called.
 */
package mm.vkvideofeeddownload.activity;

import app.screens.PhotoAlbumContent2;

import composition.ComposableLambda;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import ui.ButtonShape;

import content.ActivityContent;

public final class PhotoAlbumActivity extends ComponentActivity {
    /**
     * Null when the intent lacks the "album" extra. getStringExtra returns null for any missing
     * key, so ids, type and name can be null too.
     */
    @androidx.annotation.Nullable public String album;
    public String ids;
    public boolean listMode;
    @androidx.annotation.Nullable public String name;
    public String type;

    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        this.ids = intent.getStringExtra("ids");
        this.type = intent.getStringExtra("type");
        // False when the intent has no "list" extra.
        this.listMode = intent.getBooleanExtra("list", false);
        this.album = intent.getStringExtra("album");
        this.name = intent.getStringExtra("name");
        ButtonShape.enableEdgeToEdge(this);
        ActivityContent.setContent(this, new ComposableLambda(-1363763599, new PhotoAlbumContent2(this, 1), true));
    }
}
