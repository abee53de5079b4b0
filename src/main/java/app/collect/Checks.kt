package app.collect

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import app.feed.FollowersViewModel
import app.users.GroupRow
import app.util.Formats
import com.vk.sdk.api.model.VKGroupItem
import members.FollowersScreen
import java.io.Closeable

/**
 * Functions that R8 merged into one class: count and date texts, the followers screen and a community's row,
 * and the library helpers closeFinally (kotlin.io) and checkNotNull (Media3's Assertions).
 */
object Checks {
    @JvmStatic
    fun prettyCount(count: Number?): String = Formats.count(count?.toLong() ?: 0L)

    @JvmStatic
    fun formatCount(count: Number?): String = Formats.count(count?.toLong() ?: 0L)

    @JvmStatic
    fun getFormattedDate(millis: Long): String = Formats.date(millis)

    @JvmStatic
    fun FollowersScreen(
        insets: PaddingValues, activity: Activity, viewModel: FollowersViewModel, ids: String, type: String,
        composer: Any?, changed: Int,
    ) = compose.call(composer) { FollowersScreen(insets, activity, viewModel, ids, type) }

    @JvmStatic
    fun GroupHeader(group: VKGroupItem, activity: Activity, composer: Any?, changed: Int) =
        compose.call(composer) { GroupRow(group, activity) }

    /** kotlin.io's closeFinally: closes, keeping the first failure. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> Unit
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** Media3's Assertions.checkNotNull. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}
