/*
 * Static entry points that screens call with an explicit composer, each wrapping its body in
 * compose.call, plus one-line writers of Boolean states. The profile header is built from the top
 * down. FeedScreen puts the avatar and ProfileTitle in a row, with ProfileCounters under them, and
 * all of them read their texts from the FeedViewModel's state values at composition time.
 * ProfileCounters turns each value into a private Counter, which attaches a click action when it
 * has one and draws the number and label through StatCounter.
 */
package app.vkfeed

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.download.ui.FeedActionFunction
import app.feed.FeedViewModel
import app.feed.ui.FeedItemAction
import app.feed.ui.ListOpener
import app.users.UserRow
import com.vk.sdk.api.model.VKApiUserFull

/**
 * Functions that R8 merged into one class: the app's small composables and state setters, and the library
 * calls the screens make through it (rememberNavController, the downloads database).
 */
object FeedUtils {

    /** navigation-compose's rememberNavController, as the activities' screens call it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberNavController(navigators: Array<out Any?>, composer: Any?): i3.x_2 =
        navhost.NavControllers.remember(navigators as Array<out Navigator<out NavDestination>>, composer)

    /** The downloads database. */
    @JvmStatic
    fun getDatabase(context: Context) = database.AppDatabase.getInstance(context)

    /**
     * Writes value into state with no check, so composables that read that state recompose.
     */
    @JvmStatic
    fun setBooleanState(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Unlike the other setters, this one accepts a null state, and the call then does nothing.
     */
    @JvmStatic
    fun setLoading(state: MutableState<in Boolean>?, value: Boolean) {
        state?.value = value
    }

    /**
     * Same single write as setBooleanState, and it needs a non-null state.
     */
    @JvmStatic
    fun setRememberedFlag(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setRememberedToggle(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }

    /** The search field's clear icon. */
    @JvmStatic
    fun getClearIcon(): ImageVector = Icons.Filled.Clear

    /** A profile picture from its URL. */
    @JvmStatic
    fun AvatarImage(url: String?, modifier: Modifier?, composer: Any?, changed: Int) =
        compose.call(composer) { app.image.AvatarImage(url, modifier ?: Modifier) }

    /** A user's list row. */
    @JvmStatic
    fun UserHeader(user: VKApiUserFull, activity: Activity, composer: Any?, changed: Int) =
        compose.call(composer) { UserRow(user, activity) }

    /** A profile's name with its status line under it. */
    @JvmStatic
    fun ProfileTitle(title: String?, subtitle: String?, composer: Any?, changed: Int) = compose.call(composer) {
        // Name and status line are stacked, the status line only when there is one.
        Column {
            // A null title shows as an empty line. The name takes one line at most and is cut with
            // an ellipsis.
            Text(title ?: "", fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The status line is left out entirely when subtitle is null or empty, rather than
            // drawn blank.
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = Color.Gray, fontSize = 14.sp)
        }
    }

    /**
     * A profile's header (the profile page's toolbar): avatar, name and status line, then its counters
     * (ProfileCounters).
     */
    @JvmStatic
    fun FeedScreen(viewModel: FeedViewModel, ids: String?, type: String?, navController: navigation.Navigator?, composer: Any?, changed: Int) =
        compose.call(composer) {
            Column(Modifier.fillMaxWidth().padding(10.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // wallQuery's value is the avatar URL here. The image is 72 dp square and
                    // clipped to a circle.
                    AvatarImage(viewModel.wallQuery.value, Modifier.size(72.dp).clip(CircleShape), currentComposer, 0)
                    Spacer(Modifier.width(12.dp))
                    // userQuery gives the name line and groupQuery the status line under it.
                    ProfileTitle(viewModel.userQuery.value, viewModel.groupQuery.value, currentComposer, 0)
                }
                Spacer(Modifier.height(10.dp))
                // ids, type and navController pass through unchanged; they decide which counters
                // appear and what each opens.
                ProfileCounters(viewModel, ids, type, navController, currentComposer, 0)
            }
        }

    /**
     * A profile's counters, each opening its list where it is not "0": photos (PhotoAlbumActivity), videos
     * (VideoAlbumActivity), and a user's friends, groups and followers or a community's members (the profile's
     * "friendlist", "grouplist" and "memberslist" routes).
     */
    @JvmStatic
    fun ProfileCounters(viewModel: FeedViewModel, ids: String?, type: String?, navController: navigation.Navigator?, composer: Any?, changed: Int) =
        compose.call(composer) {
            // Read here so that the photo and video actions get the composition's Context.
            val context = LocalContext.current
            // A null navController stays null, and then Friends, Groups, Followers and Members get
            // no click action. A non-null one must be of the type ListOpener takes, or the cast
            // throws.
            val controller = navController as i3.x_2?
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // Photos and Videos always get an action, built from the view model, the Context
                // and ids, whatever navController is.
                Counter(viewModel.lastPhotoId.value, "Photos", FeedItemAction(viewModel, context, ids, type, 0))
                Counter(viewModel.lastGroupId.value, "Videos", FeedActionFunction(viewModel, context, ids, 1))
                // Only the exact string "user" gives the three person lists. A null type or any
                // other string, such as "group", falls to the single Members counter.
                if (type == "user") {
                    Counter(viewModel.lastSearchId.value, "Friends", controller?.let { ListOpener(viewModel, it, 0) })
                    Counter(viewModel.lastVideoId.value, "Groups", controller?.let { ListOpener(viewModel, it, 1) })
                    Counter(viewModel.lastWallId.value, "Followers", controller?.let { ListOpener(viewModel, it, 2) })
                } else {
                    // Members shows the same lastWallId value and uses the same ListOpener code 2
                    // as a user's Followers.
                    Counter(viewModel.lastWallId.value, "Members", controller?.let { ListOpener(viewModel, it, 2) })
                }
            }
        }

    @Composable
    private fun Counter(value: String?, label: String, onClick: (() -> Any?)?) {
        // clickable comes before padding, so the 5 dp padding lies inside the touch area. With no
        // action the counter is plain text.
        val modifier = if (onClick != null) Modifier.clickable { onClick() } else Modifier
        StatCounter(value, label, modifier.padding(5.dp), currentComposer, 0)
    }

    /** A profile counter: the number over its label. */
    @JvmStatic
    fun StatCounter(value: String?, label: String?, modifier: Modifier?, composer: Any?, changed: Int) = compose.call(composer) {
        // A null modifier falls back to an empty Modifier. Number and label are centred one over
        // the other.
        Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // A null value shows as an empty number line rather than as "0".
            Text(value ?: "", fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(label ?: "", color = Color.Gray, fontSize = 13.sp)
        }
    }
}
