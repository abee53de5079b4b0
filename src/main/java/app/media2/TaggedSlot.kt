/*
 * Gives one class several unrelated roles, chosen by the integer kind, with the role's working
 * object held in the mutable target field. Each public method casts target to the type it needs,
 * so a method only works on an instance built for that role. The roles include a text-selection
 * and key-mapping helper, a scope multimap, a string-keyed value bag, a download-manager front
 * end, a parcel writer, and a Matroska/EBML element handler that fills track and block state on a
 * MatroskaReader. The Matroska handlers depend on the order of calls: a master element starts a
 * track or block, integer and binary elements then fill it in. The companion holds two shared
 * volatile instances and small static helpers for downloads and HTTP size lookups.
 */
package app.media2

import accessibility.DismissHandler
import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.State
import androidx.media3.common.ParserException
import api.ApiConfig
import api.RequestBlock
import app.download.DownloadJob
import app.download.DownloadRequest
import app.download.LoadJob
import app.download.RefreshJob
import app.download3.VideoSize1080Loader
import app.download3.VideoSize1440Loader
import app.download3.VideoSize144Loader
import app.download3.VideoSize2160Loader
import app.download3.VideoSize240Loader
import app.download3.VideoSize360Loader
import app.download3.VideoSize480Loader
import app.download3.VideoSize720Loader
import clip.ClipDataWrapper
import color.ColorMapping
import com.google.android.material.behavior.SwipeDismissBehavior
import com.ironsource.mediationsdk.IronSource
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import com.vk.sdk.api.model.VKApiVideo
import kotlinx.coroutines.Dispatchers
import coroutines.Coroutines
import database.AppDatabase
import downloads.DownloadManager
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import extractor.CodecData
import androidx.media3.extractor.ExtractorInput
import kotlinx.serialization.descriptors.SerialDescriptor
import graphics.ColorPalette
import graphics.FeedListState
import graphics.HandleProvider
import graphics.SelectionHandle
import graphics.SelectionHandleImpl
import host.ServiceHost
import input.KeyCodes
import keys.KeyMatcher
import kotlinx.coroutines.coroutineScope
import legacy.LegacyCache
import licenses.VideoItem
import listeners.DownloadListener
import looper.VideoMapper
import matroska.MatroskaReader
import matroska.TrackInfo
import mm.vkvideofeeddownload.activity.MainActivity
import modern.ModernCache
import node.ClipDataCompat
import node.NodeLocals
import permissions.PermissionManager
import schema.CacheKey
import scope.DownloadScope
import androidx.media3.extractor.SeekMap.Unseekable
import selection.AlbumViewModel
import selection.SelectionController
import selection.TextSelectionState
import services.ServiceRegistry
import session.ResultCallback
import session.SessionCache
import settings.Settings
import slots.SlotKeys
import slots.SlotOverride
import slots.SlotOverrideKey
import slots.SlotOwner
import slots.SlotValue
import state.StateFactory
import state.StatePolicies
import statevalue.ConstantState
import text.TextOps
import androidx.compose.ui.text.input.TextFieldValue
import textinput.DefaultKeyHandler
import textinput.KeyDefs
import textinput.KeyMapper
import textinput.SelectionMode
import textview.PermissionCallback
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import androidx.compose.ui.unit.Density
import unit.TextUnitTypes
import unit.TextUnits
import androidx.compose.ui.text.style.ResolvedTextDirection
import util.Checks
import work.MapSerializer
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/** Object whose role depends on [kind]; [target] is the object that role works on. */
class TaggedSlot(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : DismissHandler, KeyMapper, HandleProvider, SelectionController, ResultCallback<SessionCache>, LevelPlayInitListener {

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Picks target by kind: 5 gives the HashMap used by putValue, putAll and build, 10 the
     * ConcurrentHashMap read by findCachedValue, 28 the MutableScatterMap used by add, remove and
     * removeScope, 21 a ModernCache on API 28 and later or a LegacyCache(10) below that, 8 a
     * VideoMapper for the main looper, and any other kind an empty HashSet.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            5 -> target = HashMap<String, Any?>()
            8 -> target = VideoMapper.forLooper(Looper.getMainLooper())
            10 -> target = ConcurrentHashMap<Any, Any>(16)
            21 -> target = if (Build.VERSION.SDK_INT >= 28) ModernCache() else LegacyCache(10)
            28 -> target = MutableScatterMap<Any, Any>()
            else -> target = HashSet<Any>()
        }
    }

    /**
     * Builds a kind-9 instance whose target is a DownloadManager, as startDownload, runLoadJob and
     * runRefreshJob require. The host is registered with the ServiceRegistry before the manager is
     * created, and the database DAO and settings come from the given context.
     */
    constructor(context: Context, config: ApiConfig, listener: DownloadListener, host: ServiceHost) : this(9, null) {
        ServiceRegistry.instance.register(host)
        target = DownloadManager(
            context,
            AppDatabase.getInstance(context).downloadDao(),
            Settings.getInstance(context.applicationContext),
            config,
            listener,
        )
    }

    /**
     * Kind 14 holds an EmojiTextViewHelper for the view; kind 13 below holds an
     * EmojiEditTextHelper.
     */
    constructor(view: TextView) : this(14, EmojiTextViewHelper(view))

    constructor(text: EditText) : this(13, EmojiEditTextHelper(text))

    /**
     * Kind 4 wraps the content URI, its description and the optional link URI. On API 25 and later
     * that is a ClipDataWrapper; on older versions it is a ClipDataCompat.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) : this(4, null) {
        target = if (Build.VERSION.SDK_INT >= 25) {
            ClipDataWrapper(uri, description, linkUri)
        } else {
            ClipDataCompat(uri, description, linkUri, 1)
        }
    }

    /**
     * Runs the selection for the given position through TextSelectionState.select and then sets
     * the state's mode from the result. A collapsed range, meaning start equals end, gives Cursor
     * mode; any other range gives Selection.
     */
    fun updateSelection(
        value: TextFieldValue,
        position: Long,
        isStartHandle: Boolean,
        adjustment: AlbumViewModel,
    ) {
        val state = target as TextSelectionState
        val mode = if (TextOps.isCollapsed(
                TextSelectionState.select(state, value, position, isStartHandle, false, adjustment, false),
            )
        ) {
            SelectionMode.Cursor
        } else {
            SelectionMode.Selection
        }
        state.setMode(mode)
    }

    /**
     * The size, direction and density arguments do not reach the handle, which is built only from
     * target used as a FeedListState.
     */
    override fun createHandle(size: Long, direction: ResolvedTextDirection, density: Density): SelectionHandle {
        return SelectionHandleImpl(target as FeedListState)
    }

    /**
     * Succeeds only when the field has focus, holds non-empty text and has a layout with a
     * computed result. Otherwise it returns false without touching the state, so callers can fall
     * back to other handling. Here the position is passed as the end handle, with isStartHandle
     * false.
     */
    override fun selectWordAt(offset: Long, adjustment: AlbumViewModel): Boolean {
        val state = target as TextSelectionState
        if (state.hasFocus() && state.currentValue().annotated.text.isNotEmpty()) {
            val layout = state.layout
            if (layout != null && layout.result() != null) {
                updateSelection(state.currentValue(), offset, false, adjustment)
                return true
            }
        }
        return false
    }

    /**
     * Returns false and leaves the view alone when the behavior refuses the swipe. Otherwise the
     * view is slid a full width sideways, made transparent, and the listener, if any, gets
     * onDismiss.
     */
    override fun dismissView(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canSwipe = behavior.canSwipeDismissView(view)
        if (!canSwipe) return false

        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val direction = behavior.swipeDirection
        // The view moves left, by minus its width, when direction 0 meets right-to-left layout or
        // direction 1 meets left-to-right layout, and moves right in every other case. For
        // example, a 300-pixel-wide view in left-to-right layout with direction 1 is offset by
        // -300.
        view.offsetLeftAndRight(
            if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width,
        )
        view.alpha = 0f

        behavior.listener?.onDismiss(view)
        return true
    }

    override fun cancel() {}

    /**
     * Uses the same focus, text and layout checks as selectWordAt, but starts a drag anchored at
     * offset, and selects with isStartHandle true.
     */
    override fun startSelectionDrag(offset: Long, adjustment: AlbumViewModel): Boolean {
        val state = target as TextSelectionState
        if (state.hasFocus() && state.currentValue().annotated.text.isNotEmpty()) {
            val layout = state.layout
            if (layout != null && layout.result() != null) {
                // Any earlier drag handle is released before the new start offset is recorded.
                // dragLastIndex is set to -1 so that no earlier position carries over into the new
                // drag.
                state.dragHandle?.release()
                state.dragStartOffset = offset
                state.dragLastIndex = -1
                state.setDragging(true)
                updateSelection(state.currentValue(), state.dragStartOffset, true, adjustment)
                return true
            }
        }
        return false
    }

    /**
     * Maps a key event to an action code, checking modifiers in order: Shift plus Ctrl first, then
     * Ctrl, then Shift, then Alt. Ctrl+Right gives 4, while Ctrl+Shift+Right gives 35. Ctrl+Alt
     * reaches only the Ctrl branch. A key with no match in its branch falls through to the default
     * mapping.
     */
    override fun mapKeyEvent(event: KeyEvent): Int {
        val compactKey = KeyCodes.toKey(event.keyCode)

        if (event.isShiftPressed && event.isCtrlPressed) {
            when {
                KeyMatcher.matches(compactKey, KeyDefs.DirectionRight) -> return 35
                KeyMatcher.matches(compactKey, KeyDefs.DirectionLeft) -> return 36
                KeyMatcher.matches(compactKey, KeyDefs.DirectionUp) -> return 38
                KeyMatcher.matches(compactKey, KeyDefs.DirectionDown) -> return 37
            }
        } else if (event.isCtrlPressed) {
            when {
                KeyMatcher.matches(compactKey, KeyDefs.DirectionRight) -> return 4
                KeyMatcher.matches(compactKey, KeyDefs.DirectionLeft) -> return 3
                KeyMatcher.matches(compactKey, KeyDefs.DirectionUp) -> return 6
                KeyMatcher.matches(compactKey, KeyDefs.DirectionDown) -> return 5
                KeyMatcher.matches(compactKey, KeyDefs.Delete) -> return 20
                KeyMatcher.matches(compactKey, KeyDefs.Backward) -> return 23
                KeyMatcher.matches(compactKey, KeyDefs.Forward) -> return 22
                KeyMatcher.matches(compactKey, KeyDefs.Enter) -> return 43
            }
        } else if (event.isShiftPressed) {
            when {
                KeyMatcher.matches(compactKey, KeyDefs.ShiftForward) -> return 41
                KeyMatcher.matches(compactKey, KeyDefs.ShiftBackward) -> return 42
            }
        } else if (event.isAltPressed) {
            when {
                KeyMatcher.matches(compactKey, KeyDefs.Forward) -> return 24
                KeyMatcher.matches(compactKey, KeyDefs.Backward) -> return 25
            }
        }

        // Unmatched combinations are handed to the DefaultKeyHandler in target, so this role needs
        // target to be that type.
        return (target as DefaultKeyHandler).mapKeyEvent(event)
    }

    /** Adds [scope] to the scopes kept for [key]; several scopes share a set. */
    fun add(key: Any, scope: Any) {
        // A key holds either a single scope or a MutableScatterSet of scopes. add(k, a) stores a,
        // add(k, b) then turns it into the set {a, b}, and a repeated add(k, a) while a is alone
        // leaves it unchanged, because the check is by identity.
        val map = target as MutableScatterMap<Any, Any>
        map.compute(key) { _, existing ->
            when (existing) {
                null -> scope
                is MutableScatterSet<*> -> {
                    (existing as MutableScatterSet<Any>).add(scope)
                    existing
                }
                else -> if (existing !== scope) {
                    val set = MutableScatterSet<Any>()
                    set.add(existing)
                    set.add(scope)
                    set
                } else {
                    existing
                }
            }
        }
    }

    /** Handles a binary EBML element of a Matroska stream. */
    fun parseBlockElement(
        id: Int,
        contentSize: Int,
        input: ExtractorInput,
    ) {
        // tracks, indexed by track number, holds the tracks already set up. A block whose track
        // number is not in tracks is skipped whole.
        val mkv = target as MatroskaReader
        val tracks = mkv.tracks
        when (id) {
            // The block is read in stages kept in blockState: 0 means nothing of the block has
            // been read, 1 means the track-number varint has been read, and 2 means the header and
            // lace sizes are known and samples are being read. This lets parsing resume when an
            // input read stops partway.
            161, 163 -> {
                var offset = 4
                val blockBuffer = mkv.blockBuffer
                if (mkv.blockState == 0) {
                    val varIntReader = mkv.varIntReader
                    // The track number is an EBML varint of at most 8 bytes. Its byte length is
                    // kept as blockPrefixLength, because every size computed below subtracts it
                    // from contentSize.
                    mkv.blockTrackNumber = varIntReader.readVarInt(input, false, true, 8).toInt()
                    mkv.blockPrefixLength = varIntReader.length
                    // The previous block's duration is cleared here; integer element 155 sets it
                    // again.
                    mkv.blockDurationUs = -9223372036854775807L
                    mkv.blockState = 1
                    blockBuffer.reset(0)
                }
                val track = tracks.get(mkv.blockTrackNumber) as TrackInfo?
                if (track == null) {
                    // For an unknown track, the rest of the element after the varint prefix is
                    // skipped and the state goes back to 0 for the next block.
                    input.skipFully(contentSize - mkv.blockPrefixLength)
                    mkv.blockState = 0
                    return
                }
                track.output!!
                if (mkv.blockState == 1) {
                    // blockBuffer then holds a two-byte relative timestamp at indices 0 and 1 and
                    // a flags byte at index 2.
                    mkv.readAll(input, 3)
                    // Bits 1 and 2 of the flags byte give the lacing mode. For example, 0x06 gives
                    // 3 (EBML lacing), 0x04 gives 2, 0x02 gives 1, and 0x00 gives 0, a single
                    // frame.
                    val lacing = (blockBuffer.data[2].toInt() and 6) shr 1
                    if (lacing == 0) {
                        mkv.laceCount = 1
                        var laceSizes = mkv.laceSizes
                        if (laceSizes == null) {
                            laceSizes = IntArray(1)
                        } else if (laceSizes.size < 1) {
                            laceSizes = IntArray(maxOf(laceSizes.size * 2, 1))
                        }
                        mkv.laceSizes = laceSizes
                        // With no lacing, the single frame takes everything after the prefix and
                        // the 3 header bytes. For example, contentSize 120 with a 1-byte prefix
                        // gives 116.
                        laceSizes[0] = contentSize - mkv.blockPrefixLength - 3
                    } else {
                        mkv.readAll(input, 4)
                        // Byte 3 holds the number of laces minus one, so 0x03 means 4 laces. The
                        // laceSizes array is only replaced when it is too small, and then it at
                        // least doubles.
                        val laceCount = (blockBuffer.data[3].toInt() and 0xFF) + 1
                        mkv.laceCount = laceCount
                        var laceSizes = mkv.laceSizes
                        if (laceSizes == null) {
                            laceSizes = IntArray(laceCount)
                        } else if (laceSizes.size < laceCount) {
                            laceSizes = IntArray(maxOf(laceSizes.size * 2, laceCount))
                        }
                        mkv.laceSizes = laceSizes
                        when (lacing) {
                            // Xiph lacing
                            1 -> {
                                // offset starts at 4, just past the 3 header bytes and the
                                // lace-count byte. Every lace but the last gets its size here, and
                                // the last one gets the remainder.
                                var index = 0
                                var totalSize = 0
                                var last = 0
                                while (true) {
                                    last = mkv.laceCount - 1
                                    if (index >= last) break
                                    mkv.laceSizes[index] = 0
                                    while (true) {
                                        val next = offset + 1
                                        mkv.readAll(input, next)
                                        val byteValue = blockBuffer.data[offset].toInt() and 0xFF
                                        mkv.laceSizes[index] += byteValue
                                        val currentSize = mkv.laceSizes[index]
                                        // In Xiph lacing a size is a run of 255 bytes ended by a
                                        // byte under 255, all summed. The bytes 255 and 10 give
                                        // 265, while a single byte 40 gives 40.
                                        if (byteValue != 255) {
                                            totalSize += currentSize
                                            index++
                                            offset = next
                                            break
                                        }
                                        offset = next
                                    }
                                }
                                // The last lace takes whatever bytes remain. For example,
                                // contentSize 500, prefix 1, offset 7 and earlier sizes totalling
                                // 300 leave 192.
                                mkv.laceSizes[last] = contentSize - mkv.blockPrefixLength - offset - totalSize
                            }
                            // Fixed-size lacing
                            2 -> {
                                // Fixed-size lacing splits the bytes after the prefix and the 4
                                // header bytes evenly, using integer division. For example, 100
                                // bytes over 4 laces gives 25 each.
                                val available = contentSize - mkv.blockPrefixLength - 4
                                val count = mkv.laceCount
                                Arrays.fill(laceSizes, 0, count, available / count)
                            }
                            // EBML lacing
                            3 -> {
                                // In EBML lacing the first size is an unsigned varint, and each
                                // later size is a signed varint difference from the previous size.
                                var index = 0
                                var totalSize = 0
                                var last = 0
                                while (true) {
                                    last = mkv.laceCount - 1
                                    if (index >= last) break
                                    mkv.laceSizes[index] = 0
                                    var next = offset + 1
                                    mkv.readAll(input, next)
                                    // A zero first byte has no length-marker bit, so no varint
                                    // length can be found and the content is rejected.
                                    if (blockBuffer.data[offset].toInt() == 0) {
                                        throw ParserException.createForMalformedContainer("No valid varint length mask found", null)
                                    }
                                    var byteIndex = 0
                                    var value = 0L
                                    while (true) {
                                        if (byteIndex >= 8) {
                                            value = 0L
                                            offset = next
                                            break
                                        }
                                        // The first set bit, counted from the top, gives how many
                                        // more bytes follow. A byte with the top bit set, such as
                                        // 0x81, is a one-byte value whose payload is 1 once the
                                        // marker bit is masked off.
                                        val mask = 1 shl (7 - byteIndex)
                                        if ((blockBuffer.data[offset].toInt() and mask) == 0) {
                                            byteIndex++
                                            continue
                                        }
                                        val endIndex = next + byteIndex
                                        mkv.readAll(input, endIndex)
                                        value = (blockBuffer.data[offset].toInt() and 0xFF and mask.inv()).toLong()
                                        while (next < endIndex) {
                                            value = (value shl 8) or (blockBuffer.data[next].toInt() and 0xFF).toLong()
                                            next++
                                        }
                                        if (index > 0) {
                                            // Later laces shift the unsigned value into a signed
                                            // range by subtracting 2^(7n-1)-1 for an n-byte
                                            // varint. A one-byte 0x9F gives 31 - 63 = -32, which
                                            // is then added to the previous lace's size.
                                            value -= (1L shl (byteIndex * 7 + 6)) - 1L
                                        }
                                        offset = endIndex
                                        break
                                    }
                                    // The decoded value has to fit in an Int before it is
                                    // converted and accumulated.
                                    if (value < -2147483648L || value > 2147483647L) {
                                        throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null)
                                    }
                                    var currentSize = value.toInt()
                                    val sizes = mkv.laceSizes
                                    if (index != 0) {
                                        currentSize += sizes[index - 1]
                                    }
                                    sizes[index] = currentSize
                                    totalSize += currentSize
                                    index++
                                }
                                mkv.laceSizes[last] = contentSize - mkv.blockPrefixLength - offset - totalSize
                            }
                            else -> throw ParserException.createForMalformedContainer("Unexpected lacing value: $lacing", null)
                        }
                    }
                    val header = blockBuffer.data
                    // The high byte is taken as signed, so a block can sit before its cluster
                    // time. For example, the bytes 0xFF and 0xFE give -256 | 254 = -2, which is
                    // then scaled and added to clusterTimeUs.
                    val blockTimestamp = (header[1].toInt() and 0xFF) or (header[0].toInt() shl 8)
                    mkv.blockTimeUs = mkv.clusterTimeUs + mkv.scaleTime(blockTimestamp.toLong())
                    // The flag is 1 when the track type is 2, or when a 163 block has bit 0x80 of
                    // its flags byte set; in every other case it is 0.
                    mkv.blockFlags =
                        if (track.type != 2 && (id != 163 || (blockBuffer.data[2].toInt() and 0x80) != 128)) 0 else 1
                    // laceIndex is reset so the sample loops below start at the first lace. State
                    // 2 also keeps a resumed call from reading the header again.
                    mkv.blockState = 2
                    mkv.laceIndex = 0
                }
                // For id 163 each lace is read and committed at once. Lace i is timed at
                // blockTimeUs plus i times defaultDuration divided by 1000; for example, a
                // defaultDuration of 20000000 places lace 2 40000 after the block time.
                if (id == 163) {
                    while (mkv.laceIndex < mkv.laceCount) {
                        val bytesRead = mkv.readSampleData(input, track, mkv.laceSizes[mkv.laceIndex], false)
                        mkv.commitSample(
                            track,
                            mkv.laceIndex * track.defaultDuration / 1000 + mkv.blockTimeUs,
                            mkv.blockFlags,
                            bytesRead,
                            0,
                        )
                        mkv.laceIndex++
                    }
                    // Going back to state 0 prepares for the next block element.
                    mkv.blockState = 0
                    return
                }
                // For id 161 each lace's size is replaced by what readSampleData returns, and
                // blockState stays at 2. That lets a following element 165 still attach to this
                // block.
                while (mkv.laceIndex < mkv.laceCount) {
                    val laceSizes = mkv.laceSizes
                    laceSizes[mkv.laceIndex] = mkv.readSampleData(input, track, laceSizes[mkv.laceIndex], true)
                    mkv.laceIndex++
                }
            }

            165 -> {
                // Extra data is only considered while a block is active, in state 2. It is kept in
                // nalBuffer only when blockAddId is 4 on a V_VP9 track, and skipped in every other
                // case.
                if (mkv.blockState == 2) {
                    val track = tracks.get(mkv.blockTrackNumber) as TrackInfo
                    if (mkv.blockAddId == 4 && "V_VP9" == track.codecId) {
                        val nalBuffer = mkv.nalBuffer
                        nalBuffer.reset(contentSize)
                        input.readFully(nalBuffer.data, 0, contentSize, false)
                    } else {
                        input.skipFully(contentSize)
                    }
                }
            }

            16877 -> {
                mkv.ensureTrack(id)
                val track = mkv.track
                val addIdType = track.blockAddIdType
                // The payload is kept as dolbyVisionConfig only for the two accepted
                // blockAddIdType values; any other type skips the bytes.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                } else {
                    val data = allocateElementData(contentSize)
                    track.dolbyVisionConfig = data
                    input.readFully(data, 0, contentSize, false)
                }
            }

            16981 -> {
                mkv.ensureTrack(id)
                val data = allocateElementData(contentSize)
                mkv.track.strippedBytes = data
                input.readFully(data, 0, contentSize, false)
            }

            18402 -> {
                val encryptionData = allocateElementData(contentSize)
                input.readFully(encryptionData, 0, contentSize, false)
                mkv.ensureTrack(id)
                mkv.track.cryptoData = CodecData(1, 0, 0, encryptionData)
            }

            21419 -> {
                // The value, 0 to 4 bytes long, is written right-aligned into a zeroed 4-byte
                // scratch and read as a big-endian unsigned int. For example, the 2 bytes 0x12
                // 0x34 become 00 00 12 34, which is 4660.
                if (contentSize < 0 || contentSize > 4) {
                    throw ParserException.createForMalformedContainer("SeekID size $contentSize not supported", null)
                }
                val scratch = mkv.scratch
                Arrays.fill(scratch.data, 0.toByte())
                input.readFully(scratch.data, 4 - contentSize, contentSize, false)
                scratch.setPosition(0)
                mkv.pendingInt = scratch.readUnsignedInt().toInt()
            }

            25506 -> {
                mkv.ensureTrack(id)
                val data = allocateElementData(contentSize)
                mkv.track.codecPrivate = data
                input.readFully(data, 0, contentSize, false)
            }

            30322 -> {
                mkv.ensureTrack(id)
                val data = allocateElementData(contentSize)
                mkv.track.projectionData = data
                input.readFully(data, 0, contentSize, false)
            }

            else -> throw ParserException.createForMalformedContainer("Unexpected id: $id", null)
        }
    }

    /**
     * Rejects a negative size before allocating, so a corrupt length surfaces as a ParserException
     * and not as an array allocation failure.
     */
    private fun allocateElementData(contentSize: Int): ByteArray {
        if (contentSize < 0) {
            throw ParserException.createForMalformedContainer("Invalid element size: $contentSize", null)
        }
        return ByteArray(contentSize)
    }

    fun build(): MapSerializer {
        // Needs target to be the kind-5 HashMap that putValue and putAll fill.
        val data = MapSerializer(target as HashMap<*, *>)
        MapSerializer.toByteArray(data)
        return data
    }

    fun startDownload(
        url: String,
        path: String,
        fileName: String,
        tag: String,
        metaData: String,
        ids: String,
        headers: HashMap<*, *>,
    ): Int {
        // Fails fast with the first empty field, checked in the order url, path, fileName. An
        // empty url gives the message "Missing url".
        if (url.length <= 0 || path.length <= 0 || fileName.length <= 0) {
            val missing = when {
                url.isEmpty() -> "url"
                path.isEmpty() -> "path"
                else -> "fileName"
            }
            throw IllegalArgumentException("Missing $missing".toString())
        }

        // The request is queued as a DownloadJob on the manager's own coroutine scope, and the
        // call returns the request's taskId at once, without waiting for the download.
        val request = DownloadRequest(url, ids, path, fileName, tag, 0, headers, metaData, 32)
        val manager = target as DownloadManager
        val job = DownloadJob(manager, request, null)
        Coroutines.launch(manager.scope as DownloadScope, null, null, job, 3)
        return request.taskId
    }

    fun writeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    /** Writes the unit type as a code byte, followed by the value when the type is set. */
    fun writeTextUnit(unit: Long) {
        // Code 0 is written for the unset type. The two type constants compared below map to 1 and
        // 2, and any other set type also keeps code 0.
        val type = TextUnits.type(unit)
        var code = 0
        if (!TextUnitTypes.isSame(type, 0L)) {
            if (TextUnitTypes.isSame(type, 4294967296L)) {
                code = 1
            } else if (TextUnitTypes.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        // The float value follows the code byte only when the type is set. For example, a unit of
        // type 4294967296 writes the byte 1 and then its float.
        if (!TextUnitTypes.isSame(TextUnits.type(unit), 0L)) {
            writeFloat(TextUnits.value(unit))
        }
    }

    fun findCachedValue(descriptor: SerialDescriptor, key: CacheKey): Any? {
        // Lookup has two levels, first by descriptor and then by key, and it returns null when
        // either level has no entry.
        val cacheEntry = (target as ConcurrentHashMap<Any, Any>).get(descriptor) as Map<Any, Any>?
        return cacheEntry?.get(key)
    }

    override fun onInitFailed(error: LevelPlayInitError) {}

    /**
     * Sets the mediation SDK's metadata and consent flags, then writes true into the MutableState
     * held in target, so anything reading that state sees initialization as finished.
     */
    override fun onInitSuccess(configuration: LevelPlayConfiguration) {
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE")
        IronSource.setMetaData("META_Mixed_Audience", "true")
        IronSource.setConsent(true)
        IronSource.setMetaData("do_not_sell", "true")
        IronSource.setMetaData("is_child_directed", "false")
        (target as MutableState<Boolean>).value = true
    }

    override fun onResult(result: SessionCache) {
        val activity = target as Activity
        val intent = Intent(activity, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK starts MainActivity as the root of a fresh task and
        // finishes the activities already in it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    /** The VK SDK's VKResponse.json (R8 merged VKResponse into this class): target holds the answer's JSON. */
    val json: JSONObject
        get() = target as JSONObject

    /**
     * When the permission manager reports state 1, the returned state is a constant true. In every
     * other case it is a mutable state starting at false, handed to a PermissionCallback
     * registered with the manager, which can later change it.
     */
    fun rememberPermissionState(): State<Boolean> {
        val permissionManager = PermissionManager.instance()
        val state: State<Boolean>
        if (permissionManager.getState() == 1) {
            state = ConstantState(true)
        } else {
            val mutableState: ParcelableSnapshotMutableState<Boolean> =
                StateFactory.mutableStateOf(false, StatePolicies.equality)
            permissionManager.registerCallback(PermissionCallback(mutableState, this))
            state = mutableState
        }
        return state
    }

    /** Handles an unsigned-integer EBML element of a Matroska stream. */
    fun parseIntegerElement(id: Int, value: Long) {
        val mkv = target as MatroskaReader
        when (id) {
            // The checks for encoding order, scope, compression, encryption algorithm, cipher mode
            // and the EBML read versions reject any value other than the one or ones the reader
            // handles, so unsupported streams stop here.
            20529 -> if (value != 0L) {
                throw ParserException.createForMalformedContainer("ContentEncodingOrder $value not supported", null)
            }
            20530 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("ContentEncodingScope $value not supported", null)
            }
            131 -> {
                mkv.ensureTrack(id)
                mkv.track.type = value.toInt()
            }
            136 -> {
                mkv.ensureTrack(id)
                mkv.track.enabled = value == 1L
            }
            // Like the cue time and cluster time below, the block duration passes through
            // scaleTime, which uses the timeScale set by element 2807729.
            155 -> mkv.blockDurationUs = mkv.scaleTime(value)
            159 -> {
                mkv.ensureTrack(id)
                mkv.track.channelCount = value.toInt()
            }
            176 -> {
                mkv.ensureTrack(id)
                mkv.track.pixelWidth = value.toInt()
            }
            179 -> {
                mkv.ensureCueElement(id)
                mkv.cueTimesUs.add(mkv.scaleTime(value))
            }
            186 -> {
                mkv.ensureTrack(id)
                mkv.track.pixelHeight = value.toInt()
            }
            215 -> {
                mkv.ensureTrack(id)
                mkv.track.number = value.toInt()
            }
            231 -> mkv.clusterTimeUs = mkv.scaleTime(value)
            238 -> mkv.blockAddId = value.toInt()
            // Only the first cluster position inside a cue point is recorded; element 187 clears
            // cuePointAdded when the next cue point starts.
            241 -> if (!mkv.cuePointAdded) {
                mkv.ensureCueElement(id)
                mkv.cueClusterPositions.add(value)
                mkv.cuePointAdded = true
            }
            251 -> mkv.blockSimple = true
            16871 -> {
                mkv.ensureTrack(id)
                mkv.track.blockAddIdType = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ParserException.createForMalformedContainer("ContentCompAlgo $value not supported", null)
            }
            17029 -> if (value < 1L || value > 2L) {
                throw ParserException.createForMalformedContainer("DocTypeReadVersion $value not supported", null)
            }
            17143 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("EBMLReadVersion $value not supported", null)
            }
            18401 -> if (value != 5L) {
                throw ParserException.createForMalformedContainer("ContentEncAlgo $value not supported", null)
            }
            18408 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("AESSettingsCipherMode $value not supported", null)
            }
            // The stored position is relative to the segment, so it is made absolute by adding
            // segmentPosition. For example, 4096 in a segment starting at 40 gives 4136.
            21420 -> mkv.pendingPosition = value + mkv.segmentPosition
            21432 -> {
                mkv.ensureTrack(id)
                // Stream values 0, 1, 3 and 15 map to stereo modes 0, 2, 1 and 3. Any other value
                // leaves the -1 default set when the track began.
                when (value.toInt()) {
                    0 -> mkv.track.stereoMode = 0
                    1 -> mkv.track.stereoMode = 2
                    3 -> mkv.track.stereoMode = 1
                    15 -> mkv.track.stereoMode = 3
                }
            }
            21680 -> {
                mkv.ensureTrack(id)
                mkv.track.displayWidth = value.toInt()
            }
            21682 -> {
                mkv.ensureTrack(id)
                mkv.track.displayUnit = value.toInt()
            }
            21690 -> {
                mkv.ensureTrack(id)
                mkv.track.displayHeight = value.toInt()
            }
            21930 -> {
                mkv.ensureTrack(id)
                mkv.track.forced = value == 1L
            }
            21938 -> {
                mkv.ensureTrack(id)
                val track = mkv.track
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
            }
            21998 -> {
                mkv.ensureTrack(id)
                mkv.track.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                mkv.ensureTrack(id)
                mkv.track.codecDelayNs = value
            }
            22203 -> {
                mkv.ensureTrack(id)
                mkv.track.seekPreRollNs = value
            }
            25188 -> {
                mkv.ensureTrack(id)
                mkv.track.audioBitDepth = value.toInt()
            }
            30114 -> mkv.discardPaddingNs = value
            30321 -> {
                mkv.ensureTrack(id)
                // Projection values 0 to 3 are copied as they are; any other value keeps the -1
                // default.
                when (value.toInt()) {
                    0 -> mkv.track.projectionType = 0
                    1 -> mkv.track.projectionType = 1
                    2 -> mkv.track.projectionType = 2
                    3 -> mkv.track.projectionType = 3
                }
            }
            2352003 -> {
                mkv.ensureTrack(id)
                mkv.track.defaultDuration = value.toInt()
            }
            2807729 -> mkv.timeScale = value
            21945 -> {
                mkv.ensureTrack(id)
                when (value.toInt()) {
                    // The two range values swap on the way in, 1 becoming 2 and 2 becoming 1, and
                    // other values keep the -1 default.
                    1 -> mkv.track.colorRange = 2
                    2 -> mkv.track.colorRange = 1
                }
            }
            21946 -> {
                mkv.ensureTrack(id)
                val transfer = ColorMapping.toColorTransfer(value.toInt())
                // A result of -1 from ColorMapping means the value had no mapping, so the track
                // keeps its earlier transfer.
                if (transfer != -1) {
                    mkv.track.colorTransfer = transfer
                }
            }
            21947 -> {
                mkv.ensureTrack(id)
                mkv.track.hasColorInfo = true
                val colorSpace = ColorMapping.toColorSpace(value.toInt())
                if (colorSpace != -1) {
                    mkv.track.colorSpace = colorSpace
                }
            }
            21948 -> {
                mkv.ensureTrack(id)
                mkv.track.maxContentLuminance = value.toInt()
            }
            21949 -> {
                mkv.ensureTrack(id)
                mkv.track.maxFrameAverageLuminance = value.toInt()
            }
        }
    }

    /**
     * For kind 17 the color is resolved in order: the owner's own slot value, then a SlotOverride
     * found through NodeLocals, then the primary ColorPalette. Any other kind returns the raw
     * value of target as a SlotValue.
     */
    fun colorValue(): Long {
        when (kind) {
            17 -> {
                val owner = target as SlotOwner
                var value = (owner.slot.value as SlotValue).rawValue
                // 16 marks a value that is not set
                if (value == 16L) {
                    // An override that is missing, or is itself 16, falls through to the palette.
                    // So an unset slot under an unset override still ends up with the primary
                    // color.
                    val override = NodeLocals.currentValueOf(owner, SlotOverrideKey.key) as SlotOverride?
                    if (override != null) {
                        value = override.value
                        if (value != 16L) {
                            return value
                        }
                    }
                    value = (NodeLocals.currentValueOf(owner, SlotKeys.primary) as ColorPalette).value
                }
                return value
            }
            else -> return (target as SlotValue).rawValue
        }
    }

    /** Stores [value] under [key], boxing primitive arrays; other types are rejected. */
    fun putValue(value: Any?, key: String) {
        // A null value is stored as an explicit null entry, so the key exists afterwards.
        val values = target as HashMap<String, Any?>
        if (value == null) {
            values[key] = null
        } else {
            val type: Class<*> = value.javaClass
            // Boxed primitives, String and arrays of those boxed types are stored unchanged;
            // primitive arrays are converted to boxed arrays below. For example, an IntArray of 1
            // and 2 is stored as an Array<Int?> of 1 and 2.
            if (type == Boolean::class.javaObjectType || type == Byte::class.javaObjectType ||
                type == Int::class.javaObjectType || type == Long::class.javaObjectType ||
                type == Float::class.javaObjectType || type == Double::class.javaObjectType ||
                type == String::class.java || type == Array<Boolean>::class.java ||
                type == Array<Byte>::class.java || type == Array<Int>::class.java ||
                type == Array<Long>::class.java || type == Array<Float>::class.java ||
                type == Array<Double>::class.java || type == Array<String>::class.java
            ) {
                values[key] = value
            } else if (type == BooleanArray::class.java) {
                val source = value as BooleanArray
                val boxed = arrayOfNulls<Boolean>(source.size)
                for (i in source.indices) {
                    boxed[i] = source[i]
                }
                values[key] = boxed
            } else if (type == ByteArray::class.java) {
                val source = value as ByteArray
                val boxed = arrayOfNulls<Byte>(source.size)
                for (i in source.indices) {
                    boxed[i] = source[i]
                }
                values[key] = boxed
            } else if (type == IntArray::class.java) {
                val source = value as IntArray
                val boxed = arrayOfNulls<Int>(source.size)
                for (i in source.indices) {
                    boxed[i] = source[i]
                }
                values[key] = boxed
            } else if (type == LongArray::class.java) {
                val source = value as LongArray
                val boxed = arrayOfNulls<Long>(source.size)
                for (i in source.indices) {
                    boxed[i] = source[i]
                }
                values[key] = boxed
            } else if (type == FloatArray::class.java) {
                val source = value as FloatArray
                val boxed = arrayOfNulls<Float>(source.size)
                for (i in source.indices) {
                    boxed[i] = source[i]
                }
                values[key] = boxed
            } else {
                // Anything not matched above, a List for example, is rejected with the key and
                // class named in the message.
                if (type != DoubleArray::class.java) {
                    throw IllegalArgumentException("Key $key has invalid type $type")
                }
                val source = value as DoubleArray
                val boxed = arrayOfNulls<Double>(source.size)
                for (i in source.indices) {
                    boxed[i] = source[i]
                }
                values[key] = boxed
            }
        }
    }

    /**
     * Every key has to be a String. An entry with another key type, or with a rejected value,
     * stops the loop partway and leaves the entries already copied in place.
     */
    fun putAll(values: HashMap<*, *>) {
        for (entry in values.entries) {
            val key = entry.key as String
            putValue(entry.value, key)
        }
    }

    fun remove(key: Any, scope: Any): Boolean {
        val map = target as MutableScatterMap<Any, Any>
        // Returns true only when scope was actually present. When removing it empties a set, the
        // key is dropped as well.
        val value = map[key] ?: return false
        if (value is MutableScatterSet<*>) {
            val set = value as MutableScatterSet<Any>
            val removed = set.remove(scope)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (value == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    /** Removes [scope] from every key; keys left without scopes are dropped. */
    fun removeScope(scope: Any) {
        val map = target as MutableScatterMap<Any, Any>
        map.removeIf { _, value ->
            if (value is MutableScatterSet<*>) {
                val set = value as MutableScatterSet<Any>
                set.remove(scope)
                set.isEmpty()
            } else {
                value === scope
            }
        }
    }

    /** Size in bytes of the file at [url], as its server announces it; -1 when it does not. */
    suspend fun size(url: String): Long = getResponsePromise(this, url) as Long

    /**
     * Gives the same result as size(url).
     */
    suspend fun runSuspendedRequest(url: String): Long = size(url)

    // The download sheet's size loaders: each writes the byte size of one quality's file into its state.

    suspend fun videoSize2160Loader(video: VKApiVideo, sizeOut: MutableLongState) =
        coroutineScope { VideoSize2160Loader(this@TaggedSlot, video, sizeOut).invoke(this) }

    /**
     * These VideoItem overloads need the quality's URL to be present; a null URL fails at the
     * non-null assertion before any request is made.
     */
    suspend fun videoSize2160Loader(video: VideoItem, sizeOut: MutableLongState) {
        sizeOut.longValue = size(video.url2160!!)
    }

    suspend fun videoSize1440Loader(video: VKApiVideo, sizeOut: MutableLongState) =
        coroutineScope { VideoSize1440Loader(this@TaggedSlot, video, sizeOut).invoke(this) }

    suspend fun videoSize1440Loader(video: VideoItem, sizeOut: MutableLongState) {
        sizeOut.longValue = size(video.url1440!!)
    }

    suspend fun videoSize1080Loader(video: VKApiVideo, sizeOut: MutableLongState) =
        coroutineScope { VideoSize1080Loader(this@TaggedSlot, video, sizeOut).invoke(this) }

    suspend fun videoSize1080Loader(video: VideoItem, sizeOut: MutableLongState) {
        sizeOut.longValue = size(video.url1080!!)
    }

    suspend fun videoSize720Loader(video: VKApiVideo, sizeOut: MutableLongState) =
        coroutineScope { VideoSize720Loader(this@TaggedSlot, video, sizeOut).invoke(this) }

    suspend fun videoSize720Loader(video: VideoItem, sizeOut: MutableLongState) {
        sizeOut.longValue = size(video.url720!!)
    }

    suspend fun videoSize480Loader(video: VKApiVideo, sizeOut: MutableLongState) =
        coroutineScope { VideoSize480Loader(this@TaggedSlot, video, sizeOut).invoke(this) }

    suspend fun videoSize480Loader(video: VideoItem, sizeOut: MutableLongState) {
        sizeOut.longValue = size(video.url480!!)
    }

    suspend fun videoSize360Loader(video: VKApiVideo, sizeOut: MutableLongState) =
        coroutineScope { VideoSize360Loader(this@TaggedSlot, video, sizeOut).invoke(this) }

    suspend fun videoSize360Loader(video: VideoItem, sizeOut: MutableLongState) {
        sizeOut.longValue = size(video.url360!!)
    }

    suspend fun videoSize240Loader(video: VKApiVideo, sizeOut: MutableLongState) =
        coroutineScope { VideoSize240Loader(this@TaggedSlot, video, sizeOut).invoke(this) }

    suspend fun videoSize240Loader(video: VideoItem, sizeOut: MutableLongState) {
        sizeOut.longValue = size(video.url240!!)
    }

    suspend fun videoSize144Loader(video: VKApiVideo, sizeOut: MutableLongState) =
        coroutineScope { VideoSize144Loader(this@TaggedSlot, video, sizeOut).invoke(this) }

    suspend fun videoSize144Loader(video: VideoItem, sizeOut: MutableLongState) {
        sizeOut.longValue = size(video.url144!!)
    }

    /**
     * Starts a LoadJob for the id on the download manager's scope and returns without waiting.
     * runRefreshJob below does the same with a RefreshJob.
     */
    fun runLoadJob(id: Int) {
        val manager = target as DownloadManager
        Coroutines.launch(manager.scope as DownloadScope, null, null, LoadJob(manager, id, null), 3)
    }

    fun runRefreshJob(id: Int) {
        val manager = target as DownloadManager
        Coroutines.launch(manager.scope as DownloadScope, null, null, RefreshJob(manager, id, null), 3)
    }

    /** Handles the start of a master EBML element of a Matroska stream. */
    fun startMasterElement(
        contentPosition: Long,
        contentSize: Long,
        id: Int,
    ) {
        val mkv = target as MatroskaReader
        // Fails at once if the reader has no output format yet, before any element is handled.
        Checks.checkNotNull(mkv.format)
        when (id) {
            160 -> {
                mkv.blockSimple = false
                mkv.discardPaddingNs = 0L
            }

            174 -> {
                // A new track starts with defaults: -1 marks a field that has not been read, along
                // with 1000 and 200 for the two luminance limits, one channel, 8000 as the sample
                // rate, and "eng" as the language. Later integer and binary elements then
                // overwrite these one by one through ensureTrack.
                val track = TrackInfo()
                track.pixelWidth = -1
                track.pixelHeight = -1
                track.bitsPerChannel = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.enabled = true
                track.language = "eng"
                mkv.track = track
            }

            187 -> mkv.cuePointAdded = false

            19899 -> {
                mkv.pendingInt = -1
                mkv.pendingPosition = -1L
            }

            20533 -> {
                mkv.ensureTrack(id)
                mkv.track.hasContentEncryption = true
            }

            21968 -> {
                mkv.ensureTrack(id)
                mkv.track.hasColorInfo = true
            }

            408125543 -> {
                val segmentPosition = mkv.segmentPosition
                // A second segment is accepted only when it starts at the same content position as
                // the first one recorded.
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw ParserException.createForMalformedContainer("Multiple Segment elements not supported", null)
                }
                mkv.segmentPosition = contentPosition
                mkv.segmentSize = contentSize
            }

            475249515 -> {
                // Each new cues element starts with empty time and position lists, which elements
                // 179 and 241 then fill.
                mkv.cueTimesUs = androidx.media3.common.util.LongArray()
                mkv.cueClusterPositions = androidx.media3.common.util.LongArray()
            }

            // The seek map is set up only once. When cue seeking is on and the cue position is
            // known, the reader is flagged to seek for the cues; otherwise an unseekable map with
            // the current duration is sent straight away.
            524531317 -> if (!mkv.seekMapSent) {
                if (mkv.cuesSeekEnabled && mkv.cuesPosition != -1L) {
                    mkv.seekForCues = true
                } else {
                    mkv.format.seekMap(Unseekable(mkv.durationUs))
                    mkv.seekMapSent = true
                }
            }
        }
    }

    companion object {
        /**
         * Both shared instances are volatile, so an assignment from one thread is seen by readers
         * on others.
         */
        @JvmField
        @Volatile
        var instance: TaggedSlot? = null

        @JvmField
        @Volatile
        var backupInstance: TaggedSlot? = null

        /**
         * Starts a download through startDownload with an empty header map and discards the
         * returned task id.
         */
        @JvmStatic
        fun download(
            slot: TaggedSlot,
            url: String,
            path: String,
            fileName: String,
            tag: String,
            metaData: String,
            ids: String,
        ) {
            slot.startDownload(url, path, fileName, tag, metaData, ids, HashMap<Any, Any>())
        }

        /**
         * Runs a RequestBlock for the URL on the IO dispatcher with an empty header map and
         * returns its result. size casts that result to Long.
         */
        @JvmStatic
        suspend fun getResponsePromise(slot: TaggedSlot, url: String): Any? {
            val headers = HashMap<Any, Any>()
            return Coroutines.withContext(Dispatchers.IO, RequestBlock(url, headers, null))
        }
    }
}
