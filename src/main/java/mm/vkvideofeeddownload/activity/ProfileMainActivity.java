/*
 * Reads the "ids" and "type" string extras from the launching intent into public fields, then sets
 * the Compose content to ProfileContent built with this activity.
 */
package mm.vkvideofeeddownload.activity;

import app.screens.ProfileContent;

import composition.ComposableLambda;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import content.ActivityContent;

public final class ProfileMainActivity extends ComponentActivity {
    /**
     * Null if the intent carries no such extra; the same holds for type.
     */
    public String ids;
    public String type;

    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        this.ids = intent.getStringExtra("ids");
        this.type = intent.getStringExtra("type");
        ActivityContent.setContent(this, new ComposableLambda(-188648277, new ProfileContent(this, 2), true));
    }
}
