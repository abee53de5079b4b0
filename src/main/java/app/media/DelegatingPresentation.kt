/*
 * Presents a MeasureResult that forwards alignment lines, width, height, child placement and the
 * callback to `target`, so its size and placement are exactly those of the wrapped result.
 * Alongside it the object carries stream and layout values fixed at construction, with `codecs`,
 * `hasVideo` and `audioProfile` left mutable.
 */
package app.media

import callbacks.BooleanCallback
import layout.MeasureResult
import androidx.compose.foundation.gestures.Orientation
class DelegatingPresentation(
    @JvmField val config: StreamConfig,
    @JvmField var codecs: Int,
    @JvmField var hasVideo: Boolean,
    @JvmField var audioProfile: Float,
    @JvmField val target: MeasureResult,
    @JvmField val segmentDurationMs: Boolean,
    @JvmField val usesTemplate: BooleanCallback,
    @JvmField val dataPresentationTimesUs: List<*>,
    @JvmField val periodCount: Int,
    @JvmField val startOfAvailabilityUs: Int,
    @JvmField val isEndOfDvrWindow: Int,
    @JvmField val accessTimeUs: Orientation,
    @JvmField val tagsCount: Int,
    @JvmField val sampleCount: Int,
) : MeasureResult {
    override fun alignmentLines(): Map<*, *> = target.alignmentLines()
    override val width: Int get() = target.width
    override val height: Int get() = target.height
    override fun placeChildren() = target.placeChildren()
    override fun callback(): BooleanCallback = target.callback()
}
