package util

import java.util.Locale

/** Text helpers for VK counters. */
object VKUtils {
    /** A count as the lists show it: 999, 1.5K, 12K, 3.4M. */
    @JvmStatic
    fun prettyCount(count: Int?): String {
        if (count == null) return "0"
        val value = count.toDouble()
        return when {
            count < 1000 -> count.toString()
            count < 1_000_000 -> compact(value / 1000) + "K"
            else -> compact(value / 1_000_000) + "M"
        }
    }

    private fun compact(value: Double): String =
        if (value < 10) String.format(Locale.US, "%.1f", value).removeSuffix(".0") else value.toInt().toString()
}
