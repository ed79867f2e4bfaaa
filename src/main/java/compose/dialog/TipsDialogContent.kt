/*
 * The common tip dialog card (TipsDialog and the live-event start tips): a white rounded card 30 dp
 * in from the screen sides with an optional bold centred title, an optional grey message and a row
 * of an outlined negative button and a gradient positive button, each shown only when its text is
 * given. Two buttons share the full width with a 12-unit gap; a single one sits in a 200-unit row.
 * Button heights and the gap scale with the screen width (375 dp design).
 */
package compose.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.GradientButton

@Composable
fun TipsDialogContent(
    title: String?,
    message: String?,
    negativeText: String?,
    positiveText: String?,
    onNegative: () -> Unit,
    onPositive: () -> Unit
) {
    val scale = LocalConfiguration.current.screenWidthDp / 375f
    Column(
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (title != null) {
            // With a title and no message, a 20-unit spacer goes above the title.
            if (message == null) Spacer(Modifier.height(20.dp))
            Text(
                title, modifier = Modifier.fillMaxWidth(), color = Color(0xFF333333), fontSize = 15.sp,
                fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
        }
        if (message != null) {
            Text(message, color = Color(0xFF666666), fontSize = 13.sp)
        }
        // 16 above the buttons after a message, 30 without one.
        Spacer(Modifier.height(if (message != null) 16.dp else 30.dp))
        Row(if (negativeText != null && positiveText != null) Modifier.fillMaxWidth() else Modifier.width(200.dp)) {
            if (negativeText != null) {
                val shape = RoundedCornerShape(percent = 50)
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height((46 * scale).dp)
                        .clip(shape)
                        .border(1.dp, Color(0xFFB0B0B0), shape)
                        .clickable(onClick = onNegative),
                    contentAlignment = Alignment.Center
                ) {
                    Text(negativeText, color = Color(0xFF999999), fontSize = 15.sp, maxLines = 1)
                }
            }
            if (negativeText != null && positiveText != null) Spacer(Modifier.width((12 * scale).dp))
            if (positiveText != null) {
                GradientButton(
                    modifier = Modifier.weight(1f).height((46 * scale).dp),
                    text = positiveText,
                    onClick = onPositive
                )
            }
        }
    }
}
