/*
 * Draws a live-events card for a room overlay, with every size scaled by screen width against a
 * 375dp design width. LiveEventsFloat stacks three layers: a background image, a nested
 * ComposeView showing LiveEventsBanner for the first event in the list, and a top-end button that
 * calls onSizeToMin. LiveEventsBanner shows one event's banner image with a caption strip for the
 * title and time range, and opens the event when tapped.
 */
package com.garnozo.mobile.room.avroom.widget.live_events

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean

@Composable
fun LiveEventsFloat(list: List<LiveEventsBean>, onSizeToMin: () -> Unit) {
    // Each size below is screenWidth × designValue / 375. On a 375dp screen this box is exactly
    // 156×95 dp; on a 414dp screen it is about 172×105 dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    Box(
        modifier = Modifier
            .size((screenWidth * 156f / 375f).dp, (screenWidth * 95f / 375f).dp),
        contentAlignment = Alignment.Center
    ) {
        // Declared first, so it is drawn beneath the banner and the button.
        Image(
            painter = painterResource(R.drawable.bg_live_events_room_float_max),
            contentDescription = "live events float mini",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The banner runs in its own ComposeView hosted through AndroidView, and its 116×58 size
        // matches the Box inside LiveEventsBanner.
        AndroidView(
            factory = { context ->
                ComposeView(context).apply {
                    // Only the first event is shown. An empty list passes null, so the banner
                    // shows blank text and uses id 0.
                    setContent { LiveEventsBanner(list.firstOrNull()) }
                }
            },
            modifier = Modifier
                .size((screenWidth * 116f / 375f).dp, (screenWidth * 58f / 375f).dp),
            update = { view -> view.setContent { LiveEventsBanner(list.firstOrNull()) } }
        )

        // 右上角的图标按钮
        Image(
            painter = painterResource(R.drawable.ic_live_events_room_float_size_to_min),
            contentDescription = "icon to min",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = (screenWidth * 16f / 375f).dp, top = (screenWidth * 14f / 375f).dp)
                .size((screenWidth * 12f / 375f).dp)
                .click { onSizeToMin() }
        )

    }

}

@Composable
fun LiveEventsBanner(bean: LiveEventsBean?) {
    // Read during composition because the click lambda later passes it to openLiveEvent.
    val context = LocalContext.current

    val title = bean?.title ?: ""
    val startTimeText = bean?.startTimeText ?: ""
    val endTimeText = bean?.endTimeText ?: ""
    // With no bean both sides are empty, which leaves just " ～ ". For example, "10:00" and "12:00"
    // give "10:00 ～ 12:00".
    val timeText = startTimeText + " ～ " + endTimeText
    // When bean is null, a tap still calls openLiveEvent, with 0L.
    val liveActivityId = bean?.liveActivityId ?: 0L

    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // The 6-unit corner radius, 6dp on a 375dp screen, rounds the banner image and the caption
    // strip together.
    Box(
        modifier = Modifier
            .size((screenWidth * 116f / 375f).dp, (screenWidth * 58f / 375f).dp)
            .clip(RoundedCornerShape((screenWidth * 6f / 375f).dp))
            .click { openLiveEvent(context, liveActivityId) }
    ) {
        // Both the picture and video fields are handed to rememberBannerPainter, and either may be
        // null.
        Image(
            painter = rememberBannerPainter(bean?.bannerPic, bean?.bannerVideo),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // A caption strip 30 design units tall, pinned to the bottom and layered over the banner
        // image.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(1f)
                .height((screenWidth * 30f / 375f).dp)
        ) {
            // FillBounds stretches the strip background to the full width and height, whatever its
            // aspect ratio.
            Image(
                painter = painterResource(R.drawable.bg_user_info_live_list_item),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = (screenWidth * 6f / 375f).dp)
            ) {

                // Both lines turn off includeFontPadding, which drops the extra platform space
                // around the glyphs, and each is limited to one line.
                Text(
                    text = title,
                    fontSize = scaledSp(11),
                    modifier = Modifier.textModifier().wrapContentWidth(),
                    color = Color.White,
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )

                Text(
                    text = timeText,
                    fontSize = scaledSp(8),
                    modifier = Modifier.textModifier().wrapContentWidth(),
                    color = Color.White,
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }

    }

}
