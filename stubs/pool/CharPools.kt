// Invented name of kotlinx.serialization's shared CharArrayPool (internal to that library), as the merged MixedHelper
// returns buffers to it: charsTotal is the pooled size, arrays the pooled buffers.
package pool

object CharPools {
    @JvmField
    val shared = Pool()

    class Pool {
        @JvmField
        var charsTotal = 0

        @JvmField
        val arrays = ArrayDeque<CharArray>()
    }
}
