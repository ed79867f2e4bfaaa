/*
 * The app's eight shared text styles (the Kotlin copy of TextStyles.java, whose minified style
 * constructor Java cannot reach): each a colour, font size, normal weight, letter spacing and line
 * height. body, caption, small and tiny are the dark grey text; label and hint the light grey;
 * headline and footnote have colours of their own.
 */
package ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TextStyles {
    private fun style(color: Long, size: Int, letterSpacing: TextUnit, lineHeight: Int) = TextStyle(
        color = Color(color), fontSize = size.sp, fontWeight = FontWeight.Normal,
        letterSpacing = letterSpacing, lineHeight = lineHeight.sp
    )

    @JvmField val headline = style(4281216558L, 16, 0.sp, 19)
    @JvmField val body = style(4281545523L, 17, 0.5.sp, 20)
    @JvmField val caption = style(4281545523L, 14, 0.5.sp, 20)
    @JvmField val small = style(4281545523L, 12, 0.sp, 17)
    @JvmField val tiny = style(4281545523L, 10, 0.sp, 12)
    @JvmField val label = style(4288256665L, 12, 0.sp, 17)
    @JvmField val hint = style(4288256665L, 11, 0.sp, 16)
    @JvmField val footnote = style(4284900966L, 11, 0.sp, 16)
}
