package app.screens

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import app.feed.FaveViewModel
import app.feed.FriendsViewModel
import app.feed.GroupsViewModel
import app.feed.NewsfeedViewModel
import app.media2.TaggedSlot
import app.navigation.Route
import app.ui.rememberBlock
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayInitRequest
import com.unity3d.mediation.banner.LevelPlayBannerAdView

/** The main screen: scaffold with the bottom bar, the navigation host of its routes, and the ads. */
object AppScreens {

    /** The scaffold of the main screen: bottom bar (banner above the navigation bar) and the nav host. */
    @JvmStatic
    fun MainScreen(navController: i3.x_2, activity: Activity, composer: Any?, changed: Int) =
        compose.call(composer) { Main(navController, activity) }

    /** The navigation host of the main routes inside the scaffold's padding. */
    @JvmStatic
    fun MainNavHost(navController: i3.x_2, padding: PaddingValues, activity: Activity, composer: Any?, changed: Int) =
        compose.call(composer) { NavHostContent(navController, padding, activity) }

    /** The same navigation host, as the other callers name it. */
    @JvmStatic
    fun ContentScreen(navController: i3.x_2, padding: PaddingValues, activity: Activity, composer: Any?, changed: Int) =
        MainNavHost(navController, padding, activity, composer, changed)

    /** The main screen's bottom navigation bar. */
    @JvmStatic
    fun NavGraph(navController: i3.x_2, composer: Any?, changed: Int) =
        MainScreen.navigationBar(navController, composer, changed)

    /** The LevelPlay app key and the banner's ad unit. */
    const val AD_APP_KEY = "YOUR_APP_KEY"
    const val BANNER_AD_UNIT_ID = "YOUR_AD_UNIT_ID"

    /** Whether the ad network has started: its init listener (TaggedSlot) sets it once the metadata is set. */
    @JvmField
    val adsReady: MutableState<Boolean> = mutableStateOf(false)

    /** Starts the ad network (LevelPlay) for the activity until it has reported that it started. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun initAds(activity: Activity, composer: Any?, changed: Int) = compose.call(composer) { InitAds(activity) }

    /** The banner above the bottom bar, once the ad network has started; with no ad loaded it takes no space. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun AdBanner(changed: Int, composer: Any?) = compose.call(composer) { Banner() }

    @Composable
    fun InitAds(activity: Activity) {
        LaunchedEffect(activity) {
            if (!adsReady.value) {
                // The init listener's role is its interface; its kind chooses nothing here.
                LevelPlay.init(activity, LevelPlayInitRequest.Builder(AD_APP_KEY).build(), TaggedSlot(2, adsReady))
            }
        }
    }

    @Composable
    fun Banner() {
        if (adsReady.value) {
            AndroidView(
                factory = { context -> LevelPlayBannerAdView(context, BANNER_AD_UNIT_ID).also { it.loadAd() } },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    @Composable
    fun Main(navController: i3.x_2, activity: Activity) {
        InitAds(activity)
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                Column(Modifier.fillMaxWidth()) {
                    MainScreen.topContent(0, currentComposer)
                    BottomAppBar(
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentPadding = PaddingValues(0.dp),
                        content = rememberBlock<@Composable RowScope.() -> Unit>(
                            -1442731628, BottomBarContent(navController, 1),
                        ),
                    )
                }
            },
            content = rememberBlock(1090331012, ScreenContent(navController, 0, activity)),
        )
    }

    @Composable
    fun NavHostContent(navController: i3.x_2, padding: PaddingValues, activity: Activity) {
        val feedViewModel: NewsfeedViewModel = viewModel()
        val groupsViewModel: GroupsViewModel = viewModel()
        val friendsViewModel: FriendsViewModel = viewModel()
        val faveViewModel: FaveViewModel = viewModel()
        NavHost(navController, startDestination = Route.Photo.route) {
            app.screens.NavGraph(y.K.of(padding), feedViewModel, activity, groupsViewModel, friendsViewModel, faveViewModel, 0)
                .invoke(this)
        }
    }
}
