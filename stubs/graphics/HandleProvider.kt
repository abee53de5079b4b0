// Stand-in for foundation's internal selection-handle factory (R8 merged its role into app.media2.TaggedSlot):
// createHandle(size, direction, density) makes the handle for a packed size.
package graphics

import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.style.ResolvedTextDirection
interface HandleProvider {
    fun createHandle(size: Long, direction: ResolvedTextDirection, density: Density): SelectionHandle
}
