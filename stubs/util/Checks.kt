// A checkNotNull helper (Media3's Assertions.checkNotNull).
package util

import androidx.media3.common.util.Assertions

object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = Assertions.checkNotNull(value)
}
