/*
 * Draws a clickable card tile showing up to three users with a title that switches between send
 * and receive wording. renderRankRow takes the first three entries of the list, places each at a
 * fixed start and top offset inside a Box, and hands each to renderUserItem, which draws a
 * circular avatar over a one-line nickname. Every size and font size is computed from the current
 * screen width, so the whole tile scales in proportion.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.garnozo.mobile.R
import com.pelridor.xchat_core.user.bean.UserInfo

// Sizes are scaled from a 375dp wide design to the current screen width.
@Composable
fun renderRankRow(
    selected: Boolean,
    users: List<UserInfo?>,
    callback: (Boolean) -> Unit
) {
    // 判断是否为 RTL 布局
    val isRTL = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The handler is built from callback and selected and attached to the whole card, so a tap
    // anywhere outside an avatar reaches it.
    val onContributionClick = remember(callback) { ContributionCallbackAction(callback, selected) }
    // getOrNull means a list shorter than three yields null slots, which renderUserItem draws with
    // the default avatar and an empty name.
    val slot1 = users.getOrNull(0)
    // Start padding is mirrored in RTL, so indexes 1 and 2 are swapped to keep them in the same
    // physical place. At 375dp, slot3 sits 114dp from the right edge in RTL, which puts its left
    // edge at 165-114-40 = 11dp, the same spot index 1 gets in LTR.
    val slot2 = users.getOrNull(if (isRTL) 2 else 1)
    val slot3 = users.getOrNull(if (isRTL) 1 else 2)
    // On a 412dp wide screen the card is 412*165/375 ≈ 181dp wide and 412*148/375 ≈ 163dp tall.
    Box(
        modifier = Modifier
            .size(
                (LocalConfiguration.current.screenWidthDp * 165 / 375f).dp,
                (LocalConfiguration.current.screenWidthDp * 148 / 375f).dp
            )
            .clickable(onClick = onContributionClick)
    ) {
        // Box children draw in order, so this background stays behind the title and avatars.
        Image(
            painter = painterResource(id = R.mipmap.ic_room_card_rank_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize()
        )
        Row(
            modifier = Modifier
                .padding(top = (LocalConfiguration.current.screenWidthDp * 12 / 375f).dp)
                .align(Alignment.TopCenter),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When selected is true the send wording is shown, otherwise the receive wording.
            Text(
                text = stringResource(
                    if (selected) R.string.room_card_contribute_send3 else R.string.room_card_contribute_get3
                ),
                color = Color.White,
                fontSize = (LocalConfiguration.current.screenWidthDp * 12 / 375f).sp
            )
            Image(
                painter = painterResource(id = R.mipmap.ic_dialog_room_activity_right_arrow),
                contentDescription = "",
                modifier = kotlin.reflect.w_2.j(
                    currentComposer,
                    Modifier.size((LocalConfiguration.current.screenWidthDp * 14 / 375f).dp)
                ).padding((LocalConfiguration.current.screenWidthDp * 4 / 375f).dp)
            )
        }
        // At 375dp, a 40dp avatar at start 63 leaves 62dp on the far side of a 165dp card, so the
        // first user is roughly centred and sits 12dp higher than the other two.
        Box(
            modifier = Modifier
                .padding(
                    start = (LocalConfiguration.current.screenWidthDp * 63 / 375f).dp,
                    top = (LocalConfiguration.current.screenWidthDp * 39 / 375f).dp
                )
        ) {
            renderUserItem(user = slot1)
        }
        Box(
            modifier = Modifier
                .padding(
                    start = (LocalConfiguration.current.screenWidthDp * 10 / 375f).dp,
                    top = (LocalConfiguration.current.screenWidthDp * 51 / 375f).dp
                )
        ) {
            renderUserItem(user = slot2)
        }
        Box(
            modifier = Modifier
                .padding(
                    start = (LocalConfiguration.current.screenWidthDp * 114 / 375f).dp,
                    top = (LocalConfiguration.current.screenWidthDp * 51 / 375f).dp
                )
        ) {
            renderUserItem(user = slot3)
        }
    }
}

@Composable
fun renderUserItem(user: UserInfo?) {
    val context = LocalContext.current
    val onAvatarClick = remember(user, context) { UserProfileClickAction(user, context) }
    // The model is either the avatar string or a drawable resource id, so a null user or a null
    // avatar both fall back to the default image.
    val avatarData = user?.avatar ?: R.mipmap.ic_pk_match_random_avatar_default
    val nick = user?.nick ?: ""
    // The handler is created even for a null user, so empty slots stay clickable.
    Column(modifier = Modifier.clickable(onClick = onAvatarClick)) {
        // Clipping comes before the border, so both the image and its outline follow the circle.
        AsyncImage(
            model = avatarData,
            contentDescription = "",
            modifier = Modifier
                .size((LocalConfiguration.current.screenWidthDp * 40 / 375f).dp)
                .clip(CircleShape)
                .border(
                    1.dp,
                    androidx.activity.q0_2.o(listOf(Color(0xFFFFF4D3), Color(0xFFFFE353))),
                    CircleShape
                )
        )
        // The text width matches the 40dp avatar, so the centred single-line name lines up under
        // it.
        Text(
            text = nick,
            color = Color(0xFFF8DC9D),
            fontSize = (LocalConfiguration.current.screenWidthDp * 10 / 375f).sp,
            modifier = kotlin.reflect.w_2.k(
                currentComposer,
                Modifier
                    .width((LocalConfiguration.current.screenWidthDp * 40 / 375f).dp)
                    .padding(top = (LocalConfiguration.current.screenWidthDp * 4 / 375f).dp)
            ),
            maxLines = 1,
            textAlign = TextAlign.Center
        )
    }
}
