package mosaic

import com.vk.sdk.api.model.b_2

/**
 * The solver's rows turned into pixel positions: each row gets the height at which its photos, at their own
 * ratios and with `gap` between them, fill `width`; rows are stacked with `gap` between them.
 */
class PhotoGrid(rows: Array<IntArray?>, photos: List<b_2>, width: Int, gap: Int) {
    private val positions = arrayOfNulls<PhotoPosition>(photos.size)

    init {
        var top = 0
        for (row in rows) {
            // A row ends at its first -1.
            val items = row?.takeWhile { it != -1 } ?: continue
            if (items.isEmpty()) continue
            val ratioSum = items.sumOf { photos[it].b().toDouble() / photos[it].a() }
            val height = ((width - gap * (items.size - 1)) / ratioSum).toInt()
            var left = 0
            for ((k, index) in items.withIndex()) {
                val photo = photos[index]
                // The last photo takes what is left, so rounding leaves no strip at the right edge.
                val photoWidth = if (k == items.size - 1) width - left else (photo.b().toDouble() / photo.a() * height).toInt()
                positions[index] = PhotoPosition(photoWidth, height, left, top)
                left += photoWidth + gap
            }
            top += height + gap
        }
    }

    fun positionAt(i: Int): PhotoPosition = positions[i]!!
}
