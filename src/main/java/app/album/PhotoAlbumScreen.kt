@file:JvmName("PhotoAlbumScreen")

package app.album

import android.app.Activity
import app.feed.PhotoAlbumsViewModel
import app.screens.LoginContent
import mm.vkvideofeeddownload.activity.LoginActivity

/** The "album" destination (all of an owner's albums): app.photos.PhotoAlbumScreen.content. */
fun PhotoAlbumScreen(
    insets: y.K, navigator: i3.x_2, viewModel: PhotoAlbumsViewModel, ownerId: String, listMode: Boolean,
    albumId: String, title: String, composer: Any?, changed: Int,
) = app.photos.PhotoAlbumScreen.content(insets, navigator, viewModel, ownerId, listMode, albumId, title, composer, changed)

/** The sign-in screen's scaffold (LoginContent kind 0), for its activity. */
fun Content(activity: Activity, composer: Any?, changed: Int) =
    LoginContent(activity as LoginActivity, 0).invoke(composer, changed)
