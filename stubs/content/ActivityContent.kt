// Invented name of activity-compose's setContent, for a decompiled composable lambda.
package content

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

object ActivityContent {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: Any) = activity.setContent(content = compose.composable(content))
}
