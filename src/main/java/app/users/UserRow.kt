/*
 * Profile list rows draw an avatar clipped to a circle, a one-line name and an indented divider,
 * and a tap opens the profile. A user's row hands its tap to FeedActionFunction, while a
 * community's row builds the ProfileMainActivity intent itself. Both rows go through the private
 * ProfileRow. Two objects give the friends and followers lists entry points that take a composer
 * and draw the user row.
 */
package app.users

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.ui.FeedActionFunction
import app.image.AvatarImage
import com.vk.sdk.api.model.VKApiUserFull
import com.vk.sdk.api.model.VKGroupItem
import mm.vkvideofeeddownload.activity.ProfileMainActivity

/**
 * A list row: avatar and name. A tap opens the profile (FeedActionFunction kind 7 for a user, with its one
 * interstitial per process).
 */
@Composable
fun UserRow(user: VKApiUserFull, activity: Activity) {
    // The click is remembered per user and activity, so recompositions keep one click object; the
    // activity fills two of FeedActionFunction's argument slots.
    val onClick = remember(user, activity) { FeedActionFunction(activity, user, activity, 7) }
    // The photo_100 image is used first, with photo_50 when it is null.
    ProfileRow(user.photo_100 ?: user.photo_50, "${user.first_name} ${user.last_name}") { onClick() }
}

/** A community's row; a tap opens the community's profile. */
@Composable
fun GroupRow(group: VKGroupItem, activity: Activity) {
    val onClick = remember(group, activity) {
        {
            val intent = Intent(activity, ProfileMainActivity::class.java)
            // The community id is sent with a minus sign in front, so group 42 goes out as ids
            // "-42" with type "group".
            intent.putExtra("ids", "-" + group.id)
            intent.putExtra("type", "group")
            activity.startActivity(intent)
        }
    }
    ProfileRow(group.photo_50, group.name ?: "", onClick)
}

@Composable
private fun ProfileRow(photo: String?, name: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarImage(photo, Modifier.size(50.dp).clip(CircleShape))
        Spacer(Modifier.width(12.dp))
        Text(name, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
    // The divider starts at 78dp, which is the 16dp padding plus the 50dp avatar plus the 12dp
    // spacer, so it lines up under the name.
    HorizontalDivider(Modifier.padding(start = 78.dp))
}

/** A user's row, as the friends list draws it. */
object UserItemKt {
    @JvmStatic
    fun userItem(user: VKApiUserFull, activity: Activity, composer: Any?, changed: Int) =
        compose.call(composer) { UserRow(user, activity) }
}

/** A user's row, as the followers list draws it. */
object UserListItem {
    @JvmStatic
    fun show(user: VKApiUserFull, activity: Activity, composer: Any?, changed: Int) =
        compose.call(composer) { UserRow(user, activity) }
}
