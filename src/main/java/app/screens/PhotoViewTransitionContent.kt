package app.screens

import functions.BooleanCallback
import functions.ComposeContent
import layout.Insets
import mm.vkvideofeeddownload.activity.PhotoViewMainActivity
import navhost.NavHosts
import navigation.Navigator
import runtime.Composer
import runtime.ComposerDefaults
import transition.SharedScope
import java.util.ArrayList

class PhotoViewTransitionContent(val navController: Navigator,
                                 val activity: PhotoViewMainActivity,
                                 val innerPadding: Insets,
                                 val photos: ArrayList<*>,
                                 val photoIndex: Int) : ComposeContent
{
    override fun render(p1: Any?, p2: Any?, p3: Any?): Any
    {
        val animatedVisibilityScope = p1 as SharedScope
        val p_2 = p2 as Composer
        var it = (p3 as Number).toInt()
        // If the caller left the scope's change bits unset, they are worked out here: 4 when the
        // scope changed, 2 when it did not.
        if ((it and 6) == 0) {
            it = it or if (p_2.changed(animatedVisibilityScope)) 4 else 2
        }

        if ((it and 0x13) == 18 && p_2.skipping()) {
            p_2.skipToGroupEnd()
        } else {
            p_2.startReplaceGroup(992949595)
            // Any changed capture, including the scope (bits equal to 4), forces a new builder.
            // Otherwise the remembered PhotoViewNavBuilder is reused, so the graph lambda stays
            // the same.
            val invalid = ((it and 0xe) == 4) or p_2.changed(activity) or p_2.changed(innerPadding) or
                    p_2.changedInstance(navController) or p_2.changedInstance(photos) or p_2.changedInt(photoIndex)
            var remembered = p_2.rememberedValue()
            if (invalid || remembered === ComposerDefaults.EMPTY) {
                val builder = PhotoViewNavBuilder(animatedVisibilityScope,activity,innerPadding,navController,photos,photoIndex)
                p_2.updateRememberedValue(builder)
                remembered = builder
            }
            val graphBuilder = remembered as BooleanCallback
            p_2.end(false)
            // The start route must match the "photoview" destination registered by
            // PhotoViewNavBuilder.
            NavHosts.host(navController,"photoview",null,null,null,null,null,null,null,null,
                graphBuilder,
                p_2,
                48,
                0
            )
        }
        return Unit
    }
}
