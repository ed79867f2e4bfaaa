/*
 * The payment prompt of a paid live event (moved unchanged out of app/util/AppUtils.kt's merged
 * companion): a top art banner, then a white card with the event cover, a line naming host, title
 * and token price, and Cancel / Pay buttons that report false / true to onDismissCallback.
 * coverPainter (the cover or first video frame) is written from the merged org.slf4j.helpers.d_2.E.
 */
package com.garnozo.mobile.ui.live_events.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import button.PrimaryButton
import button.SecondaryButton
import coil.compose.rememberAsyncImagePainter
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.ext.VideoPainter
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.toStringRes

@Composable
fun LiveEventsPaymentContent(
    bean: LiveEventsBean?,
    isRoom: Boolean,
    onDismissCallback: (Boolean) -> Unit,
) {
    // The host name is taken from the creator's nick, then the bean's own nick, then an
    // empty string; a null bean still renders, with an empty name and title and a token
    // amount of "0".
    val hostName = bean?.creator?.nick ?: bean?.nick ?: ""
    val showTitle = bean?.title ?: ""
    val tokenAmount = (bean?.entryAmount ?: 0).toString()
    // Every size below is screenWidth times a design value over 375, so the layout scales
    // with width. On a 411 dp screen the 361 design width becomes about 395.7 dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box stacks both images: the background is stretched to the box with
        // FillBounds, and the title image sits on top, offset by its start and top
        // padding.
        Box(
            modifier = Modifier
                .width((screenWidth * 361 / 375f).dp)
                .height((screenWidth * 130 / 375f).dp)
        ) {
            Image(
                painter = painterResource(R.drawable.bg_dialog_live_events_payment_top),
                contentDescription = "live events payment background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Image(
                painter = painterResource(R.drawable.ic_live_events_payment_title),
                contentDescription = "live events payment title",
                modifier = Modifier
                    .padding(
                        start = (screenWidth * 38 / 375f).dp,
                        top = (screenWidth * 37 / 375f).dp
                    )
            )
        }

        // The horizontal padding comes before background, so the white card is inset by 23
        // units on each side and the 18-unit padding then insets its content. At 375 dp
        // that is a 315 dp card with 279 dp of content.
        Column(
            modifier = Modifier
                .width((screenWidth * 361 / 375f).dp)
                .padding(horizontal = (screenWidth * 23 / 375f).dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        bottomStart = (screenWidth * 16 / 375f).dp,
                        bottomEnd = (screenWidth * 16 / 375f).dp
                    )
                )
                .padding(
                    start = (screenWidth * 18 / 375f).dp,
                    end = (screenWidth * 18 / 375f).dp
                )
        ) {
            // aspectRatio 2 makes the cover half as tall as it is wide, for example 139.5
            // dp for 279 dp of width; Crop fills that box and the clip rounds its corners.
            Image(
                painter = coverPainter(bean?.bannerPic, bean?.bannerVideo),
                contentDescription = "live events cover",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.0f)
                    .clip(RoundedCornerShape((screenWidth * 8 / 375f).dp)),
                contentScale = ContentScale.Crop
            )

            Spacer(Modifier.height((screenWidth * 20 / 375f).dp))
            // The room or non-room string is formatted with host name, title and token
            // amount, in that order; long text stops at six lines and ends with an
            // ellipsis.
            Text(
                text = (if (isRoom) R.string.events_payment_tips_room else R.string.events_payment_tips).toStringRes(
                    hostName,
                    showTitle,
                    tokenAmount
                ),
                modifier = Modifier.padding(horizontal = (screenWidth * 2 / 375f).dp),
                color = Color(0xFF666666),
                fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(13),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 6
            )
            Spacer(Modifier.height((screenWidth * 20 / 375f).dp))
            // Weights 1 and 1.63 share the width left after the 12-unit spacer, so the pay
            // button gets 1.63 / 2.63 of it, about 62 percent.
            Row {
                // Cancel reports false and pay reports true; the callback receives no
                // other sign of which button was pressed.
                SecondaryButton(
                    toStringRes(R.string.cancel),
                    { onDismissCallback(false) },
                    Modifier
                        .height((screenWidth * 46 / 375f).dp)
                        .weight(1.0f)
                )
                Spacer(Modifier.width((screenWidth * 12 / 375f).dp))
                PrimaryButton(
                    text = toStringRes(if (isRoom) R.string.events_go_pay_room else R.string.events_go_pay),
                    modifier = Modifier
                        .height((screenWidth * 46 / 375f).dp)
                        .weight(1.63f),
                    onClick = { onDismissCallback(true) }
                )
            }
            Spacer(Modifier.height((screenWidth * 24 / 375f).dp))
        }
    }
}

/**
 * The event's cover: a frame of its video when it has one (the painter is kept for this call
 * site), else its cover image loaded from the URL.
 */
@Composable
fun coverPainter(imageUrl: String?, videoUrl: String?): Painter {
    val videoPath = videoUrl ?: ""
    if (videoPath.isEmpty()) return rememberAsyncImagePainter(imageUrl ?: "")
    val context = LocalContext.current
    return remember { VideoPainter(context, videoPath) }
}
