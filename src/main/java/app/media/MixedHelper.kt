/*
 * Bundles unrelated helpers in one class, where `type` decides what `index` and `value` hold: a
 * growable char buffer, a lazily loaded codec list, a size-ordered cache of weakly held bitmaps, a
 * media-button intent builder, an MPEG-TS reader factory with caption parsing, a variable-length
 * integer reader and a mosaic layout search. Each method casts `value` to the kind it expects, so
 * calling it on an instance built for another type throws ClassCastException. `index` is read as a
 * write position, a bit set of flags, a put counter, a consumed-byte count or a cursor, depending
 * on the method.
 */
package app.media

import accessibility.ViewCommand
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.KeyEvent
import android.view.View
import androidx.media3.session.MediaSessionService
import androidx.compose.animation.core.AnimationState
import app.dispatch.ForegroundIntents
import captions.CaptionUserDataReader
import codec.CodecList
import coil.memory.MemoryCache
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.media3.extractor.ExtractorInput
import format.FormatBuilder
import format.MimeTypeNormalizer
import libra.LayoutLibra
import memory.WeakCacheEntry
import mm.vkvideofeeddownload.moza.MozaikLayout
import mosaic.BestLayout
import player.SessionPlayer
import pool.CharPoolLimits
import pool.CharPools
import section.SessionCallback
import ts.AdtsStreamReader
import ts.DolbyStreamReader
import ts.DtsStreamReader
import ts.H262StreamReader
import ts.H263StreamReader
import ts.H264StreamReader
import ts.H265StreamReader
import ts.LatmStreamReader
import ts.MetadataStreamReader
import ts.MpegAudioStreamReader
import ts.MpeghStreamReader
import androidx.media3.extractor.ts.PesReader
import androidx.media3.extractor.ts.SectionReader
import androidx.media3.extractor.ts.TsPayloadReader
import androidx.media3.common.util.ParsableByteArray
import util.Device
import util.EsInfo
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.math.abs

/**
 * The secondary constructors fix `type` and fill `index` and `value` for each use.
 */
