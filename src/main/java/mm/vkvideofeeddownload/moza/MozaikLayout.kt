/*
 * Lays out photos as a mosaic inside a RelativeLayout, where child i shows photos[i]. A single
 * photo is scaled to fill the width, capped at maxHeight. Two or more go through computeLayout,
 * which builds a starting row partition, lets MixedHelper search partitions scored by
 * resizeCallback into a Criterion, and wraps the best one in a PhotoGrid. onMeasure and onLayout
 * build that grid lazily, and each photo keeps the position it is given so later passes reuse it.
 */
package mm.vkvideofeeddownload.moza

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.RelativeLayout
import callbacks.ResizeCallback
import com.vk.sdk.api.model.b_2
import mm.vkvideofeeddownload.R
import app.media.MixedHelper
import mosaic.PhotoGrid
import utils.Criterion

class MozaikLayout : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.MozaikLayout, 0, 0
        )

        try {
            // The context is cast to Activity, so inflating this view with any other context
            // throws ClassCastException.
            val display = (context as Activity).getWindowManager().getDefaultDisplay()
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)

            // maxHeight defaults to the display height. spacing defaults to 1dp in pixels, for example
            // 3 px at density 3.0.
            this.maxHeight = array.getDimensionPixelSize(R.styleable.MozaikLayout_maxHeight, metrics.heightPixels)
            // Falls back to R.dimen.pref_image_size and truncates the value to whole pixels.
            this.targetRowHeight = array.getDimension(R.styleable.MozaikLayout_targetRowHeight, context.getResources().getDimension(R.dimen.pref_image_size))
                .toInt()
            this.spacing = array.getDimensionPixelSize(
                R.styleable.MozaikLayout_spacing, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1.0f, getContext().getResources().getDisplayMetrics()
                ).toInt()
            )
        } finally {
            // Runs in finally, so the typed array is recycled even if the cast or the lookups
            // throw.
            array.recycle()
        }
    }

    @JvmField
    var photos: List<b_2> = ArrayList<b_2>()
    /**
     * Null means the grid must be rebuilt on the next measure or layout pass.
     */
    var layout: PhotoGrid? = null
    val spacing: Int
    val maxHeight: Int
    val targetRowHeight: Int

    /**
     * Dropping the grid makes the next onMeasure or onLayout call computeLayout with the new list.
     */
    fun setPhotos(photos: List<b_2>) {
        this.photos = photos
        this.layout = null
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val targetWidth = MeasureSpec.getSize(widthMeasureSpec)


        // Child i is assumed to exist for each photo index, so the view needs at least as many
        // children as photos.
        when (photos.size) {
            1 -> {
                val p = photos.get(0)
                val child = getChildAt(0)
                val childParams = child.getLayoutParams() as LayoutParams
                fitPhotoSize(p, childParams, targetWidth)
                child.measure(childParams.width, childParams.height)
            }
            else -> {
                // The grid is built once for the width given by the measure spec and kept until
                // setPhotos clears it.
                if (this.layout == null) {
                    computeLayout(targetWidth)
                }

                for (i in 0..photos.size - 1) {
                    val p = photos.get(i)
                    val child = getChildAt(i)
                    // GONE children get no position and keep their old params.
                    if (child.getVisibility() == GONE) {
                        continue
                    }

                    // The position is taken from the grid only once per photo, and later passes
                    // reuse the stored value.
                    if (p.c == null) {
                        p.c = layout!!.positionAt(i)
                    }

                    val position = p.c
                    val params = child.getLayoutParams() as LayoutParams
                    params.width = position.b
                    params.height = position.c
                    params.topMargin = position.e
                    params.leftMargin = position.d
                    child.measure(p.c.b, p.c.c)
                }
            }
        }

        // The second super call measures again with the child params just set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun getDensity(): Float {
        return getResources().getDisplayMetrics().density
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        when (photos.size) {
            1 -> {
                val p = photos.get(0)
                val child = getChildAt(0)
                val params: LayoutParams = child.getLayoutParams() as LayoutParams
                // Uses the width already measured for this view rather than a measure spec.
                fitPhotoSize(p, params, getWidth())
                child.layout(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
            }
            else -> {
                if (this.layout == null) {
                    computeLayout(getWidth())
                }

                for (i in 0..photos.size - 1) {
                    val p = photos.get(i)
                    val child = getChildAt(i)
                    if (child.getVisibility() == GONE) {
                        continue
                    }

                    if (p.c == null) {
                        p.c = layout!!.positionAt(i)
                    }
                    val params = child.getLayoutParams() as LayoutParams
                    val position = p.c
                    params.width = position.b
                    params.height = position.c
                    params.topMargin = position.e
                    params.leftMargin = position.d
                    child.layout(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
                }
            }
        }

        super.onLayout(changed, l, t, r, b)
    }

    /**
     * For example, with a ratio p.b()/p.a() of 1.5 and maxWidth 1080, the height is 720. If
     * maxHeight is 600, the height becomes 600 and the width 900.
     */
    fun fitPhotoSize(p: b_2, params: LayoutParams, maxWidth: Int) {
        val ratio = p.b().toDouble() / p.a()
        var height = (maxWidth / ratio).toInt()
        var width = maxWidth

        if (maxHeight < height) {
            width = (maxHeight * ratio).toInt()
            height = maxHeight
        }

        params.height = height
        params.width = width
    }

    /**
     * Estimates a row count, seeds a partition of photo indices into rows, runs the MixedHelper
     * search and stores the winning partition as a PhotoGrid.
     */
    fun computeLayout(targetWidth: Int) {
        var rowCount = 0

        // The target row height is converted from pixels to dp.
        val targetRowHeightInDp = (targetRowHeight / getDensity()).toInt()

        for (p in photos) {
            // The running sum is truncated to Int after each photo. For example, at density 3 a
            // targetRowHeight of 300 px is 100 dp, so three photos of ratio 1.5 add up to 450.
            rowCount = (p.b().toFloat() / p.a() * targetRowHeightInDp + rowCount).toInt()
        }

        // The sum is divided by the target width in dp and rounded. It becomes the row count,
        // forced to at least 1 so choices is never empty (a zero width gives no count).
        rowCount = Math.round(rowCount.toDouble() / ((targetWidth - 0.5f) / getDensity()).toInt()).toInt()
        // For example, a width of 1080 px at density 3 gives 359 dp, and 450 / 359 rounds to 1
        // row.
        if (rowCount<=0){rowCount=1}

        val problem = MixedHelper(photos.size, resizeCallback)

        val criterion = Criterion()
        // Starting at Float.MAX_VALUE lets the first score replace it.
        criterion.minValue = Float.Companion.MAX_VALUE

        val choices: Array<IntArray?> = arrayOfNulls<IntArray>(rowCount)
        for (i in 0..<rowCount) {
            choices[i] = IntArray(problem.itemCount)
        }

        // Every slot is set to -1, the marker onResize uses to find where a row ends.
        for (i in choices.size - 1 downTo 0) {
            choices[i] = IntArray(problem.itemCount)
            for (j in 0..<problem.itemCount) {
                choices[i]!![j] = -1
            }
        }

        val items: Int = problem.itemCount
        val filled: Int = items - rowCount
        // The first filled + 1 items go in row 0 and each later item starts its own row. For
        // example, 5 items in 3 rows puts items 0–2 in row 0, item 3 in row 1 and item 4 in row 2.
        for (i in 0..<items) {
            val forward = i < filled + 1
            val r = if (forward) 0 else i - filled
            val c = if (forward) i else 0
            choices[r]!![c] = i
        }
        problem.evaluate(choices, criterion)
        problem.solve(choices, 0, criterion)
        // The best partition found by the search is read back from the criterion as the row table.
        val bestChoice = criterion.bestChoice as Array<IntArray?>
        this.layout = PhotoGrid(bestChoice, photos, targetWidth, spacing)
    }

    /**
     * Scores one candidate row for the search and holds the lowest score seen in
     * criterion.minValue.
     */
    val resizeCallback: ResizeCallback<IntArray?, LongArray?, Criterion?> = object : ResizeCallback<IntArray?, LongArray?, Criterion?> {
        override val layout: Any? get() = this@MozaikLayout

        override fun onResize(choice: IntArray?, size: LongArray?, criterion: Criterion?) {
            var batchSize: Int = 0

            // The row is read up to its first -1 slot, and the `!!` throws on a null row.
            while (batchSize < choice!!.size && choice[batchSize] != -1) {
                batchSize++
            }

            // Находим ширину на основе минимальной высоты

            for (i in 0..<batchSize) {
                val photo = photos.get(choice[i])
                val ratio = photo.b().toDouble() / photo.a()
                // Each photo's height comes from size[1] divided by its ratio, capped at
                // maxHeight.
                val photoHeight = Math.min(maxHeight, (size!![1] / ratio).toInt())
                val photoWidth = (ratio * photoHeight).toInt()
                // Widths are added onto whatever size[0] already holds. For example, size[1] = 300
                // with one photo of ratio 1.5 gives height 200 and adds 300.
                size[0] += photoWidth.toLong()
            }

            // Корректируем criterion
            val cmp = size!![1].toDouble() / size[0]
            // The first photo's ratio and the spacing set the reference. Continuing the example
            // with spacing 3: 300 / 1.5 / 3 ≈ 66.7, against a cmp of 300 / 300 = 1.0.
            val cmpIdeal = size[1].toDouble() / (photos.get(choice[0]).b().toFloat() / photos.get(choice[0]).a()) / spacing

            // minValue can only go down, so it ends as the smallest deviation over every row
            // passed in.
            criterion!!.minValue = Math.min(Math.abs(cmp - cmpIdeal), criterion!!.minValue.toDouble()).toFloat()
        }
    }
}
