/*
 * Content of the photoview destination: takes the AnimatedVisibilityScope from p1 and the Composer
 * from p3, then calls PhotoViewScreens.show with the stored transition scope, activity, padding,
 * navigator, photos and start index.
 */
package app.screens

import functions.ComposeContent4
import layout.Insets
import mm.vkvideofeeddownload.activity.PhotoViewMainActivity
import navigation.Navigator
import photoview.PhotoViewScreens
import runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import transition.SharedScope
import java.util.ArrayList

class PhotoViewComposable(val transitionScope: SharedScope,
                          val activity: PhotoViewMainActivity,
                          val innerPadding: Insets,
                          val navController: Navigator,
                          val photos: ArrayList<*>,
                          val photoIndex: Int,
) : ComposeContent4 {
    override fun render(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val contentScope = p1 as AnimatedVisibilityScope
        val composer = p3 as Composer
        val changes = (p4 as Number).toInt()
        // Only bits 0 to 2 of the incoming flags survive, moved to bits 18 to 20, and 0xc00000 is
        // added; for example, changes 6 gives 0x180000, then 0xd80000.
        PhotoViewScreens.show(transitionScope,activity,innerPadding,navController,photos,photoIndex,contentScope,true,composer,((changes shl 18) and 0x380000) or 0xc00000)
        return Unit
    }
}
