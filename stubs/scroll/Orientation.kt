// Invented name for foundation's gestures.Orientation.
package scroll

typealias Orientation = androidx.compose.foundation.gestures.Orientation
