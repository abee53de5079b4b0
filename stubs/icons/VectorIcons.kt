// Invented name for a material-icons accessor: defaultIcon() is Icons.Filled.ArrowBack (its callers' BACK icon).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object VectorIcons {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun defaultIcon(): ImageVector = Icons.Filled.ArrowBack
}
