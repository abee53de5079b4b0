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

    @JvmStatic
    fun setBooleanState(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setLoading(state: MutableState<in Boolean>?, value: Boolean) {
        state?.value = value
    }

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
        Column {
            Text(title ?: "", fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = Color.Gray, fontSize = 14.sp)
        }
    }

    /** A profile counter: the number over its label. */
    @JvmStatic
    fun StatCounter(value: String?, label: String?, modifier: Modifier?, composer: Any?, changed: Int) = compose.call(composer) {
        Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value ?: "", fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(label ?: "", color = Color.Gray, fontSize = 13.sp)
        }
    }
}
