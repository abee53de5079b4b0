package M3

import java.io.File

/** Files of one download: the file and its partial `.temp`. */
object FileUtils {
    /** Deletes the file and its temp file. */
    @JvmStatic
    fun delete(path: String, fileName: String) {
        val file = File(path, fileName)
        File(file.absolutePath + ".temp").delete()
        file.delete()
    }
}
