// R8 name of material3's TextKt: b(...) is Text(String).
@file:Suppress("ClassName")

package M

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import compose.isDefault

/**
 * A null modifier or style falls back to Modifier or LocalTextStyle.current here even when its
 * mask bit is clear, whereas material3's Text accepts neither as null.
 */
object r1_2 {
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Any?, changed: Int, changed1: Int,
        default: Int,
    ) = compose.call(composer) {
        Text(
            // Decompiled Kotlin callers cast their text to String?; Text takes a String, as the parameter did.
            text!!,
            if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            if (default.isDefault(2)) Color.Unspecified else Color(color.toULong()),
            if (default.isDefault(3)) TextUnit.Unspecified else compose.textUnit(fontSize),
            if (default.isDefault(4)) null else fontStyle,
            if (default.isDefault(5)) null else fontWeight,
            if (default.isDefault(6)) null else fontFamily,
            if (default.isDefault(7)) TextUnit.Unspecified else compose.textUnit(letterSpacing),
            if (default.isDefault(8)) null else textDecoration,
            if (default.isDefault(9)) null else textAlign,
            if (default.isDefault(10)) TextUnit.Unspecified else compose.textUnit(lineHeight),
            if (default.isDefault(11)) TextOverflow.Clip else compose.textOverflow(overflow),
            if (default.isDefault(12)) true else softWrap,
            if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
            if (default.isDefault(14)) 1 else minLines,
            if (default.isDefault(15)) null else onTextLayout,
            if (default.isDefault(16)) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }
}
