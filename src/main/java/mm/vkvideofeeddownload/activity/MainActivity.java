/*
 * On creation, runs StartupInitializer, sets the Compose content to MainScreenContent and then
 * asks for runtime permissions by platform version. Below API 33 (TIRAMISU) it asks for external
 * storage read and write. From API 33 on it asks for POST_NOTIFICATIONS. Every request uses code
 * 778, so a result handler gets the same code whichever set was requested.
 */
package mm.vkvideofeeddownload.activity;

import app.screens.MainScreenContent;

import composition.ComposableLambda;

import startup.StartupInitializer;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import ui.ButtonShape;

import content.ActivityContent;

import permissions.PermissionUtils;

public final class MainActivity extends ComponentActivity {
    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StartupInitializer.initialize(this);
        ButtonShape.enableEdgeToEdge(this);
        ActivityContent.setContent(this, new ComposableLambda(-1814909319, new MainScreenContent(this, 1), true));
        int sdkInt = Build.VERSION.SDK_INT;
        // Example: on API 30 with read granted and write denied, the condition below is false, so
        // no request is made.
        if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
            // A value other than PERMISSION_GRANTED means denied, and storage is requested
            // only when both permissions are denied.
            if (PermissionUtils.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && PermissionUtils.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 778);
                // Returning stops after a single permission request and skips the checks that
                // follow.
                return;
            }
        } else if (PermissionUtils.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            // From API 33 the storage permissions are not requested here; only notifications are.
            PermissionUtils.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 778);
            return;
        }
        if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && PermissionUtils.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 778);
            }
        } else if (PermissionUtils.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 778);
        }
    }
}
