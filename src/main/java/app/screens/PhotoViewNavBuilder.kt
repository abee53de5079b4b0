/*
 * Graph-building callback that registers one destination, the route photoview. Its content is a
 * PhotoViewComposable holding the same transition scope, activity, padding, navigator, photos and
 * start index. PhotoViewTransitionContent remembers an instance and gives it to NavHosts.host as
 * the graph builder.
 */
package app.screens

import functions.BooleanCallback
import lambdas.ComposableLambda
import layout.Insets
import mm.vkvideofeeddownload.activity.PhotoViewMainActivity
import navgraph.Destinations
import androidx.navigation.NavGraphBuilder
import navigation.Navigator
import transition.SharedScope
import java.util.ArrayList

class PhotoViewNavBuilder(val transitionScope: SharedScope,
                          val activity: PhotoViewMainActivity,
                          val innerPadding: Insets,
                          val navController: Navigator,
                          val photos: ArrayList<*>,
                          val photoIndex: Int) : BooleanCallback
{
    override fun invoke(p1: Any?): Any {
        // p1 must be a NavGraphBuilder or the cast throws.
        val builder = p1 as NavGraphBuilder
        val content = PhotoViewComposable(transitionScope,activity,innerPadding,navController,photos,photoIndex)
        Destinations.composable(builder,"photoview", ComposableLambda(-2121235382,content,true))
        return Unit
    }
}
