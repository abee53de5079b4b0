/*
 * Downloads one URL into a file by first writing a ".temp" copy beside it, resuming from that
 * copy's length when it is non-empty. The suspend method fetches through the given service,
 * fetches once more without a range on a 416 reply or a changed request URL, streams the body into
 * the temp file while reporting to the callbacks, then renames the temp file onto the target.
 * Sizes given to the callbacks include bytes kept from an earlier run.
 */
package app.download

import H5.DownloadService
import K5.ProgressCallback
import K5.StartCallback
import M3.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileDownloader(
    private val url: String,
    private val path: String,
    private val fileName: String,
    private val downloadService: DownloadService
) {

    suspend fun download(
        headers: HashMap<String, String>,
        startCallback: StartCallback,
        progressCallback: ProgressCallback
    ): Long {

        val file = File(path, fileName)
        val fileTemp = File(file.absolutePath + ".temp")

        var tempFileLength = 0L
        if (fileTemp.exists()) {
            tempFileLength = fileTemp.length()
        }

        // Resume a partial download from where the temp file ends
        if (tempFileLength != 0L) {
            headers["Range"] = "bytes=$tempFileLength-"
        }

        var result = downloadService.fetch(url, headers)

        // Range rejected or redirected elsewhere: start over without resuming
        if (result.response.statusCode == 416
                || result.response.request.url.url != url) {
            FileUtils.delete(path, fileName)
            headers.remove("Range")
            tempFileLength = 0L
            // This second fetch happens at most once; its reply goes straight to the status check
            // below.
            result = downloadService.fetch(url, headers)
        }

        val responseBody = result.body
        val responseCode = result.response.statusCode
        // Any non-2xx status or missing body throws before anything is written to the temp file.
        if (responseCode !in 200..299 || responseBody == null) {
            val error = "Something went wrong, response code: $responseCode, " +
                "responseBody null: ${responseBody == null}"
            throw IOException(error)
        }
        // A server that ignores the range answers 200 with the whole file: nothing is resumed.
        if (responseCode != 206) {
            tempFileLength = 0L
        }

        val contentLength = responseBody.contentLength()
        if (contentLength < 0L) {
            throw IOException("Content Length is wrong: $contentLength")
        }

        // Example: a 400-byte temp file and a 206 reply with content length 600 give fileSize
        // 1000, and counting starts at 400.
        val fileSize = contentLength + tempFileLength
        var totalBytesRead = tempFileLength

        // When resuming, the temp file is opened in append mode, so new bytes follow the part kept
        // from an earlier run; otherwise the whole file replaces it.
        responseBody.source().inputStream().use { input ->
            FileOutputStream(fileTemp, tempFileLength != 0L).use { output ->
                startCallback.invoke(fileSize)

                var bytesRead = 0L
                var lastListenerTime = System.currentTimeMillis()

                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytes = input.read(buffer)
                while (bytes >= 0) {
                    output.write(buffer, 0, bytes)
                    bytesRead += bytes
                    totalBytesRead += bytes
                    // The next read happens before the throttle check, so the `continue` below
                    // still moves the loop forward.
                    bytes = input.read(buffer)

                    // Report progress at most every 1.5 seconds
                    val elapsed = System.currentTimeMillis() - lastListenerTime
                    if (elapsed < 1500) {
                        continue
                    }

                    // Speed is bytes per millisecond over the last window: 3000 bytes in 1500 ms
                    // gives 2.0.
                    val speed = bytesRead / elapsed.toFloat()
                    lastListenerTime = System.currentTimeMillis()
                    bytesRead = 0
                    // Clamped so a server sending more than it announced never reports progress
                    // beyond fileSize.
                    if (totalBytesRead > fileSize) {
                        totalBytesRead = fileSize
                    }
                    progressCallback.onProgress(totalBytesRead, fileSize, speed)
                }
                // Completion is reported with zero speed, whatever the last throttled report
                // showed.
                progressCallback.onProgress(fileSize, fileSize, 0f)
            }
        }

        // A failed rename throws IllegalArgumentException rather than IOException, and the temp
        // file stays in place.
        require(fileTemp.renameTo(file)) {
            "Temp file rename failed"
        }

        return fileSize
    }
}
