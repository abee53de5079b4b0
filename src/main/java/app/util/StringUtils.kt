package app.util

/** Texts of the sign-in redirect and of the download progress. */
object StringUtils {

    /** The pairs of a "key=value&key=value" text (a URL fragment); null when it holds none. */
    @JvmStatic
    fun parse(text: String?): Map<String, String>? {
        if (text == null) return null
        val map = LinkedHashMap<String, String>()
        for (pair in text.split('&')) {
            val at = pair.indexOf('=')
            if (at > 0) map[pair.substring(0, at)] = pair.substring(at + 1)
        }
        return if (map.isEmpty()) null else map
    }

    /** A number of bytes in megabytes. */
    @JvmStatic
    fun formatSize(bytes: Long): String = Formats.size(bytes)
}
