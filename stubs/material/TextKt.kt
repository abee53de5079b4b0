// Invented name for material3's TextKt (= M.r1_2): text(...) is Text(String) with the same 21 arguments, the
// value classes given either raw (Color / TextUnit as Long, TextOverflow as Int) or boxed.
package material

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

object TextKt {
    /**
     * changed and changed1 are never read here, whereas material3's compiled Text takes them as
     * the change masks it uses to skip recomposition.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = compose.call(composer) {
        Text(
            text,
            if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            if (default.isDefault(2)) Color.Unspecified else color(color),
            if (default.isDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
            if (default.isDefault(4)) null else fontStyle as FontStyle?,
            if (default.isDefault(5)) null else fontWeight,
            if (default.isDefault(6)) null else fontFamily,
            if (default.isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            if (default.isDefault(8)) null else textDecoration,
            if (default.isDefault(9)) null else textAlign as TextAlign?,
            if (default.isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
            if (default.isDefault(11)) TextOverflow.Clip else overflow as? TextOverflow ?: compose.textOverflow((overflow as Number).toInt()),
            if (default.isDefault(12)) true else softWrap,
            if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
            if (default.isDefault(14)) 1 else minLines,
            if (default.isDefault(15)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
            if (default.isDefault(16)) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }

    private fun color(value: Any?): Color = value as? Color ?: Color((value as Number).toLong().toULong())

    private fun textUnit(value: Any?): TextUnit = value as? TextUnit ?: compose.textUnit((value as Number).toLong())
}
