// R8-merged facade: o(modifier, shape) is Modifier.clip (ClipKt); O(activity, mode) re-applies the player's orientation
// after its orientation choice changed (PlayerEventListener; PlayerActivity only sets choice 1, so it is not reached today).
@file:Suppress("ClassName")

package t0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object c_2 {
    @JvmStatic
    fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun O(activity: android.app.Activity, mode: Int) = (activity as mm.vkvideofeeddownload.player.PlayerActivity).updateOrientation()
}
