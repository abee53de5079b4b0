/*
 * Holds four unrelated callbacks behind one invoke, chosen by kind, and the three constructor
 * fields mean something different in each branch. Kind 0 registers the main and downloads routes
 * on a navigation builder, each backed by a ComposableContent of matching kind. Kind 1 adds a
 * header and one item to a list scope. Kind 2 swaps painters into a coil image state. Any other
 * kind treats its argument as a text offset and may toggle a Boolean state.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.components.ListSingletons
import app.ui.DownloadsDestination
import app.ui.MainDestination
import coil.request.NullRequestDataException
import mm.vkvideofeeddownload.activity.DownloadActivity
import S3.b
import S3.c
import K0.c

class NavGraphContent(
    @JvmField val navController: Any?,
    @JvmField val videoState: Any?,
    @JvmField val activity: Any?,
    @JvmField val kind: Int
) : h6.c_2 {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val navBuilder = arg as i3.v_2
                val mainRoute = MainDestination.instance.route
                val state = videoState as ParcelableSnapshotMutableState<*>
                // In this branch the field named navController holds the y.K value, and both
                // routes receive the same one.
                val padding = navController as y.K
                val mainContent =
                    Y.a_2(
                        -1920875237,
                        ComposableContent(
                            padding,
                            state,
                            0
                        ),
                        true
                    )

                a5.b_2.j(navBuilder, mainRoute, mainContent)

                val downloadsRoute = DownloadsDestination.instance.route
                val downloadActivity = activity as DownloadActivity
                val downloadsContent =
                    Y.a_2(
                        611721298,
                        ComposableContent(
                            padding,
                            downloadActivity,
                            1
                        ),
                        true
                    )

                a5.b_2.j(navBuilder, downloadsRoute, downloadsContent)

                return Unit
            }

            1 -> {
                val listScope = arg as z.f
                // Both the header and the item are added with a count of 1, so this branch adds
                // two entries, header first.
                z.f.p(
                    listScope,
                    1,
                    ListSingletons.header
                )

                // The fields are reused here: navController and videoState become two Q.a0_2
                // holders, and activity becomes the Context passed to ListItemContent with kind 8.
                val firstState = navController as Q.a0_2
                val context = activity as Context
                val secondState = videoState as Q.a0_2
                val itemContent =
                    Y.a_2(
                        -752960269,
                        ListItemContent(
                            firstState,
                            secondState,
                            context,
                            8
                        ),
                        true
                    )

                z.f.p(listScope, 1, itemContent)

                return Unit
            }

            2 -> {
                val painterState = arg as coil.compose.AsyncImagePainter.State?
                // swap in the supplied painters for loading and error states
                val transformed = when (painterState) {
                    is coil.compose.AsyncImagePainter.State.Loading -> {
                        // A non-null placeholder from navController produces a new Loading state;
                        // a null one returns the state unchanged.
                        val placeholder = navController as o0.b_2?
                        if (placeholder != null) {
                            coil.compose.AsyncImagePainter.State.Loading(placeholder)
                        } else {
                            painterState
                        }
                    }

                    is S3.e_2 -> {
                        val request = painterState.b

                        when {
                            // A request whose c field is a NullRequestDataException takes the
                            // painter from videoState; any other takes the one from activity. A
                            // null painter leaves the state as it is.
                            request.c is NullRequestDataException -> {
                                val fallback = videoState as o0.b_2?
                                if (fallback != null) {
                                    S3.e_2(fallback, request)
                                } else {
                                    painterState
                                }
                            }

                            else -> {
                                val error = activity as o0.b_2?
                                if (error != null) {
                                    S3.e_2(error, request)
                                } else {
                                    painterState
                                }
                            }
                        }
                    }

                    else -> {
                        // Any other state, null included, passes through unchanged.
                        painterState
                    }
                }

                return transformed
            }

            else -> {
                val start = arg as Int
                // Example: start 10 and a 5-character videoState string give the range 10 to 15,
                // which is passed with "showMore" to navController's c.
                val end = (videoState as String).length + start
                // The result may be null. Only a non-null result flips the Boolean in activity, so
                // repeated hits alternate it between true and false.
                val showMoreRange = V5.l_2.n0(
                    (navController as K0.f).c(start, end, "showMore")
                ) as K0.d_2?

                if (showMoreRange != null) {
                    val expandedState = activity as Q.a0_2
                    expandedState.setValue(
                        !(expandedState.getValue() as Boolean)
                    )
                }

                return Unit
            }
        }
    }
}
