package model

/** A `downloads` row; one class under the engine's name [downloads.LazyItem]. */
typealias LazyItem = downloads.LazyItem
