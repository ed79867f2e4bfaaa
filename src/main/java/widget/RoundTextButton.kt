/*
 * A pill-shaped outline button: a 1dp border and the centred one-line text both in color, on a
 * clear background (the room background bar's "send to TA"); a tap runs onClick.
 */
package widget

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun RoundTextButton(text: String, onClick: () -> Unit, modifier: Modifier, fontSize: TextUnit, color: Color) {
    val shape = RoundedCornerShape(percent = 50)
    Box(
        modifier = modifier.clip(shape).border(1.dp, color, shape).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = color, fontSize = fontSize, maxLines = 1)
    }
}
