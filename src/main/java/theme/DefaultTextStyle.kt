/*
 * The plain body text style the events screens start from (their date line copies it with its
 * own size): dark grey, 14 sp, no extra font padding.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

val defaultTextStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 14.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)
