/*
 * Composes the photo album screen. Any kind other than 0 wraps the screen in Themes.appTheme, with
 * a new PhotoAlbumContent2 of kind 0 as its content. So the outer instance comes first and
 * composes the kind 0 instance inside the theme. kind 0 remembers a nav controller, looks up
 * PhotoAlbumsViewModel for the current store owner and takes the remembered albums state. It then
 * draws a Surface whose content is a PhotoAlbumScaffoldContent that gets the navigator, view
 * model, activity and a copy of the albums.
 */
package app.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.feed.PhotoAlbumsViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import functions.ItemHolder
import lambdas.ComposableLambdaKt
import material.Surfaces
import mm.vkvideofeeddownload.activity.PhotoAlbumActivity
import navhost.NavControllers
import androidx.navigation.Navigator
import owners.LocalOwner
import runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import theme.Themes
import viewmodels.ViewModelLookup
import java.util.ArrayList

class PhotoAlbumContent2(val activity: PhotoAlbumActivity, val kind: Int) : ItemHolder {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // p2 holds the change flags: when bits 0 and 1 equal 2 and the composer can skip,
                // nothing is redrawn; for example, flags 2 skip, but 0 or 3 do not.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val navController = NavControllers.remember(emptyArray<Navigator<*>>(), composer)
                    // view model lookup for the current store owner
                    composer.startReplaceableGroup(1729797275)
                    // With no store owner in the composition there is nowhere to keep the view
                    // model, so this throws rather than going on with null.
                    val owner: ViewModelStoreOwner = LocalOwner.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Owners with a default factory give their own creation extras, which are
                    // passed to the lookup; other owners get CreationExtras.Empty.
                    val extras: CreationExtras =
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty
                    // The lookup runs inside its own replaceable group, closed by end(false); the
                    // cast below expects a PhotoAlbumsViewModel and throws otherwise.
                    val model: ViewModel = ViewModelLookup.get(PhotoAlbumsViewModel::class, owner, extras, composer)
                    composer.end(false)
                    val viewModel = model as PhotoAlbumsViewModel
                    composer.startReplaceGroup(-485525229)
                    // The albums state is fetched from the view model once and kept; later passes
                    // reuse that same state object instead of reading viewModel.photos again.
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerDefaults.EMPTY) {
                        remembered = viewModel.photos
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast throws if viewModel.photos is not a MutableState.
                    val albumsState: State<Any?> = remembered as MutableState<*>
                    composer.end(false)
                    // The state's current value is copied into a new ArrayList, so the scaffold
                    // gets the albums as they were during this pass; the cast throws if the value
                    // is not a Collection.
                    val albums = ArrayList<Any?>(albumsState.value as Collection<*>)
                    Surfaces.surface(
                        androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null,
                        ComposableLambdaKt.rememberLambda(
                            -258381630,
                            PhotoAlbumScaffoldContent(navController, viewModel, activity, albums, 0),
                            composer
                        ),
                        composer, 12582918, 126
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The content lambda is a fresh PhotoAlbumContent2 with kind 0 and the same
                    // activity, remembered under a fixed key.
                    Themes.appTheme(
                        false, false,
                        ComposableLambdaKt.rememberLambda(2112568381, PhotoAlbumContent2(activity, 0), composer),
                        composer, 384
                    )
                }
                return Unit
            }
        }
    }
}
