/*
 * Builds one composable that stacks a user's circular avatar over a one-line nickname, reading the
 * screen width from the current configuration each time it composes. A null avatar or nickname
 * falls back to an empty string, so both elements are always laid out.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.facebook.appevents.cloudbridge.d_2
import com.pelridor.xchat_core.user.bean.MinUserInfo
import kotlin.reflect.w_2

// Draws the user's avatar with a gradient ring above their nickname.
// Sizes scale with the screen width against a 375dp wide layout.
@Composable
fun UserAvatarNameRow(modifier: Modifier, userInfo: MinUserInfo) {
    // Width is multiplied as an integer and then divided by a float, so fractions survive: on a
    // 360dp screen the top padding is 360 * 39 / 375 = 37.44dp and the bottom is 8.64dp.
    Column(
        modifier = modifier.padding(
            top = (LocalConfiguration.current.screenWidthDp * 39 / 375f).dp,
            bottom = (LocalConfiguration.current.screenWidthDp * 9 / 375f).dp,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clipping comes before the border, so the 1dp orange ring is drawn inside the same circle
        // as the image, which is 48dp across on a 375dp screen.
        AsyncImage(
            model = userInfo.avatar ?: "",
            contentDescription = "",
            modifier = Modifier
                .size((LocalConfiguration.current.screenWidthDp * 48 / 375f).dp)
                .clip(CircleShape)
                .border(
                    1.dp,
                    Brush.linearGradient(listOf(Color(0xFFFF9C00), Color(0xFFF56421))),
                    CircleShape,
                ),
        )
        // The nickname box has a fixed width (60dp at 375dp) and a single line, so a long nickname
        // is clipped instead of wrapping. The top padding sets the gap below the avatar.
        Text(
            text = userInfo.nick ?: "",
            modifier = w_2.k(
                currentComposer,
                Modifier
                    .width((LocalConfiguration.current.screenWidthDp * 60 / 375f).dp)
                    .padding(top = (LocalConfiguration.current.screenWidthDp * 12 / 375f).dp),
            ),
            color = Color(0xFF5B0C00),
            fontSize = d_2.t(currentComposer, 10),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
