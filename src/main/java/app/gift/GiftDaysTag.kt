/*
 * The gift cell's validity tag (for example "3d"): the text in white at 10 sp on a blue gradient
 * with 2-unit rounded corners, 30 to 50 units wide, padded 4 units across and 2 down; every size is
 * scaled to the screen width against a 375-unit design. It is the days-tag kind (1) of the merged
 * ui/full_notice/FullNoticeRefusedContent, moved here with its short compose calls written as the
 * library's own.
 */
package app.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import app.room.background.ComposeLambdaCache
import com.facebook.appevents.cloudbridge.d_2

@Composable
fun GiftDaysTag(text: String) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    fun scaled(value: Float) = ComposeLambdaCache.scaledDp(screenWidth, value, 375.0f)
    val brush = Brush.horizontalGradient(listOf(Color(0xFF245EFF), Color(0xFF4FCBFF)))
    Text(
        text,
        Modifier
            .background(brush, RoundedCornerShape(scaled(2f)))
            .widthIn(scaled(30f), scaled(50f))
            .padding(scaled(4f), scaled(2f)),
        color = Color.White,
        fontSize = d_2.scaledSp(10),
    )
}
