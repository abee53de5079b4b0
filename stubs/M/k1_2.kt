// R8 name of material3's SheetState.
@file:Suppress("ClassName")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package M

typealias k1_2 = androidx.compose.material3.SheetState
