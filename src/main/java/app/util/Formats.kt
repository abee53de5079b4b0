package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The text formats the screens show: counts, dates, sizes. */
internal object Formats {

    /** A count as the lists show it: 999, 1.2K, 3.4M. */
    fun count(value: Long): String = when {
        value < 1_000 -> value.toString()
        value < 1_000_000 -> short(value / 1_000.0) + "K"
        else -> short(value / 1_000_000.0) + "M"
    }

    private fun short(value: Double): String {
        val text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10)
        return if (text.endsWith(".0")) text.dropLast(2) else text
    }

    /** A moment (milliseconds) as a date and time. */
    fun date(millis: Long): String = SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault()).format(Date(millis))

    /** A number of bytes in megabytes. */
    fun size(bytes: Long): String = String.format(Locale.US, "%.2f MB", bytes / (1024.0 * 1024.0))
}
