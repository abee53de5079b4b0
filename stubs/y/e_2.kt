// R8 name of foundation's Arrangement.HorizontalOrVertical (the type of Arrangement.Center).
@file:Suppress("ClassName")

package y

typealias e_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