class MixedHelper(
    @JvmField var index: Int,
    @JvmField var value: Any?,
    @JvmField val type: Int
) : ViewCommand, CodecList {
    /** The player's orientation choice (PlayerActivity.mixedHelper): 1 follows the video's shape. */
    @JvmField
    var position: Int = 0

    /**
     * Type 6 gets the empty cache map; every other type gets ParsableByteArray(8), which covers readVint's
     * longest value of one leading byte plus seven more.
     */
    constructor(type: Int) : this(0, if (type == 6) LinkedHashMap<Any?, Any?>() else ParsableByteArray(8), type)

    /**
     * Type 9 keeps the ConnectionResult in `value` and also hands it to q_2.i.
     */
    constructor(connectionResult: ConnectionResult, index: Int) : this(index, connectionResult, 9) {
        com.google.android.gms.common.internal.q_2.i(connectionResult)
    }

    /**
     * Type 7 walks the list with `index` as the cursor tested by hasMore.
     */
    constructor(list: ArrayList<*>) : this(0, list, 7)

    constructor(value: Any?, index: Int, type: Int) : this(index, value, type)

    /**
     * Leaves `value` null, which getCodecCount and getCodecInfoAt read as not loaded yet.
     */
    constructor(type: Int, flag: Boolean) : this(0, null, type)

    constructor(service: MediaSessionService) : this(0, service, 8)

    constructor(index: Int, libra: LayoutLibra) : this(index, libra, 2)

    /**
     * Type 12 folds both flags into `index`: 1 if either is set, else 0.
     */
    constructor(primary: Boolean, jobEmptied: Boolean) : this(if (primary || jobEmptied) 1 else 0, null, 12)

    /**
     * Copies `text` in at `index` and advances it; an empty string returns before the buffer is
     * touched. Example: index 5 and "abc" fill positions 5 to 7 and leave index at 8.
     */
    fun appendText(text: String) {
        val addedLength = text.length
        if (addedLength == 0) return
        ensureCapacity(index, addedLength)
        val dst = value as CharArray
        text.toCharArray(dst, index)
        index += addedLength
    }

    /**
     * With index 6, hasFlag(2) is true and hasFlag(1) is false.
     */
    fun hasFlag(flag: Int): Boolean = (flag and index) != 0

    fun hasMore(): Boolean = index < (value as ArrayList<*>).size

    /**
     * Type 1 shows only the first `index` chars, so spare capacity is never printed; type 13 maps
     * index 1 and 2 to end reasons and anything else to the text null.
     */
    override fun toString(): String = when (type) {
        1 -> String(value as CharArray, 0, index)
        13 -> {
            val reason = when (index) {
                1 -> "BoundReached"
                2 -> "Finished"
                else -> "null"
            }
            "AnimationResult(endReason=$reason, endState=${value as AnimationState<*, *>?})"
        }
        else -> super.toString()
    }

    override fun isFeatureRequired(name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(name)
    }

    // Returns the buffer to the shared pool while the pool stays below its limit.
    fun releaseCharArray() {
        val pool = CharPools.shared
        val array = value as CharArray
        synchronized(pool) {
            val charsTotal = pool.charsTotal
            // The array is kept only if the total stays strictly below MAX_CHARS; the check and
            // the add sit in one synchronized block so other threads locking the pool cannot
            // interleave.
            if (array.size + charsTotal < CharPoolLimits.MAX_CHARS) {
                pool.charsTotal = charsTotal + array.size
                (pool.arrays as ArrayDeque<CharArray>).addLast(array)
            }
        }
    }

    override fun secureDecodersExplicit(): Boolean = true

    override fun getCodecInfoAt(codecIndex: Int): MediaCodecInfo {
        // Loads once, passing `index` as the MediaCodecList kind, and caches the array in `value`;
        // getCodecCount shares this cache, so whichever runs first loads it.
        if (value == null) value = MediaCodecList(index).codecInfos
        return (value as Array<MediaCodecInfo>)[codecIndex]
    }

    override fun isFeatureSupported(mimeType: String, name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(mimeType)
    }

    override fun getCodecCount(): Int {
        if (value == null) value = MediaCodecList(index).codecInfos
        return (value as Array<MediaCodecInfo>).size
    }

    fun createMediaButtonIntent(session: androidx.media3.session.L_2, command: Long): PendingIntent {
        // The key code doubles as the PendingIntent request code, so commands with different codes
        // get distinct intents; 8/9 and 6/7 share codes, and unlisted commands fall back to 0.
        val keyCode = when (command) {
            8L, 9L -> 87
            6L, 7L -> 88
            3L -> 86
            12L -> 90
            11L -> 89
            1L -> 85
            else -> 0
        }
        val intent = Intent("android.intent.action.MEDIA_BUTTON")
        intent.data = session.a.b
        val service = value as MediaSessionService
        intent.component = ComponentName(service, service.javaClass)
        intent.putExtra("android.intent.extra.KEY_EVENT", KeyEvent(0, keyCode))
        val sdkInt = Device.SDK_INT
        // Starting playback from a paused player needs a foreground service start.
        if (sdkInt >= 26 && command == 1L && !(session.a() as SessionPlayer).playWhenReady()) {
            return ForegroundIntents.getForegroundService(service, keyCode, intent)
        }
        return PendingIntent.getService(service, keyCode, intent, if (sdkInt >= 23) 67108864 else 0)
    }

    @Synchronized
    fun putBitmap(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
        // Each key maps to a list of entries holding bitmaps through weak references.
        val cache = value as LinkedHashMap<MemoryCache.Key, Any>
        val cached = cache.getOrPut(key) { ArrayList<WeakCacheEntry>() } as ArrayList<WeakCacheEntry>
        val identityHashCode = System.identityHashCode(bitmap)
        val pending = WeakCacheEntry(identityHashCode, WeakReference(bitmap), extras, size)
        // Entries are kept ordered by size, largest first.
        var i = 0
        // Skips entries strictly larger than the new one and stops at the first equal or smaller:
        // sizes [50, 20] plus 30 give [50, 30, 20]. A matching bitmap is replaced only where the
        // walk stops.
        while (true) {
            if (i >= cached.size) {
                cached.add(pending)
                break
            }
            val existing = cached[i]
            if (size < existing.size) {
                i++
                continue
            }
            if (existing.identityHashCode == identityHashCode && existing.bitmap.get() === bitmap) {
                cached[i] = pending
            } else {
                cached.add(i, pending)
            }
            break
        }
        // The check reads `index` before incrementing, so the eleventh put since the last trim
        // calls trimCache, which resets the count to 0.
        if (index++ >= 10) trimCache()
    }

    override fun perform(view: View): Boolean {
        (value as BottomSheetBehavior<*>).B(index)
        return true
    }

    /**
     * Drops entries whose bitmaps were collected and removes keys left with none.
     */
    fun trimCache() {
        index = 0
        val cache = value as LinkedHashMap<MemoryCache.Key, ArrayList<WeakCacheEntry>>
        val i = cache.values.iterator()
        while (i.hasNext()) {
            val bitmaps = i.next()
            if (bitmaps.size > 1) {
                // `removed` makes up for the entries already taken out of the list.
                var removed = 0
                for (j in 0 until bitmaps.size) {
                    // Example: live, dead, live; j=1 removes position 1 and sets removed to 1,
                    // then j=2 checks position 1, now holding the third entry.
                    if (bitmaps[j - removed].bitmap.get() == null) {
                        bitmaps.removeAt(j - removed)
                        removed++
                    }
                }
                if (bitmaps.isEmpty()) i.remove()
            } else {
                // A list of zero or one entry is removed whole when it holds no live bitmap.
                val cachedBitmap = bitmaps.firstOrNull()
                if (cachedBitmap?.bitmap?.get() == null) i.remove()
            }
        }
    }

    fun parseCaptionServices(esInfo: EsInfo): List<*>? {
        // `value` is the default result; with flag 32 set in `index`, the descriptors are not
        // parsed.
        var list = value as List<*>?
        if (hasFlag(32)) return list
        val buffer = ParsableByteArray(esInfo.descriptorBytes as ByteArray)
        while (buffer.bytesLeft() > 0) {
            val type = buffer.readUnsignedByte()
            // The length byte counts the bytes after it, so this is the descriptor's end, used
            // below to skip anything left unread.
            val endPosition = buffer.readUnsignedByte() + buffer.position
            // Only tag 134 yields caption formats; a later tag-134 descriptor replaces the list
            // from an earlier one.
            if (type == 134) {
                val services = ArrayList<androidx.media3.common.b_2>()
                // The low five bits allow at most 31 services.
                val nbServices = buffer.readUnsignedByte() and 0x1F
                for (service in 0 until nbServices) {
                    val language = buffer.readString(3, Charsets.US_ASCII)
                    val encoding = buffer.readUnsignedByte()
                    // Top bit set means CEA-708 with the channel in the low six bits (0x85 gives
                    // channel 5); otherwise CEA-608 on channel 1.
                    val isCea708 = (encoding and 0x80) != 0
                    val accessibilityChannel: Int
                    val format: String
                    if (isCea708) {
                        accessibilityChannel = encoding and 0x3F
                        format = "application/cea-708"
                    } else {
                        format = "application/cea-608"
                        accessibilityChannel = 1
                    }
                    val flags = buffer.readUnsignedByte().toByte()
                    // Steps over the byte after the flags to reach the next service entry.
                    buffer.skipBytes(1)
                    val initDataList = if (isCea708) {
                        // CEA-708 gets one initialization byte, 1 when flag bit 0x40 is set and 0
                        // otherwise.
                        Collections.singletonList(if ((flags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        null
                    }
                    val builder = FormatBuilder()
                    builder.sampleMimeType = MimeTypeNormalizer.normalize(format)
                    builder.language = language
                    builder.accessibilityChannel = accessibilityChannel
                    builder.initializationData = initDataList
                    services.add(androidx.media3.common.b_2(builder))
                }
                list = services
            }
            buffer.setPosition(endPosition)
        }
        return list
    }

    // Reads a variable-length integer whose length is given by the leading zero bits of its first byte.
    fun readVint(maximumLength: ExtractorInput): Long {
        val buffer = value as ParsableByteArray
        // With `false`, readFully throws at end of input instead of returning, so a truncated
        // value fails.
        maximumLength.readFully(buffer.data, 0, 1, false)
        val firstByte = buffer.data[0].toInt() and 0xFF
        // A zero byte has no marker bit, so no length exists; Long.MIN_VALUE is returned and
        // `index` is unchanged.
        if (firstByte == 0) return Long.MIN_VALUE
        var mask = 0x80
        var length = 0
        // Each leading zero adds one trailing byte: 0x40 gives length 1, 0x20 gives length 2.
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            ++length
        }
        var vint = firstByte and mask.inv()
        maximumLength.readFully(buffer.data, 1, length, false)
        // Trailing bytes are appended big-endian: 0x41 0x23 give 0x01, then 0x0123, which is 291.
        for (i in 0 until length) {
            vint = vint shl 8
            vint += buffer.data[i + 1].toInt() and 0xFF
        }
        // Adds the leading byte plus the trailing ones to the running count.
        index += length + 1
        return vint.toLong()
    }

    fun createElementaryStream(streamType: Int, esInfo: EsInfo): TsPayloadReader? {
        if (streamType == 2) {
            return PesReader(H262StreamReader(CaptionUserDataReader(parseCaptionServices(esInfo))))
        }
        val language = esInfo.language as String?
        return when (streamType) {
            3, 4 -> PesReader(MpegAudioStreamReader(language, esInfo.roleFlags()))
            15 -> if (!hasFlag(2)) PesReader(AdtsStreamReader(esInfo.roleFlags(), language, false)) else null
            16 -> PesReader(H263StreamReader(CaptionUserDataReader(parseCaptionServices(esInfo))))
            17 -> if (!hasFlag(2)) PesReader(LatmStreamReader(language, esInfo.roleFlags())) else null
            21 -> PesReader(MetadataStreamReader())
            27 -> if (!hasFlag(4)) PesReader(H264StreamReader(G1_2(parseCaptionServices(esInfo)), hasFlag(1), hasFlag(8))) else null
            36 -> PesReader(H265StreamReader(G1_2(parseCaptionServices(esInfo))))
            45 -> PesReader(MpeghStreamReader())
            89 -> PesReader(MetadataStreamReader(esInfo.descriptors as List<*>?))
            128 -> PesReader(H262StreamReader(CaptionUserDataReader(parseCaptionServices(esInfo))))
            129, 135 -> PesReader(DolbyStreamReader(language, esInfo.roleFlags(), 0))
            130 -> if (!hasFlag(64)) null else PesReader(DtsStreamReader(language, esInfo.roleFlags(), 4096))
            134 -> if (!hasFlag(16)) SectionReader(SessionCallback("application/x-scte35")) else null
            136, 138 -> PesReader(DtsStreamReader(language, esInfo.roleFlags(), 4096))
            139 -> PesReader(DtsStreamReader(language, esInfo.roleFlags(), 5408))
            172 -> PesReader(DolbyStreamReader(language, esInfo.roleFlags(), 1))
            257 -> SectionReader(SessionCallback("application/vnd.dvb.ait"))
            else -> null
        }
    }

    companion object {
        // Copies every row into a new row as long as the first one.
        @JvmStatic
        fun copyGrid(grid: Array<IntArray>): Array<IntArray> {
            // Each row must be no longer than row 0, or arraycopy throws; shorter rows are padded
            // with zeros.
            val size = grid.size
            val copy = Array(size) { IntArray(grid[0].size) }
            for (row in 0 until size) {
                val source = grid[row]
                System.arraycopy(source, 0, copy[row], 0, source.size)
            }
            return copy
        }

        // Moves the last filled cell of row `i` to the front of row `i + 1`, making room there first.
        @JvmStatic
        fun shiftCells(i: Int, cells: Array<IntArray>) {
            val cell = cells[i]
            val removedCell = cells[i + 1]
            // A full next row is first pushed one row further, so a shift can cascade down several
            // rows.
            if (removedCell[removedCell.size - 1] != -1) shiftCells(i + 1, cells)
            var k = cell.size - 1
            // -1 marks an empty slot. Example: [3,4,-1] and [5,-1,-1] become [3,-1,-1] and
            // [4,5,-1].
            while (k >= 0 && cell[k] == -1) k--
            val element = cell[k]
            removedCell[0] = -1
            // Shifts the next row right by one, overwriting its last slot, which the cascade has
            // emptied.
            for (i in removedCell.size - 1 downTo 1) {
                val v = removedCell[i - 1]
                removedCell[i] = v
            }
            removedCell[0] = element
            cell[k] = -1
        }
    }

    /**
     * Grows when the size is not strictly larger than the need, to at least twice `minCapacity`:
     * size 16, position 10, adding 8 needs 18 and grows to 20.
     */
    fun ensureCapacity(minCapacity: Int, paddingSize: Int) {
        val requiredSize = minCapacity + paddingSize
        val currentBuffer = value as CharArray
        if (currentBuffer.size <= requiredSize) {
            value = currentBuffer.copyOf(
                maxOf(requiredSize, 2 * minCapacity)
            )
        }
    }

    /** Type 2, the mosaic solver: the number of photos it places. */
    val itemCount: Int
        get() = index

    // Scores the starting arrangement, so `criterion` holds one even when no shift is possible.
    fun evaluate(choices: Array<IntArray?>, criterion: BestLayout) = updateBestLayout(choices as Array<IntArray>, criterion)

    /**
     * Starts the search at row `i`, scoring every shift into `criterion`.
     */
    fun solve(choices: Array<IntArray?>, i: Int, criterion: BestLayout) = layoutRecursive(choices as Array<IntArray>, i, criterion)

    // Tries every arrangement reachable by shifting cells down from row `i`.
    fun layoutRecursive(cells: Array<IntArray>, i: Int, result: BestLayout) {
        // Row `i` keeps at least one cell, since the loop ends once its second slot is empty or no
        // next row exists; deeper rows are explored on a copy so this level's grid keeps shifting
        // from where it was.
        while (cells[i][1] != -1) {
            if (cells.size <= i + 1) break
            shiftCells(i, cells)
            updateBestLayout(cells, result)
            if (i + 1 < cells.size - 1) layoutRecursive(copyGrid(cells), i + 1, result)
        }
    }

    // Keeps the arrangement whose row ratio sums deviate least from their mean.
    fun updateBestLayout(cells: Array<IntArray>, result: BestLayout) {
        val total = cells.size
        val sums = FloatArray(total)
        // Each row sums b() / a() over the photos it holds.
        for (i in 0 until total) {
            var sum = 0f
            for (cellIndex in cells[i].copyOf()) {
                if (cellIndex != -1) {
                    val photo = ((value as LayoutLibra).layout as MozaikLayout).photos[cellIndex] as com.vk.sdk.api.model.b_2
                    sum += photo.b().toFloat() / photo.a()
                }
            }
            sums[i] = sum
        }
        // The mean counts only rows that are not empty.
        var filledRows = 0
        var sumTotal = 0f
        for (rowSum in sums.copyOf()) {
            sumTotal += rowSum
            if (rowSum != 0f) filledRows++
        }
        val mean = sumTotal / filledRows
        // The score is the largest deviation of any row, empty rows included: sums 2, 1 and 0 give
        // mean 1.5 and score 1.5.
        var max = 0f
        for (i in 0 until total) {
            val deviation = abs(sums[i] - mean)
            if (deviation > max) max = deviation
        }
        // Only a strictly lower score wins, so ties keep the earlier layout; the first call always
        // stores because rows start null. The grid is copied since the search keeps mutating
        // `cells`.
        if (max < result.score || result.rows == null) {
            result.score = max
            result.rows = copyGrid(cells)
        }
    }
}
