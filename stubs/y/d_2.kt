// R8 name of foundation's Arrangement.Vertical.
@file:Suppress("ClassName")

package y

typealias d_2 = androidx.compose.foundation.layout.Arrangement.Vertical
