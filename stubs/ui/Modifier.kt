// Invented name of androidx.compose.ui.Modifier (the same as c0.o_2); `Modifier` alone is the empty Modifier.
package ui

typealias Modifier = androidx.compose.ui.Modifier
