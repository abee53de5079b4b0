// kotlinx.serialization's CharArrayPool limit: MAX_CHARS pooled chars in all.
package pool

object CharPoolLimits {
    const val MAX_CHARS = 2 * 1024 * 1024
}
