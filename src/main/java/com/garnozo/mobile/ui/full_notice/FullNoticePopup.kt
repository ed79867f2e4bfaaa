/*
 * Renders the notice banner. A stretched background holds an optional notice image on the left and
 * a right-aligned column on the right. The column stacks a countdown-and-close row, a one-line
 * message and an optional sender row with avatar, masked nickname and ID. FullNoticeCountdownText
 * counts down from 3 and calls onFinish when the count reaches zero. Every size is derived from
 * screenWidthDp relative to a 375dp width, so the layout scales proportionally across screens.
 */
package com.garnozo.mobile.ui.full_notice

import android.widget.TextView

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import app.compose.controls.m

import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.FullNoticeIMInfo
import com.pelridor.xchat_core.bean.FullNoticeInfo
import kotlinx.coroutines.delay
import org.slf4j.helpers.H
import ui.theme.TextStyles

@Composable
fun FullNoticeCountdownText(
    onFinish: () -> Unit,
) {
    // remember keeps the count across recompositions, so the count starts at 3 only when the
    // composable first enters the composition.
    val countdownState = remember { mutableIntStateOf(3) }
    // Keying the effect on the count restarts it after each decrement, which gives one tick per
    // second. The count goes 3, then 2 after about 1s, then 1, then 0 after about 3s, and onFinish
    // is called at that point.
    LaunchedEffect(countdownState.intValue) {
        delay(1000)
        countdownState.intValue = countdownState.intValue - 1

        if (countdownState.intValue <= 0) {
            onFinish()
        }
    }

    // The text disappears once the count reaches zero, so the user sees "3s", "2s" and "1s".
    if (countdownState.intValue > 0) {
        Text(
            text = countdownState.intValue.toString() + "s",
            color = Color.White,
            fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 11),
            maxLines = 1,
            style = TextStyles.caption,
        )
    }
}

// Sizes scale with the screen width against a 375dp design width.
@Composable
fun FullNoticePopup(
    notice: FullNoticeInfo.Notice?,
    info: FullNoticeIMInfo.FullNoticeUserInfo?,
    onFinish: () -> Unit,
) {
    // On a 360dp screen the top padding is 360*22/375 = 21.12dp and the box is 285.12dp by
    // 74.88dp. FillBounds stretches the background drawable to exactly that box.
    Box(
        modifier = Modifier
            .padding(top = (LocalConfiguration.current.screenWidthDp * 22 / 375f).dp)
            .size(
                (LocalConfiguration.current.screenWidthDp * 297 / 375f).dp,
                (LocalConfiguration.current.screenWidthDp * 78 / 375f).dp,
            )
            .paint(
                painterResource(R.drawable.bg_full_notice_show),
                contentScale = ContentScale.FillBounds,
            ),
    ) {
        // If notice or its noticeMes is null, the text is empty and the message line stays blank.
        val text = notice?.noticeMes ?: ""
        Row(
            modifier = Modifier
                .padding(
                    start = (LocalConfiguration.current.screenWidthDp * 9 / 375f).dp,
                    top = (LocalConfiguration.current.screenWidthDp * 9 / 375f).dp,
                    end = (LocalConfiguration.current.screenWidthDp * 16 / 375f).dp,
                    bottom = (LocalConfiguration.current.screenWidthDp * 9 / 375f).dp
                ),
        ) {
            val url = notice?.noticeUrl
            // The notice image and the spacer after it are added only for a non-empty URL. Without
            // them, the column takes the full row width.
            if (!url.isNullOrEmpty()) {
                Image(
                    painter = H(url, 0f, 0f, 0, null),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .width((LocalConfiguration.current.screenWidthDp * 54 / 375f).dp)
                        .height((LocalConfiguration.current.screenWidthDp * 61 / 375f).dp)
                        .clip(
                            RoundedCornerShape((LocalConfiguration.current.screenWidthDp * 8 / 375f).dp)
                        ),
                )
                Spacer(
                    modifier = Modifier
                        .width((LocalConfiguration.current.screenWidthDp * 8 / 375f).dp)
                )
            }
            // Alignment.End pushes the countdown-and-close row to the right edge. fillMaxWidth
            // lets the message use the remaining width.
            Column(
                horizontalAlignment = Alignment.End,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The modifier helper on this row receives a lambda that calls onFinish, and the
                // countdown also calls onFinish. Both paths lead to the same callback.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.m { onFinish() },
                ) {
                    FullNoticeCountdownText(
                        onFinish = { onFinish() },
                    )
                    Spacer(
                        modifier = Modifier
                            .width((LocalConfiguration.current.screenWidthDp * 4 / 375f).dp)
                    )
                    val icRes = R.mipmap.ic_full_notice_close
                    Image(
                        painter = painterResource(icRes),
                        contentDescription = "close",
                        modifier = Modifier
                            .size((LocalConfiguration.current.screenWidthDp * 16 / 375f).dp),
                    )
                }
                // Without a notice image, the text gets an inset on each side (16dp on a 375dp
                // screen). With an image it gets none, because the spacer already separates the
                // text from the picture.
                val textPadding = if (!url.isNullOrEmpty()) {
                    (LocalConfiguration.current.screenWidthDp * 0 / 375f).dp
                } else {
                    (LocalConfiguration.current.screenWidthDp * 16 / 375f).dp
                }
                Spacer(
                    modifier = Modifier
                        .height((LocalConfiguration.current.screenWidthDp * 4 / 375f).dp)
                )
                // A long message is cut to one line and ends with an ellipsis.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(horizontal = textPadding)
                        .fillMaxWidth(),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.caption,
                )
                Spacer(
                    modifier = Modifier
                        .height((LocalConfiguration.current.screenWidthDp * 4 / 375f).dp)
                )
                // The sender row appears only when info is present. When info is null, the banner
                // ends after the message.
                if (info != null) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                    ) {
                        // The avatar and the TextView are stacked in the same centered box, so the
                        // masked nickname is drawn on top of the avatar. The avatar stays a fixed
                        // 18dp while the box scales.
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .size((LocalConfiguration.current.screenWidthDp * 24 / 375f).dp)
                        ) {
                            Image(
                                painter = H(info.avatar, 0f, 0f, 0, null),
                                contentDescription = "avatar",
                                modifier = Modifier
                                    .size(18.dp)
                                    .clip(CircleShape),
                            )
                            // factory creates the TextView once and update sets its text on
                            // recomposition. onRelease clears the text when the view leaves the
                            // composition.
                            AndroidView(
                                factory = { context ->
                                    TextView(context).apply {
                                        setTextColor(Color.White.toArgb())
                                    }
                                },
                                modifier = Modifier
                                    .padding(horizontal = (LocalConfiguration.current.screenWidthDp * 1 / 375f).dp)
                                    .size((LocalConfiguration.current.screenWidthDp * 24 / 375f).dp),
                                onRelease = { textView ->
                                    textView.text = ""
                                },
                                update = { textView ->
                                    val nick = info.nick.orEmpty()
                                    textView.text = if (nick.length > 1) {
                                        // Only the first character of a nickname longer than one
                                        // character is kept, so "Alice" becomes "A***". Nicknames
                                        // of one character or empty ones are shown unchanged.
                                        nick.substring(0, 1) + "***"
                                    } else nick
                                },
                            )
                        }
                        // The ID is shown unmasked after the literal "ID:" prefix.
                        Text(
                            text = "ID:" + info.erbanNo,
                            color = Color.White,
                            fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 12),
                        )
                    }
                }
            }
        }
    }
}
