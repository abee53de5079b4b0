// Media files of the VK server stand-in: small, generated from the file name, the same bytes every time.
// <name>_<width>.png: a PNG of that width (avatars square, photos and thumbnails 4:3); <name>_<quality>.mp4: an MP4
// of quality * 64 bytes (byte-exact for downloads) whose one H.264 track has that height, one key frame a second for
// the video's duration (the frames are filler: ExoPlayer reads and buffers the file, no decoder needs to show it);
// <name>_hls.m3u8, <name>_<quality>.m3u8, <name>_<quality>.m4s: the HLS form of the same video (a multivariant
// playlist, one media playlist per quality with one fragmented-MP4 segment).
package vkserver

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.CRC32
import java.util.zip.Deflater

object Media {
    private val cache = ConcurrentHashMap<String, ByteArray>()
    private val pattern = Regex("""^(avatar|photo|thumb|video)(-?\d+(?:_\d+)?)_(\d+|hls)\.(png|mp4|m3u8|m4s)$""")
    private val qualities = listOf(144, 240, 360, 480, 720)

    /**
     * The file's bytes, or null for a name the server does not serve. seconds gives a video's duration from its
     * key ("<owner>_<id>"); null for an unknown video.
     */
    fun bytes(name: String, seconds: (String) -> Int? = { 10 }): ByteArray? {
        val match = pattern.matchEntire(name) ?: return null
        val (kind, key, sizeText, ext) = match.destructured
        if ((ext == "png") == (kind == "video")) return null
        if (sizeText == "hls") {
            if (ext != "m3u8") return null
            return cache.getOrPut(name) { multivariant("$kind$key") }
        }
        val size = sizeText.toInt()
        if (size !in 1..2560) return null
        return cache.getOrPut(name) {
            val duration = if (kind == "video") (seconds(key) ?: return null).coerceIn(1, 3600) else 0
            when (ext) {
                "mp4" -> video(name, size, duration)
                "m3u8" -> mediaPlaylist("$kind${key}_$size", duration)
                "m4s" -> segment(name, size, duration)
                else -> if (kind == "avatar") png(name, size, size) else png(name, size, size * 3 / 4)
            }
        }
    }

    fun contentType(name: String): String = when (name.substringAfterLast('.')) {
        "mp4" -> "video/mp4"
        "m4s" -> "video/iso.segment"
        "m3u8" -> "application/vnd.apple.mpegurl"
        else -> "image/png"
    }

    private fun multivariant(base: String): ByteArray = buildString {
        append("#EXTM3U\n#EXT-X-VERSION:3\n")
        for (q in qualities) {
            append("#EXT-X-STREAM-INF:BANDWIDTH=${q * 2000},RESOLUTION=${width(q)}x$q,CODECS=\"avc1.42c01e\"\n${base}_$q.m3u8\n")
        }
    }.toByteArray()

