package app.groups

import android.app.Activity
import app.users.GroupRow
import com.vk.sdk.api.model.VKGroupItem

/** A community's row, as the groups list draws it. */
object GroupItemKt {
    @JvmStatic
    fun groupItem(group: VKGroupItem, activity: Activity, composer: Any?, changed: Int) =
        compose.call(composer) { GroupRow(group, activity) }
}
