package utils

import mosaic.BestLayout

/** The solver's result under the names MozaikLayout reads: minValue is the best score, bestChoice its rows. */
class Criterion : BestLayout() {
    var minValue: Float
        get() = score
        set(value) {
            score = value
        }

    val bestChoice: Array<IntArray>?
        get() = rows
}
