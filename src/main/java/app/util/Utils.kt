package app.util

/** Count and date texts of the post cards. */
object Utils {
    @JvmStatic
    fun prettyCount(count: Number): String = Formats.count(count.toLong())

    @JvmStatic
    fun getFormattedDate(millis: Long): String = Formats.date(millis)
}
