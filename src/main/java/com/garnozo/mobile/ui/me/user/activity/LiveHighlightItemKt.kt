/*
 * Draws one fixed-size highlight card, with every size scaled from a 375dp design width to the
 * current screen so the card keeps its proportions on any phone. A 2:1 banner carrying a dark
 * caption strip sits above a white view-count strip, and a rank badge is laid over the card for
 * the top five. Missing fields fall back to empty text or zero, so a null highlight still lays
 * out. Tapping the card runs the action built from the context and the highlight id.
 */
package com.garnozo.mobile.ui.me.user.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.garnozo.mobile.R
import com.garnozo.mobile.im.holder.UserAvatarAction
import com.pelridor.xchat_core.bean.live_events.UserInfoLiveListBean
import com.pelridor.xchat_core.ext.toStringRes

/** Scales a size designed for a 375dp wide screen to the current screen width. */
@Composable
private fun adaptDp(value: Int): Dp =
    (LocalConfiguration.current.screenWidthDp.toFloat() * value / 375f).dp

/** Scales a text size designed for a 375dp wide screen to the current screen width. */
@Composable
private fun adaptSp(value: Int): TextUnit =
    (LocalConfiguration.current.screenWidthDp.toFloat() * value / 375f).sp

/**
 * index is the 0-based rank: 0 to 4 pick a badge, and any other value, including null, shows none.
 * For example, at a screen width of 360dp the card measures 360*117/375 = 112.32 by 90.24dp.
 */
@Composable
fun HighlightItem(highlightVOS: UserInfoLiveListBean.HighlightVOS?, index: Int?) {
    val title = highlightVOS?.title ?: ""
    val pv = highlightVOS?.pv ?: 0
    val startTimeText = highlightVOS?.startTimeText ?: ""
    val endTimeText = highlightVOS?.endTimeText ?: ""
    val pvText = R.string.events_live_user_info_pv.toStringRes(pv.toString())
    // Start and end texts are joined even when empty, which leaves only the separator.
    val timeText = "$startTimeText \uff5e $endTimeText"
    // rank badges, indexed by the 0-based monthly rank
    val topBackgrounds = arrayListOf(
        R.drawable.bg_live_highlight_top1,
        R.drawable.bg_live_highlight_top2,
        R.drawable.bg_live_highlight_top3,
        R.drawable.bg_live_highlight_top4,
        R.drawable.bg_live_highlight_top5
    )
    val context = LocalContext.current
    val id = highlightVOS?.id ?: 0L
    // remember is keyed on context and id, so recomposition reuses the same click action until one
    // of them changes.
    val onClick: () -> Unit = remember(context, id) { UserAvatarAction(context, 2, id) }

    Box(
        modifier = Modifier
            .size(adaptDp(117), adaptDp(94))
            .clickable(onClick = onClick)
    ) {
        // Padding comes before clip, so the rounded corners belong to the inset card body and not
        // to the outer margins.
        Column(
            modifier = Modifier
                .padding(horizontal = adaptDp(3))
                .padding(top = adaptDp(8), bottom = adaptDp(4))
                .clip(RoundedCornerShape(adaptDp(6))),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The banner fills the width, and aspectRatio(2f) sets its height to half of that; at
            // 375dp it is 111 by 55.5dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2f)
            ) {
                Image(
                    painter = rememberAsyncImagePainter(
                        model = highlightVOS?.bannerPic?.takeIf { it.isNotEmpty() } ?: highlightVOS?.bannerVideo
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The caption strip is pinned to the banner's bottom edge and painted over it,
                // because later Box children draw on top.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(adaptDp(28))
                ) {
                    Image(
                        painter = painterResource(R.drawable.bg_user_info_live_list_item),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(adaptDp(28)),
                        contentScale = ContentScale.Crop
                    )
                    // SpaceEvenly shares the free height of the 28dp strip around the title and
                    // time lines.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = adaptDp(6)),
                        verticalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // basicMarquee scrolls a title that is too long for one line instead of
                        // cutting it off, and turning off font padding keeps both lines inside the
                        // strip.
                        Text(
                            text = title,
                            modifier = Modifier
                                .basicMarquee()
                                .wrapContentSize(Alignment.Center),
                            color = Color.White,
                            fontSize = adaptSp(10),
                            maxLines = 1,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                        Text(
                            text = timeText,
                            modifier = Modifier
                                .basicMarquee()
                                .wrapContentSize(Alignment.Center),
                            color = Color(0xFFEDEDED),
                            fontSize = adaptSp(7),
                            maxLines = 1,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                }
            }
            // fillMaxSize takes the height the column has left below the banner: at 375dp that is
            // 94 - 12 - 55.5 = 26.5dp.
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxSize()
                    .padding(horizontal = adaptDp(6))
                    .padding(bottom = adaptDp(3)),
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.ic_user_info_live_list_hot),
                        contentDescription = null,
                        modifier = Modifier.size(adaptDp(10), adaptDp(12))
                    )
                    Spacer(modifier = Modifier.width(adaptDp(4)))
                    // weight(1f) gives the text the row's remaining width, and the marquee scrolls
                    // within that width.
                    Text(
                        text = pvText,
                        modifier = Modifier
                            .weight(1f)
                            .basicMarquee(),
                        color = colorResource(R.color.color_666666),
                        fontSize = adaptSp(9),
                        maxLines = 1
                    )
                }
            }
        }
        // getOrNull turns a rank outside the list, such as -2 for a missing rank or 5 for sixth
        // place, into no badge.
        val topBackground = index?.let { topBackgrounds.getOrNull(it) }
        if (topBackground != null) {
            // Drawn last in the outer Box, so the badge sits at its top-left corner, over the
            // card.
            Image(
                painter = painterResource(topBackground),
                contentDescription = null
            )
        }
    }
}
