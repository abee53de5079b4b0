package app.screens

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.rememberBlock

/**
 * An activity's scaffold, by kind: 0 is the main screen (state is its nav controller), any other kind the
 * licences screen (state is its collapsing toolbar state), whose body ScreenContent kind 1 lays out.
 */
class ActivityContent(
    @JvmField val state: Any?,
    @JvmField val activity: Any?,
    @JvmField val kind: Int,
) : h6.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        compose.call(composer) {
            when (kind) {
                0 -> AppScreens.Main(state as i3.x_2, activity as Activity)
                else -> Licences()
            }
        }
        return Unit
    }

    @Composable
    private fun Licences() {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            content = rememberBlock(-1529839462, ScreenContent(state, 1, activity)),
        )
    }
}
