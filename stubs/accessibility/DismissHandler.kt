// Invented name of core's AccessibilityViewCommand as Material's SwipeDismissBehavior uses it for its dismiss action:
// dismissView(view) performs it.
package accessibility

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

interface DismissHandler : AccessibilityViewCommand {
    fun dismissView(view: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = dismissView(view)
}
