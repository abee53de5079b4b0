/*
 * Forwards the viewer's call to app.photos.PhotoAlbumScreen.show under a JVM-static name in this
 * package.
 */
package photoview

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues

/** The photo viewer, as PhotoViewMainActivity's destination calls it: app.photos.PhotoAlbumScreen.show. */
object PhotoViewScreens {
    /**
     * Every argument, the composer and changed mask included, goes through unchanged; nothing is
     * checked or computed here.
     */
    @JvmStatic
    fun show(
        sharedScope: SharedTransitionScope, activity: Activity, insets: PaddingValues, navigator: navigation.Navigator,
        photos: ArrayList<*>, index: Int, contentScope: AnimatedVisibilityScope, closeFinishes: Boolean,
        composer: Any?, changed: Int,
    ) = app.photos.PhotoAlbumScreen.show(
        sharedScope, activity, insets, navigator, photos, index, contentScope, closeFinishes, composer, changed,
    )
}
