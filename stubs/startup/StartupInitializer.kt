// Invented name of androidx.startup's AppInitializer: initialize(context) is AppInitializer.getInstance(context), the
// app-wide initializer (which runs the components the manifest registers).
package startup

import android.content.Context
import androidx.startup.AppInitializer

object StartupInitializer {
    @JvmStatic
    fun initialize(context: Context): AppInitializer = AppInitializer.getInstance(context)
}
