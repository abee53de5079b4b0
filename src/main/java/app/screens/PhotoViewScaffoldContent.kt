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
        val p_2 = p2 as Composer
        var it = (p3 as Number).toInt()
        // If the caller left the padding's change bits unset, they are set here: 4 when
        // innerPadding changed, 2 otherwise.
        if ((it and 6) == 0) {
            it = it or if (p_2.changed(innerPadding)) 4 else 2
        }
        if ((it and 0x13) == 18 && p_2.skipping()) {
            p_2.skipToGroupEnd()
        } else {
            // The transition content captures this pass's innerPadding, so the nav host below
            // always gets the scaffold's current padding.
            SharedLayout.layout(
                null,
                ComposableLambdaKt.rememberLambda(-166182963, PhotoViewTransitionContent(navController,activity,innerPadding,photos,photoIndex), p_2),
                p_2,
                48,
                1
            )
        }
        return Unit
    }
}
