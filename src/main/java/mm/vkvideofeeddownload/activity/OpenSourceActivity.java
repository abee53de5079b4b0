/*
 * On creation, calls ButtonShape.enableEdgeToEdge and then sets the activity's Compose content to
 * a ComposableLambda wrapping OpenSourceContent, which is given this activity.
 */
package mm.vkvideofeeddownload.activity;

import app.screens.OpenSourceContent;

import composition.ComposableLambda;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import ui.ButtonShape;

import content.ActivityContent;

public final class OpenSourceActivity extends ComponentActivity {
    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButtonShape.enableEdgeToEdge(this);
        ActivityContent.setContent(this, new ComposableLambda(-1767694047, new OpenSourceContent(this, 1), true));
    }
}
