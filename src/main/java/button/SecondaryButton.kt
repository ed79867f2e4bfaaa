/*
 * The second (cancel / other) action beside a PrimaryButton: a light grey pill with centred text
 * in textColor (dark grey unless the caller passes its own), drawn as a SolidButton; a tap runs onClick.
 */
package button

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = Color(0xFF666666),
    fontSize: TextUnit = 15.sp
) {
    SolidButton(text = text, onClick = onClick, modifier = modifier, color = Color(0xFFF2F2F2)) {
        Text(text = text, color = textColor, fontSize = fontSize, fontWeight = FontWeight.Medium, maxLines = 1)
    }
}
