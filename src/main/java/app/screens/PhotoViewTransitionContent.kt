/*
 * Hosts the photo viewer's navigation with photoview as the start route. It remembers a
 * PhotoViewNavBuilder built from the incoming SharedScope and the stored values. The builder is
 * rebuilt only when the scope is reported changed or the activity, padding, navigator, photos or
 * index changes. NavHosts.host then uses that builder to make its graph.
 */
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
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // If the caller gave no scope bits, the composer compares the scope; 4 means changed and 2
        // means the same.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(animatedVisibilityScope)) 4 else 2
        }

        if ((changed and 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(992949595)
            // (changed and 0xe) == 4 is true when the scope was reported changed, either by the
            // caller or by the check above; for example, changed 20 gives 4 and forces a new
            // builder.
            val invalid = ((changed and 0xe) == 4) or composer.changed(activity) or composer.changed(innerPadding) or
                    composer.changedInstance(navController) or composer.changedInstance(photos) or composer.changedInt(photoIndex)
            var remembered = composer.rememberedValue()
            // The new builder is stored before use, so later passes with unchanged inputs reuse
            // the same callback instance.
            if (invalid || remembered === ComposerDefaults.EMPTY) {
                val builder = PhotoViewNavBuilder(animatedVisibilityScope,activity,innerPadding,navController,photos,photoIndex)
                composer.updateRememberedValue(builder)
                remembered = builder
            }
            val graphBuilder = remembered as BooleanCallback
            composer.end(false)
            NavHosts.host(navController,"photoview",null,null,null,null,null,null,null,null,
                graphBuilder,
                composer,
                48,
                0
            )
        }
        return Unit
    }
}
