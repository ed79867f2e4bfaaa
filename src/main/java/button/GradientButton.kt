/*
 * A pill-shaped button filled with a left-to-right gradient of colors (pink to purple unless the
 * caller passes its own), its text centred in textColor at fontSize/fontWeight (or the caller's
 * content in its place), at least 32dp high with 12dp either side of the text; a tap runs onClick.
 */
package button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = Color.White,
    onClick: () -> Unit,
    colors: List<Color> = listOf(Color(0xFFEB52FF), Color(0xFF7F3DFF)),
    fontSize: TextUnit = 15.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    content: (@Composable () -> Unit)? = null
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(percent = 50))
            .background(Brush.horizontalGradient(colors))
            .clickable(onClick = onClick)
            .heightIn(min = 32.dp)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        if (content != null) content()
        else Text(text = text, color = textColor, fontSize = fontSize, fontWeight = fontWeight, maxLines = 1)
    }
}
