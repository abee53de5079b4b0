/*
 * Scaffold body for the photo viewer. It takes the inner padding from p1 and wraps a
 * PhotoViewTransitionContent in SharedLayout.layout. That content is built from the padding
 * together with the stored navigator, activity, photos and start index.
 */
package app.screens

import functions.ComposeContent
import lambdas.ComposableLambdaKt
import layout.Insets
import mm.vkvideofeeddownload.activity.PhotoViewMainActivity
import navigation.Navigator
import runtime.Composer
import transition.SharedLayout
import java.util.ArrayList

class PhotoViewScaffoldContent(
    val navController: Navigator,
    val activity: PhotoViewMainActivity,
    val photos: ArrayList<*>,
    val photoIndex: Int
) : ComposeContent
{
    override fun render(p1: Any?, p2: Any?, p3: Any?): Any
    {
        val innerPadding = p1 as Insets
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // The padding is compared only when the caller left bits 1 and 2 unset; an unchanged
        // padding adds 2, and if bit 4 is set too, this gives 18 and allows skipping.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        if ((changed and 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            SharedLayout.layout(
                null,
                ComposableLambdaKt.rememberLambda(-166182963, PhotoViewTransitionContent(navController,activity,innerPadding,photos,photoIndex), composer),
                composer,
                48,
                1
            )
        }
        return Unit
    }
}
