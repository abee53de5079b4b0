package app.albums

import android.app.Activity
import mm.vkvideofeeddownload.activity.LoginActivity

/** The sign-in page inside a scaffold's padding: app.common.PhotoAlbumScreen. */
object PhotoAlbumScreen {
    @JvmStatic
    fun Content(innerPadding: y.K, activity: Activity, composer: Any?, changed: Int) =
        app.common.PhotoAlbumScreen.Content(innerPadding, activity as LoginActivity, composer, changed)
}
