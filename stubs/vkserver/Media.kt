// Media files of the VK server stand-in: small, generated from the file name, the same bytes every time.
// <name>_<width>.png: a PNG of that width (avatars square, photos and thumbnails 4:3); <name>_<quality>.mp4: a
// stand-in video file of quality * 64 bytes (not playable video; byte-exact for downloads).
package vkserver

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.CRC32
import java.util.zip.Deflater

object Media {
    private val cache = ConcurrentHashMap<String, ByteArray>()
    private val pattern = Regex("""^(avatar|photo|thumb|video)(-?\d+(?:_\d+)?)_(\d+)\.(png|mp4)$""")

    /** The file's bytes, or null for a name the server does not serve. */
    fun bytes(name: String): ByteArray? {
        val match = pattern.matchEntire(name) ?: return null
        val (kind, _, sizeText, ext) = match.destructured
        val size = sizeText.toInt()
        if (size !in 1..2560 || (ext == "mp4") != (kind == "video")) return null
        return cache.getOrPut(name) {
            when (kind) {
                "video" -> video(name, size)
                "avatar" -> png(name, size, size)
                else -> png(name, size, size * 3 / 4)
            }
        }
    }

    fun contentType(name: String): String = if (name.endsWith(".mp4")) "video/mp4" else "image/png"

    private fun video(name: String, quality: Int): ByteArray {
        val out = ByteArray(quality * 64)
        Random(name.hashCode().toLong()).nextBytes(out)
        val header = "VK-STAND-IN $name\n".toByteArray()
        System.arraycopy(header, 0, out, 0, minOf(header.size, out.size))
        return out
    }

    private fun png(name: String, width: Int, height: Int): ByteArray {
        val hash = name.substringBeforeLast('_').hashCode()
        val base = intArrayOf(90 + (hash and 0x7f), 90 + (hash shr 8 and 0x7f), 90 + (hash shr 16 and 0x7f))
        val raw = ByteArrayOutputStream(height * (width * 3 + 1))
        for (y in 0 until height) {
            raw.write(0)
            for (x in 0 until width) {
                // A lighter diagonal band over the base colour.
                val band = ((x + y) * 8 / (width + height)) % 2 == 0
                for (c in base) raw.write(if (band) minOf(255, c + 60) else c)
            }
        }
        val deflater = Deflater(9)
        deflater.setInput(raw.toByteArray())
        deflater.finish()
        val idat = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (!deflater.finished()) idat.write(buffer, 0, deflater.deflate(buffer))
        deflater.end()
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val header = ByteArrayOutputStream()
        DataOutputStream(header).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
        chunk(out, "IHDR", header.toByteArray())
        chunk(out, "IDAT", idat.toByteArray())
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val data2 = DataOutputStream(out)
        data2.writeInt(data.size)
        val typeBytes = type.toByteArray()
        data2.write(typeBytes)
        data2.write(data)
        val crc = CRC32()
        crc.update(typeBytes)
        crc.update(data)
        data2.writeInt(crc.value.toInt())
    }
}
