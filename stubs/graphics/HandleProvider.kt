// Stand-in for foundation's internal selection-handle factory (R8 merged its role into app.media2.TaggedSlot):
// createHandle(size, direction, density) makes the handle for a packed size.
package graphics

import unit.HandleConfig
import unit.ToggleCallback

interface HandleProvider {
    fun createHandle(size: Long, direction: ToggleCallback, density: HandleConfig): SelectionHandle
}