    private fun mediaPlaylist(base: String, seconds: Int): ByteArray = ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:$seconds\n" +
        "#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:$seconds.0,\n$base.m4s\n#EXT-X-ENDLIST\n").toByteArray()

    /** A 16:9 width for the height, even. */
    private fun width(height: Int) = (height * 16 / 9 + 1) / 2 * 2

    /** An MP4 of exactly quality * 64 bytes: ftyp, moov (one H.264 track, one chunk), mdat (one key frame a second). */
    private fun video(name: String, quality: Int, seconds: Int): ByteArray {
        val total = quality * 64
        val header = box("ftyp", "isom".toByteArray() + int(512) + "isomiso2avc1mp41".toByteArray())
        // The moov's size does not depend on the sample sizes' values, so measure it first.
        val sizes = IntArray(seconds)
        val moovSize = moov(quality, seconds, sizes, 0, fragmented = false).size
        val payload = total - header.size - moovSize - 8
        require(payload >= seconds * 8) { "$name: too small for $seconds s" }
        for (i in sizes.indices) sizes[i] = payload / seconds + if (i < payload % seconds) 1 else 0
        val moov = moov(quality, seconds, sizes, header.size + moovSize + 8, fragmented = false)
        return header + moov + box("mdat", frames(name, sizes))
    }

    /** A self-contained fragmented MP4 (moov with mvex, one moof, mdat) for an HLS media playlist. */
    private fun segment(name: String, quality: Int, seconds: Int): ByteArray {
        val sizes = IntArray(seconds) { maxOf(16, quality * 64 / seconds) }
        val header = box("ftyp", "iso6".toByteArray() + int(0) + "iso6isomavc1".toByteArray())
        val moov = moov(quality, seconds, sizes, 0, fragmented = true)
        val moofSize = moof(sizes, 0).size
        return header + moov + moof(sizes, moofSize + 8) + box("mdat", frames(name, sizes))
    }

    private fun moov(quality: Int, seconds: Int, sizes: IntArray, mdatOffset: Int, fragmented: Boolean): ByteArray {
        val width = width(quality)
        val duration = if (fragmented) 0 else seconds * 1000
        val mvhd = full("mvhd", 0, 0, int(0) + int(0) + int(1000) + int(duration) + int(0x10000) + short(0x100) +
            ByteArray(10) + MATRIX + ByteArray(24) + int(2))
        val tkhd = full("tkhd", 0, 3, int(0) + int(0) + int(1) + int(0) + int(duration) + ByteArray(8) + short(0) + short(0) +
            short(0) + short(0) + MATRIX + int(width shl 16) + int(quality shl 16))
        val mdhd = full("mdhd", 0, 0, int(0) + int(0) + int(1000) + int(duration) + short(0x55c4) + short(0))
        val hdlr = full("hdlr", 0, 0, int(0) + "vide".toByteArray() + ByteArray(12) + "VideoHandler\u0000".toByteArray())
        val vmhd = full("vmhd", 0, 1, ByteArray(8))
        val dinf = box("dinf", full("dref", 0, 0, int(1) + full("url ", 0, 1, ByteArray(0))))
        val avcC = box("avcC", byteArrayOf(1, 66, 0xc0.toByte(), 30, 0xff.toByte(), 0xe1.toByte()) + short(sps(width, quality).size) +
            sps(width, quality) + byteArrayOf(1) + short(PPS.size) + PPS)
        val avc1 = box("avc1", ByteArray(6) + short(1) + ByteArray(16) + short(width) + short(quality) + int(0x480000) +
            int(0x480000) + int(0) + short(1) + ByteArray(32) + short(0x18) + short(-1) + avcC)
        val stsd = full("stsd", 0, 0, int(1) + avc1)
        val stbl = if (fragmented) {
            box("stbl", stsd + full("stts", 0, 0, int(0)) + full("stsc", 0, 0, int(0)) + full("stsz", 0, 0, int(0) + int(0)) +
                full("stco", 0, 0, int(0)))
        } else {
            box("stbl", stsd + full("stts", 0, 0, int(1) + int(seconds) + int(1000)) +
                full("stsc", 0, 0, int(1) + int(1) + int(seconds) + int(1)) +
                full("stsz", 0, 0, int(0) + int(seconds) + sizes.fold(ByteArray(0)) { a, s -> a + int(s) }) +
                full("stco", 0, 0, int(1) + int(mdatOffset)))
        }
        val trak = box("trak", tkhd + box("mdia", mdhd + hdlr + box("minf", vmhd + dinf + stbl)))
        val mvex = if (fragmented) box("mvex", full("trex", 0, 0, int(1) + int(1) + int(0) + int(0) + int(0))) else ByteArray(0)
        return box("moov", mvhd + trak + mvex)
    }

    /** One fragment: every sample a second long, a key frame, its data at dataOffset from the moof's start. */
    private fun moof(sizes: IntArray, dataOffset: Int): ByteArray {
        val samples = sizes.fold(ByteArray(0)) { a, s -> a + int(1000) + int(s) + int(0x2000000) }
        val traf = box("traf", full("tfhd", 0, 0x20000, int(1)) + full("tfdt", 1, 0, ByteArray(8)) +
            full("trun", 0, 0x701, int(sizes.size) + int(dataOffset) + samples))
        return box("moof", full("mfhd", 0, 0, int(1)) + traf)
    }

    /** Each frame one length-prefixed NAL unit (an IDR slice) of filler bytes. */
    private fun frames(name: String, sizes: IntArray): ByteArray {
        val out = ByteArray(sizes.sum())
        Random(name.hashCode().toLong()).nextBytes(out)
        var at = 0
        for (size in sizes) {
            System.arraycopy(int(size - 4), 0, out, at, 4)
            out[at + 4] = 0x65
            at += size
        }
        return out
    }

    /** A baseline-profile SPS for width x height (macroblock-aligned, cropped to the size). */
    private fun sps(width: Int, height: Int): ByteArray {
        val bits = Bits()
        bits.u(8, 66); bits.u(8, 0xc0); bits.u(8, 30)
        bits.ue(0); bits.ue(0); bits.ue(2); bits.ue(1); bits.u(1, 0)
        val mbWidth = (width + 15) / 16
        val mbHeight = (height + 15) / 16
        bits.ue(mbWidth - 1); bits.ue(mbHeight - 1)
        bits.u(1, 1); bits.u(1, 1)
        val cropRight = (mbWidth * 16 - width) / 2
        val cropBottom = (mbHeight * 16 - height) / 2
        if (cropRight != 0 || cropBottom != 0) {
            bits.u(1, 1); bits.ue(0); bits.ue(cropRight); bits.ue(0); bits.ue(cropBottom)
        } else {
            bits.u(1, 0)
        }
        bits.u(1, 0)
        return byteArrayOf(0x67) + bits.rbsp()
    }

    private class Bits {
        private val bits = ArrayList<Int>()
        fun u(count: Int, value: Int) {
            for (i in count - 1 downTo 0) bits.add(value shr i and 1)
        }
        fun ue(value: Int) {
            val code = value + 1
            val length = 32 - Integer.numberOfLeadingZeros(code)
            u(length - 1, 0)
            u(length, code)
        }
        /** With the stop bit, byte-aligned, with emulation prevention bytes. */
        fun rbsp(): ByteArray {
            u(1, 1)
            while (bits.size % 8 != 0) bits.add(0)
            val out = ByteArrayOutputStream()
            var zeros = 0
            for (i in 0 until bits.size / 8) {
                var b = 0
                for (j in 0 until 8) b = b shl 1 or bits[i * 8 + j]
                if (zeros >= 2 && b <= 3) {
                    out.write(3)
                    zeros = 0
                }
                out.write(b)
                zeros = if (b == 0) zeros + 1 else 0
            }
            return out.toByteArray()
        }
    }

    private val MATRIX = int(0x10000) + int(0) + int(0) + int(0) + int(0x10000) + int(0) + int(0) + int(0) + int(0x40000000)
    private val PPS = byteArrayOf(0x68, 0xce.toByte(), 0x3c, 0x80.toByte())

    private fun int(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
    private fun short(v: Int) = byteArrayOf((v ushr 8).toByte(), v.toByte())
    private fun box(type: String, payload: ByteArray) = int(payload.size + 8) + type.toByteArray() + payload
    private fun full(type: String, version: Int, flags: Int, payload: ByteArray) = box(type, int(version shl 24 or flags) + payload)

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
