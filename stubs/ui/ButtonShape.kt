// Misnamed androidx.activity.EdgeToEdge: enableEdgeToEdge.
package ui

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/**
 * Turns on edge-to-edge with default bar styles only; the library's enableEdgeToEdge also takes
 * custom status and navigation bar styles.
 */
object ButtonShape {
    @JvmStatic
    fun enableEdgeToEdge(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
