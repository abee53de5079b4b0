// Invented names of Compose UI unit types: HandleConfig = Density (a selection handle's density), ToggleCallback =
// ResolvedTextDirection (a handle's direction), IntSize = IntSize.
package unit

typealias HandleConfig = androidx.compose.ui.unit.Density
typealias ToggleCallback = androidx.compose.ui.text.style.ResolvedTextDirection
