package mosaic

/**
 * The mosaic solver's best arrangement so far: `rows` holds photo indices per row (-1 marks an empty slot) and
 * `score` its largest deviation of a row's width sum from the mean; lower is better.
 */
open class BestLayout {
    var score: Float = 0f
    var rows: Array<IntArray>? = null
}
