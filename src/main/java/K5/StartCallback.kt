package K5

/** Told the total size once the transfer starts. */
interface StartCallback {
    suspend fun invoke(totalBytes: Long)
}
