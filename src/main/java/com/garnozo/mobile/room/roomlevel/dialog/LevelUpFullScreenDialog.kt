/*
 * The room level-up card the RoomLevelUpCardDialog shows, read from the dialog's arguments: the
 * level reached ("currentTriggerLv"), the room owner ("roomOwner") and the users who sent and got
 * gifts for it ("sendList", "receiveList"). playLevelUpAnimation drives it: the card fades in while
 * the light behind it dims, the level text turns from the old level to the new one, the user area
 * grows to full height and then scrolls slowly to its end. Once the area is at full height the
 * close button (roomLevelUpCloseContent) slides in at the bottom and dismisses the dialog. Each user
 * is a UserAvatarNameRow (moved unchanged out of RoomLevelCardKt.kt). Sizes are design values times
 * screenWidthDp / 375.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.facebook.appevents.cloudbridge.d_2
import com.garnozo.mobile.R
import com.pelridor.xchat_core.user.bean.MinUserInfo
import androidx.compose.ui.materialize

@Composable
fun RoomLevelUpCardDialog.LevelUpFullScreenDialog() {
    val level = arguments?.getInt("currentTriggerLv") ?: 0
    val roomOwner = arguments?.getParcelable<MinUserInfo>("roomOwner")
    val sendList = arguments?.getParcelableArrayList<MinUserInfo>("sendList")
    val receiveList = arguments?.getParcelableArrayList<MinUserInfo>("receiveList")
    val showAnim = remember { Animatable(0f) }
    val lightAnim = remember { Animatable(1f) }
    val levelTextAnim = remember { mutableIntStateOf(0) }
    val heightAnim = remember { Animatable(0f) }
    val scrollState = rememberScrollState()
    LaunchedEffect(Unit) {
        playLevelUpAnimation(showAnim, levelTextAnim, heightAnim, scrollState, lightAnim)
    }
    val scale = LocalConfiguration.current.screenWidthDp / 375f
    Box(modifier = Modifier.fillMaxWidth().height((656 * scale).dp).alpha(showAnim.value)) {
        Image(
            painter = painterResource(R.mipmap.bg_room_level_up_card),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.padding(top = (58 * scale).dp, bottom = (23 * scale).dp).fillMaxSize()
        )
        Image(
            painter = painterResource(R.mipmap.ic_room_update_reward_result_light),
            contentDescription = "",
            modifier = Modifier.align(Alignment.TopCenter).size((167 * scale).dp).alpha(lightAnim.value)
        )
        Column(
            modifier = Modifier.align(Alignment.TopCenter).padding(top = (110 * scale).dp).width((319 * scale).dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The old level first, the new one once levelTextAnim turns 1.
            Text(
                text = stringResource(R.string.room_level_up_tip, (if (levelTextAnim.intValue == 0) level - 1 else level).toString()),
                color = Color(0xFFFFFF61),
                fontSize = (22 * scale).sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            Column(
                modifier = Modifier.fillMaxWidth().height((400 * scale * heightAnim.value).dp).verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                roomOwner?.let { LevelUpUsers(stringResource(R.string.room_owner), listOf(it)) }
                sendList?.takeIf { it.isNotEmpty() }?.let {
                    LevelUpUsers(stringResource(R.string.room_level_up_send, it.size.toString()), it)
                }
                receiveList?.takeIf { it.isNotEmpty() }?.let {
                    LevelUpUsers(stringResource(R.string.room_level_up_get, it.size.toString()), it)
                }
            }
        }
        AnimatedVisibility(
            visible = heightAnim.value == 1f,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn() + slideInVertically { it },
            content = roomLevelUpCloseContent { dismiss() }
        )
    }
}

/** A titled row of users, scrolled sideways when it is wider than the card. */
@Composable
private fun LevelUpUsers(title: String, users: List<MinUserInfo>) {
    val scale = LocalConfiguration.current.screenWidthDp / 375f
    Text(text = title, color = Color.White, fontSize = (14 * scale).sp, modifier = Modifier.padding(top = (16 * scale).dp))
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy((8 * scale).dp)
    ) {
        users.forEach { UserAvatarNameRow(Modifier, it) }
    }
}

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
            modifier = currentComposer.materialize(
                Modifier
                    .width((LocalConfiguration.current.screenWidthDp * 60 / 375f).dp)
                    .padding(top = (LocalConfiguration.current.screenWidthDp * 12 / 375f).dp),
            ),
            color = Color(0xFF5B0C00),
            fontSize = d_2.scaledSp(currentComposer, 10),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
