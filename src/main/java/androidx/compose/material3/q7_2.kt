/*
 * The text helper the app's hand-written composables call with an explicit composer: Text shows a
 * plain text with its size, colour, weight, alignment, line limits and style. A bit of the defaults
 * mask marks an argument its caller left at the default, as the compiled composables count them
 * (modifier 2, colour 4, font size 8, ... style 0x10000). Colours and text sizes come either as
 * the library's values or as their packed longs.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import androidx.compose.ui.unit.TextUnitType

object q7_2 {
    @JvmStatic
    fun Text(text: String?, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
          fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: TextAlign?,
          lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
          changed1: Int, defaults: Int) {
        show(composer) {
            androidx.compose.material3.Text(
                text ?: "", modifierOf(modifier, defaults), colorOf(color, defaults and 4), unitOf(fontSize, defaults and 8),
                fontStyle.takeIf { defaults and 0x10 == 0 }, fontWeight.takeIf { defaults and 0x20 == 0 },
                fontFamily.takeIf { defaults and 0x40 == 0 }, unitOf(letterSpacing, defaults and 0x80),
                textDecoration.takeIf { defaults and 0x100 == 0 }, textAlign.takeIf { defaults and 0x200 == 0 },
                unitOf(lineHeight, defaults and 0x400), overflowOf(overflow, defaults and 0x800),
                defaults and 0x1000 != 0 || softWrap, if (defaults and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                if (defaults and 0x4000 != 0) 1 else minLines, onTextLayout.takeIf { defaults and 0x8000 == 0 },
                if (defaults and 0x10000 != 0 || style == null) LocalTextStyle.current else style,
            )
        }
    }

    /** Runs content in the composition of the composer the caller holds. */
    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun modifierOf(modifier: Modifier?, defaults: Int): Modifier =
        if (defaults and 2 != 0 || modifier == null) Modifier else modifier

    private fun colorOf(color: Any?, unset: Int): Color = when {
        unset != 0 -> Color.Unspecified
        color is Color -> color
        color is Long -> Color(color.toULong())
        else -> Color.Unspecified
    }

    /** A text unit from the library's value or its packed long (type in bits 32-39, value in the low 32). */
    private fun unitOf(unit: Any?, unset: Int): TextUnit = when {
        unset != 0 -> TextUnit.Unspecified
        unit is TextUnit -> unit
        unit is Long -> when (unit and 0xFF00000000L) {
            0x100000000L -> TextUnit(Float.fromBits(unit.toInt()), TextUnitType.Sp)
            0x200000000L -> TextUnit(Float.fromBits(unit.toInt()), TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
        else -> TextUnit.Unspecified
    }

    private fun overflowOf(overflow: Int, unset: Int): TextOverflow = when (if (unset != 0) 1 else overflow) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
