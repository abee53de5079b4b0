// Invented name of Guava's Charsets: US_ASCII.
package text

import java.nio.charset.Charset

object TextCharsets {
    @JvmField
    val US_ASCII: Charset = Charsets.US_ASCII
}
