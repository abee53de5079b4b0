// R8 name of FontWeight.Companion: e is W500 (Medium), the weight of the app's menu and button labels.
@file:Suppress("ClassName")

package P0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField
    val e: FontWeight = FontWeight.W500
}
