// Invented name of core's IconCompat helpers: createIcon(icon, context) is icon.toIcon(context), loadDrawable(icon,
// context) the platform Icon's drawable.
package icon

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.core.graphics.drawable.IconCompat

object IconUtil {
    @JvmStatic
    fun createIcon(icon: IconCompat, context: Context): Icon = icon.toIcon(context)

    @JvmStatic
    fun loadDrawable(icon: Icon, context: Context): Drawable? = icon.loadDrawable(context)
}
