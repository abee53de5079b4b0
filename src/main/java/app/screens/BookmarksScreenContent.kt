/*
 * Draws one of several Compose fragments for the bookmarks and feed screens, chosen by the integer
 * `kind` given at construction. Each branch casts the loosely typed `navigator`, `viewModelState`
 * and `payload` fields, and the first call argument, to the types that branch expects. Passing the
 * wrong types for a kind throws a ClassCastException during composition. Kind 0 hosts the
 * navigation graph. Kinds 1–4 and 6 draw a pull-to-refresh indicator fed by different view models.
 * Kind 5 draws the bookmarks section header with its empty state, and any other value draws the
 * update sheet.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.actions.ContextAction
import app.common.UpdateSheetLambdas
import app.feed.FaveViewModel
import app.feed.FriendsViewModel
import app.feed.GroupsViewModel
import app.feed.VideoListViewModel
import app.feed.VideoViewModel
import app.ui.LoadingIndicator
import app.ui.Screen
import app.ui.SectionHeader
import mm.vkvideofeeddownload.activity.DownloadActivity

/**
 * The same three fields mean different things per kind: `navigator` is the NavHostController for
 * kind 0, PaddingValues for kinds 1–6, and a Context otherwise.
 */
class BookmarksScreenContent(
    val navigator: Any?, val viewModelState: Any?,

    val payload: Any?,

    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = compose.call(p2) {

        when(kind)
        {

            0->{

                val padding=p1 as PaddingValues
                val startDestination = Screen.Start.route
                val state = viewModelState as MutableState<*>
                val activity = payload as DownloadActivity

                // The graph builder is remembered with padding, state and activity as keys, so
                // NavHost gets the same builder instance on each recomposition until one of those
                // three values changes.
                val graphBuilder = remember(padding, state, activity) {
                    NavGraphContent(padding, state, activity, 0)
                }

                // The graph starts at `Screen.Start.route`, which is captured just above.
                NavHost(navigator as NavHostController, startDestination, builder = graphBuilder as NavGraphBuilder.() -> Unit)
            }

            1->{
                val scope=p1 as BoxScope
                with(scope) {
                    // The indicator sits at the top centre of the enclosing Box and is pushed down
                    // by the top inset, so it appears below any top bar. Kinds 2, 3, 4 and 6
                    // repeat this layout and differ only in which view model supplies the
                    // refreshing flag.
                    PullToRefreshDefaults.Indicator(
                        payload as PullToRefreshState,
                        (viewModelState as VideoViewModel).isRefreshing.value,
                        Modifier.align(Alignment.TopCenter).padding(top = (navigator as PaddingValues).calculateTopPadding()),
                    )
                }

            }
            2->{
                val scope=p1 as BoxScope
                with(scope) {
                    PullToRefreshDefaults.Indicator(
                        payload as PullToRefreshState,
                        (viewModelState as FriendsViewModel).loading.value,
                        Modifier.align(Alignment.TopCenter).padding(top = (navigator as PaddingValues).calculateTopPadding()),
                    )
                }

            }
            3->{
                val scope=p1 as BoxScope
                with(scope) {
                    PullToRefreshDefaults.Indicator(
                        payload as PullToRefreshState,
                        (viewModelState as GroupsViewModel).loading.value,
                        Modifier.align(Alignment.TopCenter).padding(top = (navigator as PaddingValues).calculateTopPadding()),
                    )
                }

            }
            4->{

                val scope = p1 as BoxScope
                with(scope) {
                    PullToRefreshDefaults.Indicator(
                        payload as PullToRefreshState,
                        (viewModelState as FaveViewModel).isLoading(),
                        Modifier.align(Alignment.TopCenter).padding(top = (navigator as PaddingValues).calculateTopPadding()),
                    )
                }

            }
            5->{

                val fill=Modifier.fillMaxWidth()
                Column(
                    fill.padding(
                        start = 0.dp,
                        top = (navigator as PaddingValues).calculateTopPadding() + 20.dp,
                        end = 0.dp,
                    )
                ) {
                    val fave = viewModelState as FaveViewModel
                    SectionHeader("Bookmarks Post", fave.postsPage.intValue, 2131230859)

                    // `payload` holds a MutableState whose value is the bookmarks list. The
                    // placeholder box is drawn only when that list is empty; with items present,
                    // this branch draws just the header.
                    if (((payload as MutableState<*>).value as SnapshotStateList<*>).isEmpty()) {
                        Column(
                            fill.height(150.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // While a load is running, the 150dp box shows a spinner instead of
                            // the "not found" text, so an empty list is not reported as empty
                            // before the first load finishes.
                            if (!fave.isLoading()) {
                                Text("Bookmarks Not Found")
                            }
                            else
                            {
                                LoadingIndicator()
                            }
                        }
                    }
                }

            }

            6->{

                val scope=p1 as BoxScope
                with(scope) {
                    PullToRefreshDefaults.Indicator(
                        payload as PullToRefreshState,
                        (viewModelState as VideoListViewModel).loading.value,
                        Modifier.align(Alignment.TopCenter).padding(top = (navigator as PaddingValues).calculateTopPadding()),
                    )
                }

            }

            else->{

                // The default branch builds the update sheet: a title, the message held as a
                // String in `viewModelState`, and a button.
                val fill=Modifier.fillMaxWidth()

                Column(
                    fill.padding(start = 0.dp, end = 0.dp, bottom = 0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text("Update", fontSize = 20.sp, fontWeight = FontWeight.W500)
                    Spacer(Modifier.height(20.dp))

                    Text(
                        (viewModelState as MutableState<*>).value as String,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(20.dp))

                    val context = navigator as Context
                    // The click action is remembered with the context as key, so the button keeps
                    // one ContextAction, built with action code 5 and the `payload` state, until
                    // the context changes.
                    val onClick = remember(context) {
                        ContextAction(context, 5, payload as MutableState<*>)
                    }
                    Button(onClick, content = UpdateSheetLambdas.buttonContent)

                    Spacer(Modifier.height(20.dp))
                }

            }

        }


        // The Unit here is the value of the `compose.call` block.
        Unit
    }

}
