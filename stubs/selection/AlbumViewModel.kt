// Misnamed: foundation's text SelectionAdjustment.
package selection

typealias AlbumViewModel = androidx.compose.foundation.text.selection.SelectionAdjustment
