package app.util

/** File names for downloaded videos. */
object VideoMapper {
    /** [name] with the characters that file systems refuse replaced by "_". */
    @JvmStatic
    fun sanitizeFileName(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|\\n\\r\\t]"), "_").trim()
}
