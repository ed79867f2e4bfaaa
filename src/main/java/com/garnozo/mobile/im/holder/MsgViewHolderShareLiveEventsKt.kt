/*
 * Draws a shared live-event chat card in Compose: title, cover, invite text and a "click to see"
 * row ending in an arrow. Every attachment field is optional. Missing values fall back to an empty
 * title, a dark gray title color, id 0 and the default invite string, which is why the preview can
 * pass null. Tapping anywhere on the card opens the event details web page, whose URL is built by
 * appending the id to BaseWebUrl.LIVE_EVENT_DETAILS.
 */
@file:JvmName("MsgViewHolderShareLiveEventsKt")

package com.garnozo.mobile.im.holder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.ext.toComposeColor
import com.pelridor.xchat_core.im.custom.bean.ShareLiveEventsAttachment
import compose.composedModifier
import compose.noRippleClickable
import compose.rememberNetworkPainter
import compose.scr
import compose.scrDp

@Composable
fun HolderShareLiveEventContent(attachment: ShareLiveEventsAttachment?) {
    val context = LocalContext.current
    val infoTitle = attachment?.info?.title ?: ""
    val titleColor = attachment?.info?.titleFontColor?.toComposeColor() ?: Color(0xFF333333)
    // A missing id becomes 0, so the details URL then ends in "0" rather than failing.
    val id = attachment?.info?.liveActivityId ?: 0L
    // ifEmpty covers both a null inviteText (turned into "") and a blank-free empty string. For
    // example, inviteText "" shows events_live_default_invite_text.
    val inviteTips = (attachment?.info?.inviteText ?: "").ifEmpty {
        context.getString(R.string.events_live_default_invite_text)
    }
    // The click handler sits on the whole column without a ripple, so title, cover and the "see"
    // row all lead to the same page.
    Column(
        Modifier
            .width(260.scrDp()).padding(6.scrDp())
            .noRippleClickable {
                // String concatenation appends the id. With id 123, the URL is LIVE_EVENT_DETAILS
                // followed by "123".
                CommonWebViewActivity.start(context, BaseWebUrl.LIVE_EVENT_DETAILS + id)
            }
    ) {
        // title
        Text(
            text = infoTitle,
            modifier = Modifier.composedModifier(),
            fontWeight = FontWeight.Medium,
            color = titleColor,
            fontSize = 16.scr(),
            maxLines = 1
        )
        // event cover
        Spacer(modifier = Modifier.height(12.scrDp()))
        // Both the banner picture and the banner video URL go to rememberNetworkPainter. The
        // result is cropped into a fixed 152 by 76 box, a 2:1 frame with 6-unit rounded corners.
        Image(
            painter = rememberNetworkPainter(
                url = attachment?.info?.bannerPic,
                video = attachment?.info?.bannerVideo
            ),
            contentDescription = "live event cover", modifier = Modifier
                .size(
                    width = 152.scrDp(),
                    height = 76.scrDp()
                ) // Set desired width and height here
                .clip(
                    RoundedCornerShape(
                        6.scrDp()
                    )
                ),
            contentScale = ContentScale.Crop
        )
        // invite text
        Spacer(modifier = Modifier.height(8.scrDp()))
        // The invite text is capped at two lines and ellipsized, so long invitations do not
        // stretch the card.
        Text(
            text = inviteTips,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = Color(0xFF888888),
            fontSize = 12.scr(),
        )
        Spacer(modifier = Modifier.height(8.scrDp()))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the label take all width left over after the spacer and arrow, which
            // keeps the arrow pinned to the right edge.
            Text(
                text = stringResource(R.string.im_click_see),
                color = Color(0xFF0669FF),
                modifier = Modifier.weight(1f).composedModifier(),
                fontSize = 16.scr(),
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(8.scrDp()))
            // next arrow
            Image(
                painter = painterResource(R.mipmap.ic_user_info_next),
                contentDescription = ""
            )
        }
    }
}

@Preview
@Composable
fun PreviewHolderShareLiveEventContent() {
    // Passing null exercises every fallback value in the preview.
    HolderShareLiveEventContent(null)
}
