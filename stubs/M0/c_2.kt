// R8 name of the accessibility timeout helper a snackbar's duration goes through: b(manager, flags) is
// getRecommendedTimeoutMillis for Snackbar.LENGTH_LONG (0) with those content flags (API 29+).
@file:Suppress("ClassName")

package M0

import android.view.accessibility.AccessibilityManager

object c_2 {
    @JvmStatic
    fun b(manager: AccessibilityManager, flags: Int): Int = manager.getRecommendedTimeoutMillis(0, flags)
}
